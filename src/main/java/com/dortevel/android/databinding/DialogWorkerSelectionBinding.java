/*
 * Binds the dialog_worker_selection layout under a ConstraintLayout root, exposing the done
 * button, title, progress bar, workers list, empty-state text and two nested bindings for the
 * error and search containers. Each inflate overload ends in bind, which resolves the children in
 * a fixed order. ErrorViewBinding.bind and SearchFieldBinding.bind run as soon as their container
 * views are found. Any missing id stops binding with a NullPointerException that names it, so bind
 * never returns a partly bound instance.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class DialogWorkerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  /**
   * Binding for the view under errorContainer, produced by ErrorViewBinding.bind.
   */
  @NonNull
  public final ErrorViewBinding errorContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWorkers;

  /**
   * Binding for the view under searchContainer, produced by SearchFieldBinding.bind; the search
   * field's own children are reached through it rather than through fields here.
   */
  @NonNull
  public final SearchFieldBinding searchContainer;

  @NonNull
  public final TextView tvWorkersEmpty;

  private DialogWorkerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull ErrorViewBinding errorContainer,
      @NonNull TextView headerTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWorkers, @NonNull SearchFieldBinding searchContainer,
      @NonNull TextView tvWorkersEmpty) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.errorContainer = errorContainer;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.rvWorkers = rvWorkers;
    this.searchContainer = searchContainer;
    this.tvWorkersEmpty = tvWorkersEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_worker_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkerSelectionBinding bind(@NonNull View rootView) {
    // Kept in step with the lookup in progress so the throw after the labeled block reports the
    // right view.
    int id;
    missingId: {
      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorContainer = ErrorViewBinding.bind(errorContainer);

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvWorkers;
      RecyclerView rvWorkers = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkers == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // Binds the search layout before tvWorkersEmpty is checked, so a child missing inside the
      // search layout is reported ahead of a missing tvWorkersEmpty.
      SearchFieldBinding binding_searchContainer = SearchFieldBinding.bind(searchContainer);

      id = R.id.tvWorkersEmpty;
      TextView tvWorkersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkersEmpty == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new DialogWorkerSelectionBinding((ConstraintLayout) rootView, buttonDone,
          binding_errorContainer, headerTitle, progressBar, rvWorkers, binding_searchContainer,
          tvWorkersEmpty);
    }
    // Example: with rvWorkers absent, the checks stop after progressBar and the message names the
    // rvWorkers resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

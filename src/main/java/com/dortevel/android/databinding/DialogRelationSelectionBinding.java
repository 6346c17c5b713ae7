/*
 * Holds typed references to the views of the dialog_relation_selection layout, including two
 * nested bindings for the errorContainer and searchContainer views. inflate builds the tree and
 * passes its root to bind, which looks up seven children by ID in order. As bind reaches the two
 * container views, it wraps them with ErrorViewBinding.bind and SearchFieldBinding.bind. The
 * object is built only after every lookup succeeds, and the two container views are exposed only
 * as those nested bindings, not as plain View fields.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogRelationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView emptyString;

  /**
   * Holds the binding built from the errorContainer view rather than the view itself.
   */
  @NonNull
  public final ErrorViewBinding errorContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchFieldBinding searchContainer;

  private DialogRelationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull TextView emptyString,
      @NonNull ErrorViewBinding errorContainer, @NonNull LinearLayout header,
      @NonNull RecyclerView items, @NonNull ProgressBar progressBar,
      @NonNull SearchFieldBinding searchContainer) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.emptyString = emptyString;
    this.errorContainer = errorContainer;
    this.header = header;
    this.items = items;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout's root, not parent, is returned. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_relation_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.emptyString;
      TextView emptyString = ViewBindings.findChildViewById(rootView, id);
      if (emptyString == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Typed as View because only the nested binding below is kept. The null check runs before
      // bind, so a missing container is reported with this ID.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Runs before header and the later views are checked, so if one of those is missing, this
      // nested binding is discarded and the exception names that later ID.
      ErrorViewBinding binding_errorContainer = ErrorViewBinding.bind(errorContainer);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      SearchFieldBinding binding_searchContainer = SearchFieldBinding.bind(searchContainer);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogRelationSelectionBinding((LinearLayout) rootView, dialogTitle, emptyString,
          binding_errorContainer, header, items, progressBar, binding_searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

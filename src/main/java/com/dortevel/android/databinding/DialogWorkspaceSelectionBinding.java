/*
 * Holds typed references to the views of the dialog_workspace_selection layout, whose root must be
 * a LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up each required child by id and wraps the errorContainer and searchContainer views in
 * their own binding objects. Only then does it build the instance through the private constructor,
 * so a binding is never returned with a view left out. Every field is final and set once, so the
 * binding reflects the view tree as it was when bind ran.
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

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class DialogWorkspaceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  /**
   * Same object as the root view; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final LinearLayout dialogWorkspaceSelectionLayout;

  /**
   * Wraps the view found under R.id.errorContainer; the child views inside it come from
   * IncorrectErrorViewBinding.bind, not from this class.
   */
  @NonNull
  public final IncorrectErrorViewBinding errorContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCompany;

  /**
   * Wraps the view found under R.id.searchContainer, bound through SearchFieldBinding.bind in the
   * same way as errorContainer.
   */
  @NonNull
  public final SearchFieldBinding searchContainer;

  @NonNull
  public final TextView tvCompanyEmpty;

  @NonNull
  public final TextView tvCompanyLiquidated;

  private DialogWorkspaceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull LinearLayout dialogWorkspaceSelectionLayout,
      @NonNull IncorrectErrorViewBinding errorContainer, @NonNull LinearLayout header,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCompany,
      @NonNull SearchFieldBinding searchContainer, @NonNull TextView tvCompanyEmpty,
      @NonNull TextView tvCompanyLiquidated) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.dialogWorkspaceSelectionLayout = dialogWorkspaceSelectionLayout;
    this.errorContainer = errorContainer;
    this.header = header;
    this.progressBar = progressBar;
    this.rvCompany = rvCompany;
    this.searchContainer = searchContainer;
    this.tvCompanyEmpty = tvCompanyEmpty;
    this.tvCompanyLiquidated = tvCompanyLiquidated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkspaceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere, so
    // the caller must place getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkspaceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attach is
    // false here. Attaching is done by addView below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.dialog_workspace_selection, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at
    // parent.addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkspaceSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_find;
      MaterialButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for; a root that is
      // not a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout dialogWorkspaceSelectionLayout = (LinearLayout) rootView;

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before header is checked,
      // so a failure inside it surfaces before any later missing view.
      IncorrectErrorViewBinding binding_errorContainer = IncorrectErrorViewBinding.bind(errorContainer);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      SearchFieldBinding binding_searchContainer = SearchFieldBinding.bind(searchContainer);

      id = R.id.tvCompanyEmpty;
      TextView tvCompanyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEmpty == null) {
        break missingId;
      }

      id = R.id.tvCompanyLiquidated;
      TextView tvCompanyLiquidated = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLiquidated == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root returned by getRoot, once as
      // dialogWorkspaceSelectionLayout.
      return new DialogWorkspaceSelectionBinding((LinearLayout) rootView, btnFind,
          dialogWorkspaceSelectionLayout, binding_errorContainer, header, progressBar, rvCompany,
          binding_searchContainer, tvCompanyEmpty, tvCompanyLiquidated);
    }
    // id still holds the id of the lookup that failed. For example, with btn_find and
    // errorContainer present but header absent, id is R.id.header, and the message ends with
    // header's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

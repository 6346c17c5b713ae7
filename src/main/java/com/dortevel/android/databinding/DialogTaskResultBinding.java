/*
 * Collects the views of the dialog_task_result layout, rooted in a CoordinatorLayout, into final
 * fields, including two nested bindings for the error view and the toolbar container. Both inflate
 * overloads produce the root view and hand it to bind. Bind resolves each required child in a
 * fixed order and builds the instance only if none is missing. The first id not found ends binding
 * with a NullPointerException carrying that id's resource name.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class DialogTaskResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAddFile;

  @NonNull
  public final Button buttonSend;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind assigns it from the root rather than
   * looking it up.
   */
  @NonNull
  public final CoordinatorLayout dialogTaskResultLayout;

  /**
   * Binding for the included view with id errorView, resolved through ErrorViewBinding.bind.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * The constraint Group is itself a view found by id like the others, and bind only requires that
   * it exists.
   */
  @NonNull
  public final Group groupFile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final TextInputLayout textInputComment;

  @NonNull
  public final TextInputLayout textInputLink;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOrderRelation;

  /**
   * Binding for the view under toolbar_container, built by LayoutToolbarBinding.bind as the last
   * step of bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private DialogTaskResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAddFile, @NonNull Button buttonSend,
      @NonNull CoordinatorLayout dialogTaskResultLayout, @NonNull ErrorViewBinding errorView,
      @NonNull Group groupFile, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFiles,
      @NonNull TextInputLayout textInputComment, @NonNull TextInputLayout textInputLink,
      @NonNull TextView textViewDescription, @NonNull TextView textViewOrderRelation,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonAddFile = buttonAddFile;
    this.buttonSend = buttonSend;
    this.dialogTaskResultLayout = dialogTaskResultLayout;
    this.errorView = errorView;
    this.groupFile = groupFile;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewFiles = recyclerViewFiles;
    this.textInputComment = textInputComment;
    this.textInputLink = textInputLink;
    this.textViewDescription = textViewDescription;
    this.textViewOrderRelation = textViewOrderRelation;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the manual addView below is the only attach path, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskResultBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the code after the labeled block can report
    // which one failed.
    int id;
    missingId: {
      id = R.id.button_add_file;
      MaterialButton buttonAddFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFile == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      // Reuses the root cast to CoordinatorLayout; a root of another type throws
      // ClassCastException here once button_add_file and button_send were found.
      CoordinatorLayout dialogTaskResultLayout = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs right after the errorView lookup, so a child missing inside the error
      // layout surfaces before group_file and the later ids are checked.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.group_file;
      Group groupFile = ViewBindings.findChildViewById(rootView, id);
      if (groupFile == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_files;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.text_input_comment;
      TextInputLayout textInputComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputComment == null) {
        break missingId;
      }

      id = R.id.text_input_link;
      TextInputLayout textInputLink = ViewBindings.findChildViewById(rootView, id);
      if (textInputLink == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_order_relation;
      TextView textViewOrderRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderRelation == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Toolbar binding comes last; by this point every other child was found, so a failure thrown
      // here comes from LayoutToolbarBinding.bind itself.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new DialogTaskResultBinding((CoordinatorLayout) rootView, buttonAddFile, buttonSend,
          dialogTaskResultLayout, binding_errorView, groupFile, nestedScrollView, progressBar,
          recyclerViewFiles, textInputComment, textInputLink, textViewDescription,
          textViewOrderRelation, binding_toolbarContainer);
    }
    // Reached only through a break, where id still holds the failing lookup; for example, a
    // missing text_view_order_relation gives a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_markdown_bottom_sheet_dialog layout, whose views are inflated straight into the
 * caller's ViewGroup; that ViewGroup becomes the binding's root. bind then collects seven views by
 * id: a title, the negative and positive action buttons, a markdown toolbar, a RecyclerView for
 * mentions, the markdown edit text and an input layout. Code using the binding reads these fields
 * rather than searching the tree, and building a binding fails with an exception if any of the
 * seven views is absent.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.components.R;
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

import java.util.Objects;

public final class ViewMarkdownBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both button fields use the material-dialogs DialogActionButton type, so the views with these
   * ids must be of that class or bind fails on assignment.
   */
  @NonNull
  public final DialogActionButton dagNegativeMarkownBottomSheetDialog;

  @NonNull
  public final DialogActionButton dagPositiveMarkownBottomSheetDialog;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final RecyclerView rvMentions;

  /**
   * Looked up separately from tilInputMarkownBottomSheetDialog by its own id, so both ids must be
   * present.
   */
  @NonNull
  public final MarkdownTextInputEditText textInput;

  @NonNull
  public final TextInputLayout tilInputMarkownBottomSheetDialog;

  @NonNull
  public final TextView tvTitleMarkownBottomSheetDialog;

  private ViewMarkdownBottomSheetDialogBinding(@NonNull View rootView,
      @NonNull DialogActionButton dagNegativeMarkownBottomSheetDialog,
      @NonNull DialogActionButton dagPositiveMarkownBottomSheetDialog,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull RecyclerView rvMentions,
      @NonNull MarkdownTextInputEditText textInput,
      @NonNull TextInputLayout tilInputMarkownBottomSheetDialog,
      @NonNull TextView tvTitleMarkownBottomSheetDialog) {
    this.rootView = rootView;
    this.dagNegativeMarkownBottomSheetDialog = dagNegativeMarkownBottomSheetDialog;
    this.dagPositiveMarkownBottomSheetDialog = dagPositiveMarkownBottomSheetDialog;
    this.markdownToolbar = markdownToolbar;
    this.rvMentions = rvMentions;
    this.textInput = textInput;
    this.tilInputMarkownBottomSheetDialog = tilInputMarkownBottomSheetDialog;
    this.tvTitleMarkownBottomSheetDialog = tvTitleMarkownBottomSheetDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkdownBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating, since the views have
    // nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_markdown_bottom_sheet_dialog, parent);
    // bind is handed parent rather than a single inflated view, because the inflater placed the
    // layout's views directly into parent.
    return bind(parent);
  }

  @NonNull
  public static ViewMarkdownBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: the two buttons, the toolbar, the list, the edit text, the input
    // layout and the title last. The first null jumps past the return with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.dagNegativeMarkownBottomSheetDialog;
      DialogActionButton dagNegativeMarkownBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (dagNegativeMarkownBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.dagPositiveMarkownBottomSheetDialog;
      DialogActionButton dagPositiveMarkownBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (dagPositiveMarkownBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.text_input;
      MarkdownTextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.tilInputMarkownBottomSheetDialog;
      TextInputLayout tilInputMarkownBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (tilInputMarkownBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleMarkownBottomSheetDialog;
      TextView tvTitleMarkownBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMarkownBottomSheetDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which matches the @NonNull fields.
      return new ViewMarkdownBottomSheetDialogBinding(rootView, dagNegativeMarkownBottomSheetDialog,
          dagPositiveMarkownBottomSheetDialog, markdownToolbar, rvMentions, textInput,
          tilInputMarkownBottomSheetDialog, tvTitleMarkownBottomSheetDialog);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

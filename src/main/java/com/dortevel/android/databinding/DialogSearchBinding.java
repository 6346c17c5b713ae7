/*
 * Wraps the views of the dialog_search layout in typed, final fields so callers can reach each
 * child without doing their own lookups. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an existing root to bind. Both paths end in bind, which looks up every
 * required child by id and builds the instance through the private constructor. A child missing
 * from the hierarchy aborts construction with a NullPointerException naming its id, so an instance
 * exists only when every required child and the nested error binding were found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class DialogSearchBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClearSelection;

  @NonNull
  public final MaterialButton buttonDone;

  /**
   * Same object as rootView: bind assigns it from the root rather than looking it up as a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout dialogSearchLayout;

  /**
   * Binding for the view found under error_container, built by ErrorViewBinding.bind, so that
   * layout's own children are resolved when this binding is.
   */
  @NonNull
  public final ErrorViewBinding errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputSearch;

  @NonNull
  public final TextView textViewClearSelection;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewErrorText;

  @NonNull
  public final TextView textViewHelpText;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor just stores references
   * and does no checks of its own.
   */
  private DialogSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnClearSelection, @NonNull MaterialButton buttonDone,
      @NonNull ConstraintLayout dialogSearchLayout, @NonNull ErrorViewBinding errorContainer,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioButton,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout textInputSearch,
      @NonNull TextView textViewClearSelection, @NonNull TextView textViewDialogTitle,
      @NonNull TextView textViewEmpty, @NonNull TextView textViewErrorText,
      @NonNull TextView textViewHelpText) {
    this.rootView = rootView;
    this.btnClearSelection = btnClearSelection;
    this.buttonDone = buttonDone;
    this.dialogSearchLayout = dialogSearchLayout;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.radioButton = radioButton;
    this.recyclerView = recyclerView;
    this.textInputSearch = textInputSearch;
    this.textViewClearSelection = textViewClearSelection;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewEmpty = textViewEmpty;
    this.textViewErrorText = textViewErrorText;
    this.textViewHelpText = textViewHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * is left to place it, for example as dialog content.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view afterward, so parent only supplies layout
    // params here; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, set before each lookup so that after a break it names the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, and reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.btn_clear_selection;
      LinearLayout btnClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSelection == null) {
        break missingId;
      }

      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Reuses the root as dialogSearchLayout; this cast throws ClassCastException if the root is
      // not a ConstraintLayout, but only after btn_clear_selection and button_done were found.
      ConstraintLayout dialogSearchLayout = (ConstraintLayout) rootView;

      id = R.id.error_container;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Binds the included error layout from the view just found; a child missing inside it makes
      // ErrorViewBinding.bind fail before the remaining lookups here run.
      ErrorViewBinding binding_errorContainer = ErrorViewBinding.bind(errorContainer);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_input_search;
      TextInputLayout textInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputSearch == null) {
        break missingId;
      }

      id = R.id.text_view_clear_selection;
      TextView textViewClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewClearSelection == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_title;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_error_text;
      TextView textViewErrorText = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorText == null) {
        break missingId;
      }

      id = R.id.text_view_help_text;
      TextView textViewHelpText = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpText == null) {
        break missingId;
      }

      return new DialogSearchBinding((ConstraintLayout) rootView, btnClearSelection, buttonDone,
          dialogSearchLayout, binding_errorContainer, progressBar, radioButton, recyclerView,
          textInputSearch, textViewClearSelection, textViewDialogTitle, textViewEmpty,
          textViewErrorText, textViewHelpText);
    }
    // Turns the failing id into its resource name; for example, if text_view_help_text is missing,
    // the message ends with a name in package:type/entry form ending in id/text_view_help_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

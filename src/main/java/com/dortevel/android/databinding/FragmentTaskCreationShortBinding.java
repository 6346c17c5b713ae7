/*
 * Binds the short task-creation form: a ConstraintLayout root with create and open-full-settings
 * buttons, a FileView files container, a NestedScrollView and three TextInputLayouts for title,
 * responsible and finish date. inflate produces the views and passes the root to bind. bind looks
 * up the seven children in a fixed order, casts the root in the middle of that order, and throws
 * with the name of the first child it cannot find. The binding only exposes these references, so
 * reading or changing the form is left to whoever holds it.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.file.FileView;

public final class FragmentTaskCreationShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCreate;

  @NonNull
  public final MaterialButton buttonOpenFullTaskSettings;

  /**
   * Comes from the separate components widget package, so the view under filesContainer must be a
   * FileView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FileView filesContainer;

  @NonNull
  public final ConstraintLayout fragmentTaskCreationShortLayout;

  /**
   * Unlike the tag-addition layout, where the scroll view is the root, here the scroll view is a
   * child found by its ID.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout textInputTaskDateFinishAt;

  @NonNull
  public final TextInputLayout textInputTaskResponsible;

  @NonNull
  public final TextInputLayout textInputTaskTitle;

  private FragmentTaskCreationShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreate, @NonNull MaterialButton buttonOpenFullTaskSettings,
      @NonNull FileView filesContainer, @NonNull ConstraintLayout fragmentTaskCreationShortLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout textInputTaskDateFinishAt,
      @NonNull TextInputLayout textInputTaskResponsible,
      @NonNull TextInputLayout textInputTaskTitle) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.buttonOpenFullTaskSettings = buttonOpenFullTaskSettings;
    this.filesContainer = filesContainer;
    this.fragmentTaskCreationShortLayout = fragmentTaskCreationShortLayout;
    this.nestedScrollView = nestedScrollView;
    this.textInputTaskDateFinishAt = textInputTaskDateFinishAt;
    this.textInputTaskResponsible = textInputTaskResponsible;
    this.textInputTaskTitle = textInputTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCreationShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCreationShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment follows below; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_creation_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCreationShortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.button_create;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_open_full_task_settings;
      MaterialButton buttonOpenFullTaskSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenFullTaskSettings == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      // The generic lookup returns whatever view has this ID, and the assignment casts it to
      // FileView.
      FileView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The root itself is the layout, so this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentTaskCreationShortLayout = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The three text inputs are checked in the order finish date, responsible, title, and this
      // order decides which ID is reported if several are missing.
      id = R.id.text_input_task_date_finish_at;
      TextInputLayout textInputTaskDateFinishAt = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskDateFinishAt == null) {
        break missingId;
      }

      id = R.id.text_input_task_responsible;
      TextInputLayout textInputTaskResponsible = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskResponsible == null) {
        break missingId;
      }

      id = R.id.text_input_task_title;
      TextInputLayout textInputTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskTitle == null) {
        break missingId;
      }

      return new FragmentTaskCreationShortBinding((ConstraintLayout) rootView, buttonCreate,
          buttonOpenFullTaskSettings, filesContainer, fragmentTaskCreationShortLayout,
          nestedScrollView, textInputTaskDateFinishAt, textInputTaskResponsible,
          textInputTaskTitle);
    }
    // Example: if every view up to text_input_task_responsible is found but text_input_task_title
    // is missing, id holds that title ID and the message names it in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the backlog_filter layout, so callers reach them without
 * repeated lookups. Both inflate methods create the layout and end in bind, and bind can also be
 * called on a view tree that already exists. bind looks up eight required children by id in a
 * fixed order and wraps the included toolbar view in its own LayoutToolbarBinding. It builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first missing id. All
 * references are final and set once in the private constructor.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class BacklogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout authors;

  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final TextInputLayout projects;

  @NonNull
  public final TextInputLayout responsibles;

  @NonNull
  public final ChipGroup selectedAuthors;

  @NonNull
  public final ChipGroup selectedProjects;

  @NonNull
  public final ChipGroup selectedResponsibles;

  /**
   * Nested binding, not a view: LayoutToolbarBinding.bind builds it from the view found under
   * R.id.toolbarContainer, and the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private BacklogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout authors,
      @NonNull MaterialButton btnShowResult, @NonNull TextInputLayout projects,
      @NonNull TextInputLayout responsibles, @NonNull ChipGroup selectedAuthors,
      @NonNull ChipGroup selectedProjects, @NonNull ChipGroup selectedResponsibles,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.authors = authors;
    this.btnShowResult = btnShowResult;
    this.projects = projects;
    this.responsibles = responsibles;
    this.selectedAuthors = selectedAuthors;
    this.selectedProjects = selectedProjects;
    this.selectedResponsibles = selectedResponsibles;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BacklogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacklogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root itself; a non-null parent still
    // supplies the root's layout params. Attaching happens just below, and attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.backlog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacklogFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id being looked up, so when a lookup fails and breaks out, the code
    // after the block reports exactly that id. For example, if authors and btnShowResult are found
    // but projects is not, the break leaves id equal to R.id.projects and the remaining lookups
    // never run.
    missingId: {
      id = R.id.authors;
      TextInputLayout authors = ViewBindings.findChildViewById(rootView, id);
      if (authors == null) {
        break missingId;
      }

      id = R.id.btnShowResult;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.projects;
      TextInputLayout projects = ViewBindings.findChildViewById(rootView, id);
      if (projects == null) {
        break missingId;
      }

      id = R.id.responsibles;
      TextInputLayout responsibles = ViewBindings.findChildViewById(rootView, id);
      if (responsibles == null) {
        break missingId;
      }

      id = R.id.selectedAuthors;
      ChipGroup selectedAuthors = ViewBindings.findChildViewById(rootView, id);
      if (selectedAuthors == null) {
        break missingId;
      }

      id = R.id.selectedProjects;
      ChipGroup selectedProjects = ViewBindings.findChildViewById(rootView, id);
      if (selectedProjects == null) {
        break missingId;
      }

      id = R.id.selectedResponsibles;
      ChipGroup selectedResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (selectedResponsibles == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only once toolbarContainer is known to be non-null.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout,
      // even when every child was found.
      return new BacklogFilterBinding((ConstraintLayout) rootView, authors, btnShowResult,
          projects, responsibles, selectedAuthors, selectedProjects, selectedResponsibles,
          binding_toolbarContainer);
    }
    // Reached only by a break. getResourceName gives the full name, of the form
    // package:type/entry, so the example above yields a message ending in id/projects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

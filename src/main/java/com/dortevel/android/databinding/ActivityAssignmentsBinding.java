/*
 * Binds the activity_assignments layout to typed fields. inflate() loads the layout, optionally
 * adds it to a parent, and hands the root to bind(). bind() finds the assignments FrameLayout and
 * the included toolbar, and wraps the toolbar in its own LayoutToolbarBinding. Callers reach the
 * views through the public final fields instead of repeated lookups, and getRoot() returns the
 * ConstraintLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityAssignmentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout assignmentsContainer;

  public final LayoutToolbarBinding toolbarContainer;

  private ActivityAssignmentsBinding(ConstraintLayout rootView,
      FrameLayout assignmentsContainer, LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.assignmentsContainer = assignmentsContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAssignmentsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout params from the XML root are not generated, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAssignmentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards. This way the
    // returned view is always the inflated layout root rather than the parent, which is what
    // bind() expects.
    View root = inflater.inflate(R.layout.activity_assignments, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAssignmentsBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.assignmentsContainer;
      FrameLayout assignmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignmentsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new ActivityAssignmentsBinding((ConstraintLayout) rootView, assignmentsContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the relations screen, whose ConstraintLayout root holds a FrameLayout container and an
 * included toolbar. inflate creates the tree and bind finds both children. The toolbar is wrapped
 * in a LayoutToolbarBinding, and the container is kept as a plain view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityRelationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout with no nested binding, exposed as is.
   */
  @NonNull
  public final FrameLayout relationsContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private ActivityRelationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout relationsContainer, @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.relationsContainer = relationsContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView, when attachToParent is true and parent
    // is non-null.
    View root = inflater.inflate(R.layout.activity_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationsBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked first, so if both children are missing the message names
    // relationsContainer.
    missingId: {
      id = R.id.relationsContainer;
      FrameLayout relationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast expects a ConstraintLayout root; other types throw ClassCastException.
      return new ActivityRelationsBinding((ConstraintLayout) rootView, relationsContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

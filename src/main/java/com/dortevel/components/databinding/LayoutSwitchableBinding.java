/*
 * Binds the switchable layout, a ConstraintLayout root holding a FrameLayout container and a
 * Switch. The inflate overloads inflate the layout and feed the root to bind, which must find both
 * children before it builds the binding. The first absent ID is turned into its resource name and
 * thrown as a NullPointerException.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class LayoutSwitchableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout slContainer;

  @NonNull
  public final Switch slSwitch;

  private LayoutSwitchableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout slContainer, @NonNull Switch slSwitch) {
    this.rootView = rootView;
    this.slContainer = slContainer;
    this.slSwitch = slSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchableBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below rather than by the inflater, so the parent only
    // shapes the root's layout params here.
    View root = inflater.inflate(R.layout.layout_switchable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchableBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      // slContainer is looked up before slSwitch, so when both are missing the error reports
      // slContainer.
      FrameLayout slContainer = ViewBindings.findChildViewById(rootView, R.id.slContainer);
      if (slContainer == null) {
        id = R.id.slContainer;
        break missingId;
      }

      Switch slSwitch = ViewBindings.findChildViewById(rootView, R.id.slSwitch);
      if (slSwitch == null) {
        id = R.id.slSwitch;
        break missingId;
      }

      // rootView must actually be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutSwitchableBinding((ConstraintLayout) rootView, slContainer, slSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

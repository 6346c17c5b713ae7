/*
 * Gives typed access to a full-screen dialog layout: a save button and a FrameLayout named
 * contentContainer, both under a CoordinatorLayout. Inflation passes the tree to bind, which
 * requires both children below the root and then builds the binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class LayoutFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same object as rootView and getRoot(): bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  private LayoutFullscreenDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contentContainer = contentContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the CoordinatorLayout itself instead of the parent. The
    // separate addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than looked up. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after both children were found.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new LayoutFullscreenDialogBinding((CoordinatorLayout) rootView, btnSave,
          contentContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_avatar_changing_menu layout: a FrameLayout root holding three TextView entries
 * named itemDelete, itemLoadFromDevice and itemOpenCamera. Either inflate overload builds the tree
 * and calls bind. bind finds the three entries by id, in that order, and throws if any is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogAvatarChangingMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemLoadFromDevice;

  @NonNull
  public final TextView itemOpenCamera;

  private DialogAvatarChangingMenuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemDelete, @NonNull TextView itemLoadFromDevice,
      @NonNull TextView itemOpenCamera) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemLoadFromDevice = itemLoadFromDevice;
    this.itemOpenCamera = itemOpenCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarChangingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarChangingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, so bind gets the menu
    // root.
    View root = inflater.inflate(R.layout.dialog_avatar_changing_menu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarChangingMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A null lookup breaks to the throw, with id left on the view that failed.
    missingId: {
      id = R.id.itemDelete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemLoadFromDevice;
      TextView itemLoadFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadFromDevice == null) {
        break missingId;
      }

      id = R.id.itemOpenCamera;
      TextView itemOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenCamera == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new DialogAvatarChangingMenuBinding((FrameLayout) rootView, itemDelete,
          itemLoadFromDevice, itemOpenCamera);
    }
    // For example, if itemOpenCamera is absent, the two earlier lookups succeed, id is
    // R.id.itemOpenCamera, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

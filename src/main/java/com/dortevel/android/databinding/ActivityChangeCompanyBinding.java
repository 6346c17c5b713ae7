/*
 * Binds the activity_change_company layout to typed fields. These are a save button, an avatar
 * frame and image, six LinearLayout rows, six TextInputLayout fields and an included toolbar.
 * inflate() loads the layout and calls bind(), which resolves the sixteen children by ID in
 * declaration order and fails on the first one missing. The toolbar is the only included layout
 * and gets its own LayoutToolbarBinding; every other field holds the view itself. getRoot()
 * returns the CoordinatorLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ActivityChangeCompanyBinding implements ViewBinding {
  /**
   * The root of the inflated layout; it is private and exposed only through getRoot() with its
   * concrete type.
   */
  private final CoordinatorLayout rootView;

  public final Button btnSave;

  public final FrameLayout flAvatarLayout;

  /**
   * The item rows and til inputs are looked up independently; nothing in this class links a row to
   * an input.
   */
  public final LinearLayout itemCompanyBaseAct;

  public final LinearLayout itemCompanyBic;

  public final LinearLayout itemCompanyDescription;

  public final LinearLayout itemCompanyIban;

  public final LinearLayout itemCompanyOwner;

  public final LinearLayout itemEmployeesCount;

  public final ShapeableImageView ivAvatar;

  public final TextInputLayout tilCompanyBaseAct;

  public final TextInputLayout tilCompanyBic;

  public final TextInputLayout tilCompanyDescription;

  public final TextInputLayout tilCompanyIban;

  public final TextInputLayout tilCompanyOwner;

  public final TextInputLayout tilEmployeeCount;

  /**
   * Wraps the included toolbar layout, so its inner views are reached through this binding rather
   * than directly.
   */
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * The constructor is private, so instances come only from bind(), which has already checked that
   * every looked-up view is non-null.
   */
  private ActivityChangeCompanyBinding(CoordinatorLayout rootView,
      Button btnSave, FrameLayout flAvatarLayout,
      LinearLayout itemCompanyBaseAct, LinearLayout itemCompanyBic,
      LinearLayout itemCompanyDescription, LinearLayout itemCompanyIban,
      LinearLayout itemCompanyOwner, LinearLayout itemEmployeesCount,
      ShapeableImageView ivAvatar, TextInputLayout tilCompanyBaseAct,
      TextInputLayout tilCompanyBic, TextInputLayout tilCompanyDescription,
      TextInputLayout tilCompanyIban, TextInputLayout tilCompanyOwner,
      TextInputLayout tilEmployeeCount,
      LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flAvatarLayout = flAvatarLayout;
    this.itemCompanyBaseAct = itemCompanyBaseAct;
    this.itemCompanyBic = itemCompanyBic;
    this.itemCompanyDescription = itemCompanyDescription;
    this.itemCompanyIban = itemCompanyIban;
    this.itemCompanyOwner = itemCompanyOwner;
    this.itemEmployeesCount = itemEmployeesCount;
    this.ivAvatar = ivAvatar;
    this.tilCompanyBaseAct = tilCompanyBaseAct;
    this.tilCompanyBic = tilCompanyBic;
    this.tilCompanyDescription = tilCompanyDescription;
    this.tilCompanyIban = tilCompanyIban;
    this.tilCompanyOwner = tilCompanyOwner;
    this.tilEmployeeCount = tilEmployeeCount;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeCompanyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityChangeCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation so that the call returns the layout's own root, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_change_company, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a CoordinatorLayout and contains all
   * sixteen IDs.
   */
  public static ActivityChangeCompanyBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump straight to the error path with id set to
      // the failing ID, instead of nesting sixteen if statements.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flAvatarLayout;
      FrameLayout flAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarLayout == null) {
        break missingId;
      }

      id = R.id.itemCompanyBaseAct;
      LinearLayout itemCompanyBaseAct = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyBaseAct == null) {
        break missingId;
      }

      id = R.id.itemCompanyBic;
      LinearLayout itemCompanyBic = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyBic == null) {
        break missingId;
      }

      id = R.id.itemCompanyDescription;
      LinearLayout itemCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyDescription == null) {
        break missingId;
      }

      id = R.id.itemCompanyIban;
      LinearLayout itemCompanyIban = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyIban == null) {
        break missingId;
      }

      id = R.id.itemCompanyOwner;
      LinearLayout itemCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyOwner == null) {
        break missingId;
      }

      id = R.id.itemEmployeesCount;
      LinearLayout itemEmployeesCount = ViewBindings.findChildViewById(rootView, id);
      if (itemEmployeesCount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The lookup is generic, so a view of a different class under this ID fails with
      // ClassCastException at this assignment rather than coming back null.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tilCompanyBaseAct;
      TextInputLayout tilCompanyBaseAct = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyBaseAct == null) {
        break missingId;
      }

      id = R.id.tilCompanyBic;
      TextInputLayout tilCompanyBic = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyBic == null) {
        break missingId;
      }

      id = R.id.tilCompanyDescription;
      TextInputLayout tilCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyDescription == null) {
        break missingId;
      }

      id = R.id.tilCompanyIban;
      TextInputLayout tilCompanyIban = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyIban == null) {
        break missingId;
      }

      id = R.id.tilCompanyOwner;
      TextInputLayout tilCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyOwner == null) {
        break missingId;
      }

      id = R.id.tilEmployeeCount;
      TextInputLayout tilEmployeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeCount == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Only the toolbar's root is checked here; the views inside it are resolved by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // Arguments follow the constructor's parameter order. The root cast requires the layout's
      // top element to be a CoordinatorLayout.
      return new ActivityChangeCompanyBinding((CoordinatorLayout) rootView, btnSave,
          flAvatarLayout, itemCompanyBaseAct, itemCompanyBic, itemCompanyDescription,
          itemCompanyIban, itemCompanyOwner, itemEmployeesCount, ivAvatar, tilCompanyBaseAct,
          tilCompanyBic, tilCompanyDescription, tilCompanyIban, tilCompanyOwner, tilEmployeeCount,
          binding_toolbarContainer);
    }
    // Here id is the resource that was not found. For example, if tilCompanyIban is missing, the
    // twelve lookups before it succeed and the message ends with the tilCompanyIban resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

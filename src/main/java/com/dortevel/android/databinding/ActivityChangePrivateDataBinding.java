/*
 * Holds typed references to nine children of activity_change_private_data under a
 * CoordinatorLayout root, including a nested binding for the included toolbar. inflate creates the
 * tree and passes its root to bind. bind finds each required child in a fixed order, binds the
 * toolbar as soon as its container is found, and only then builds the instance through the private
 * constructor. The first child that cannot be found ends bind with a NullPointerException naming
 * that id, so callers never receive a partly filled binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of activity_change_private_data.
 */
public final class ActivityChangePrivateDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout flAvatarLayout;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemFirstName;

  @NonNull
  public final LinearLayout itemLastName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvTitleEditEmployeeProfile;

  private ActivityChangePrivateDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSave, @NonNull FrameLayout flAvatarLayout,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemFirstName, @NonNull LinearLayout itemLastName,
      @NonNull NestedScrollView nestedScrollView, @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull TextView tvTitleEditEmployeeProfile) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flAvatarLayout = flAvatarLayout;
    this.itemAbout = itemAbout;
    this.itemAddress = itemAddress;
    this.itemFirstName = itemFirstName;
    this.itemLastName = itemLastName;
    this.nestedScrollView = nestedScrollView;
    this.toolbarContainer = toolbarContainer;
    this.tvTitleEditEmployeeProfile = tvTitleEditEmployeeProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root narrowed to CoordinatorLayout, the same type bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivityChangePrivateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no layout params, so whoever adds
    // the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePrivateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so that addView below can add the root; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_private_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePrivateDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was absent.
    missingId: {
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

      id = R.id.itemAbout;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      LinearLayout itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemFirstName;
      LinearLayout itemFirstName = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstName == null) {
        break missingId;
      }

      id = R.id.itemLastName;
      LinearLayout itemLastName = ViewBindings.findChildViewById(rootView, id);
      if (itemLastName == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Bound before tvTitleEditEmployeeProfile is looked up, so an exception from
      // LayoutToolbarBinding.bind leaves bind ahead of that check.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.tvTitleEditEmployeeProfile;
      TextView tvTitleEditEmployeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditEmployeeProfile == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityChangePrivateDataBinding((CoordinatorLayout) rootView, btnSave,
          flAvatarLayout, itemAbout, itemAddress, itemFirstName, itemLastName, nestedScrollView,
          binding_toolbarContainer, tvTitleEditEmployeeProfile);
    }
    // For example, if itemAddress and itemLastName are both absent, itemAddress is checked first,
    // so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

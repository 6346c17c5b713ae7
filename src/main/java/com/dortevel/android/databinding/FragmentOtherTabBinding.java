/*
 * Gives typed, non-null access to eight required descendants of the fragment_other_tab layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind, or a
 * caller with an existing tree calls bind directly. bind resolves the children in a fixed order
 * and returns an immutable instance, or throws naming the first id it cannot find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class FragmentOtherTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivWorkspace;

  /**
   * A descendant found by id and a separate object from the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextView tvCurrentWorkspace;

  @NonNull
  public final TextView tvMenuContacts;

  @NonNull
  public final TextView tvMenuProfile;

  @NonNull
  public final TextView tvMenuReports;

  @NonNull
  public final TextView tvMenuTasks;

  private FragmentOtherTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivWorkspace, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutMenu, @NonNull TextView tvCurrentWorkspace,
      @NonNull TextView tvMenuContacts, @NonNull TextView tvMenuProfile,
      @NonNull TextView tvMenuReports, @NonNull TextView tvMenuTasks) {
    this.rootView = rootView;
    this.ivWorkspace = ivWorkspace;
    this.layoutHeader = layoutHeader;
    this.layoutMenu = layoutMenu;
    this.tvCurrentWorkspace = tvCurrentWorkspace;
    this.tvMenuContacts = tvMenuContacts;
    this.tvMenuProfile = tvMenuProfile;
    this.tvMenuReports = tvMenuReports;
    this.tvMenuTasks = tvMenuTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is turned off. The addView below
    // attaches instead and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this first lookup returns null and ivWorkspace is the id
      // reported.
      id = R.id.ivWorkspace;
      ShapeableImageView ivWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkspace == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // The search starts below the root, so this never returns rootView itself, even if the root
      // carries the layoutHeader id.
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvCurrentWorkspace;
      TextView tvCurrentWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWorkspace == null) {
        break missingId;
      }

      id = R.id.tvMenuContacts;
      TextView tvMenuContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuContacts == null) {
        break missingId;
      }

      id = R.id.tvMenuProfile;
      TextView tvMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuProfile == null) {
        break missingId;
      }

      id = R.id.tvMenuReports;
      TextView tvMenuReports = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuReports == null) {
        break missingId;
      }

      id = R.id.tvMenuTasks;
      TextView tvMenuTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTasks == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException, and only after all eight lookups have succeeded.
      return new FragmentOtherTabBinding((ConstraintLayout) rootView, ivWorkspace, layoutHeader,
          layoutMenu, tvCurrentWorkspace, tvMenuContacts, tvMenuProfile, tvMenuReports,
          tvMenuTasks);
    }
    // id keeps the value from just before the break. For example, if the three layouts and
    // tvCurrentWorkspace resolve but tvMenuContacts does not, the message ends with the resource
    // name of tvMenuContacts and the remaining menu views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

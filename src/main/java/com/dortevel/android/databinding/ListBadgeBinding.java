/*
 * Binds an ImageView and a title TextView inside a LinearLayoutCompat root. inflate hands the new
 * tree to bind, which finds the image first and the title second. bind throws a
 * NullPointerException naming whichever id is missing first, and otherwise casts the root and
 * builds the binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ListBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeTitle;

  private ListBadgeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBadge,
      @NonNull TextView tvBadgeTitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.list_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBadgeBinding bind(@NonNull View rootView) {
    int id;
    // With both views missing, the message names iv_badge, because id is overwritten only after
    // the earlier lookup succeeds.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A plain LinearLayout is not one and fails this cast
      // with ClassCastException.
      return new ListBadgeBinding((LinearLayoutCompat) rootView, ivBadge, tvBadgeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

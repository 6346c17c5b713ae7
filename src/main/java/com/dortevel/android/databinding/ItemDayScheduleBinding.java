/*
 * Binds the six required children of the item_day_schedule layout, one of them a ConstraintLayout
 * Group, to final fields so callers can work with them without further lookups. inflate creates
 * the tree from that layout and hands its root to bind, which finds each child in a fixed order
 * and throws at the first one that is missing. An instance therefore exists only when every child
 * was found under a ConstraintLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemDayScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is a layout helper and not a drawn view, yet bind still requires it by id
   * just like the visible children.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ItemDayScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLocation, @NonNull ImageView ivIcon, @NonNull ImageView ivLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvTimeline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupLocation = groupLocation;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
    this.tvTimeline = tvTimeline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind always receives the layout's own root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_day_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if groupLocation is found but ivIcon is not, id is R.id.ivIcon at the break,
    // and none of the four later ids are searched.
    missingId: {
      id = R.id.groupLocation;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTimeline;
      TextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes bind fail with ClassCastException for a root of any
      // other type.
      return new ItemDayScheduleBinding((ConstraintLayout) rootView, groupLocation, ivIcon,
          ivLocation, tvLocation, tvTimeline, tvTitle);
    }
    // The block ends by returning, so only a failed lookup reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

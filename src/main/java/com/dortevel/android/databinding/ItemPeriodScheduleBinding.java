/*
 * Gives typed access to a period-schedule row: a LinearLayout root with a nested ConstraintLayout
 * container, an icon, and date, timeline and title texts. inflate builds the row and passes its
 * root to bind. bind resolves the five children by id and returns the binding only if every one is
 * present; otherwise it throws with the first missing id's name.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemPeriodScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, distinct from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind invokes this, and only after each view has passed its null check.
   */
  private ItemPeriodScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvTimeline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvTimeline = tvTimeline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; inflating unattached keeps the returned view as the
    // row itself. It is attached manually afterwards, which throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_period_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order itemContainer, ivIcon, tvDate, tvTimeline, tvTitle decides which name is reported.
    // If ivIcon and tvTitle are both missing, the break happens at ivIcon, and that is the id used
    // in the exception.
    missingId: {
      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ItemPeriodScheduleBinding((LinearLayout) rootView, itemContainer, ivIcon, tvDate,
          tvTimeline, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

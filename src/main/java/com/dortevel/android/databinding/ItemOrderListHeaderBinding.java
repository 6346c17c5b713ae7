/*
 * Gives typed access to the views of the order-list header layout: four filter chips, the chip
 * group and horizontal scroll view around them, a sort-direction image, and the count and sort
 * text views. Callers get an instance from one of the inflate methods, which build the view tree
 * and pass its root to bind, or call bind directly on a tree inflated elsewhere. bind looks up
 * every required child by id in a fixed order. It either builds the binding with all of them or
 * throws, naming the first id it could not find. After construction the object only holds
 * references and does no further work.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dortevel.android.R;

public final class ItemOrderListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipOrdersAll;

  @NonNull
  public final Chip chipOrdersFromMe;

  @NonNull
  public final Chip chipOrdersIControl;

  @NonNull
  public final Chip chipOrdersMyCurrent;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final ChipGroup chipTasks;

  @NonNull
  public final AppCompatImageView ivSortDirection;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout taskPageLayout;

  @NonNull
  public final AppCompatTextView tvOrdersCount;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once one
   * exists.
   */
  private ItemOrderListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipOrdersAll, @NonNull Chip chipOrdersFromMe,
      @NonNull Chip chipOrdersIControl, @NonNull Chip chipOrdersMyCurrent,
      @NonNull HorizontalScrollView chipScroll, @NonNull ChipGroup chipTasks,
      @NonNull AppCompatImageView ivSortDirection, @NonNull ConstraintLayout taskPageLayout,
      @NonNull AppCompatTextView tvOrdersCount, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.chipOrdersAll = chipOrdersAll;
    this.chipOrdersFromMe = chipOrdersFromMe;
    this.chipOrdersIControl = chipOrdersIControl;
    this.chipOrdersMyCurrent = chipOrdersMyCurrent;
    this.chipScroll = chipScroll;
    this.chipTasks = chipTasks;
    this.ivSortDirection = ivSortDirection;
    this.taskPageLayout = taskPageLayout;
    this.tvOrdersCount = tvOrdersCount;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Inflating with attach set to false and
    // adding the view by hand keeps root as the layout's own root rather than the parent, which
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was missing. For
    // example, if chip_orders_from_me is absent, the first check passes and the exception names
    // chip_orders_from_me, even if later views are missing too.
    missingId: {
      id = R.id.chip_orders_all;
      Chip chipOrdersAll = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersAll == null) {
        break missingId;
      }

      id = R.id.chip_orders_from_me;
      Chip chipOrdersFromMe = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersFromMe == null) {
        break missingId;
      }

      id = R.id.chip_orders_i_control;
      Chip chipOrdersIControl = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersIControl == null) {
        break missingId;
      }

      id = R.id.chip_orders_my_current;
      Chip chipOrdersMyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersMyCurrent == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.chip_tasks;
      ChipGroup chipTasks = ViewBindings.findChildViewById(rootView, id);
      if (chipTasks == null) {
        break missingId;
      }

      id = R.id.iv_sort_direction;
      AppCompatImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused as taskPageLayout. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout taskPageLayout = (ConstraintLayout) rootView;

      id = R.id.tv_orders_count;
      AppCompatTextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemOrderListHeaderBinding((ConstraintLayout) rootView, chipOrdersAll,
          chipOrdersFromMe, chipOrdersIControl, chipOrdersMyCurrent, chipScroll, chipTasks,
          ivSortDirection, taskPageLayout, tvOrdersCount, tvSort);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the item_task card layout, whose root is a MaterialCardView, into one
 * object so callers can fill a task row without repeated lookups. Two included sub-layouts are
 * exposed as nested LayoutUserShortBinding objects rather than raw views. inflate creates the
 * tree, and bind walks a fixed list of ids, stopping at the first missing one and reporting it by
 * resource name. The binding is built only once every view has been found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding for the view found under author_layout, built by LayoutUserShortBinding.bind
   * from that view.
   */
  @NonNull
  public final LayoutUserShortBinding authorLayout;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewSchedulerIcon;

  @NonNull
  public final ImageView imageViewTaskFavorite;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTaskId;

  private ItemTaskBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutUserShortBinding authorLayout, @NonNull MaterialCardView card,
      @NonNull View divider, @NonNull Guideline guideline,
      @NonNull ImageView imageViewSchedulerIcon, @NonNull ImageView imageViewTaskFavorite,
      @NonNull ImageView ivIcon, @NonNull ImageView menu,
      @NonNull LayoutUserShortBinding responsibleLayout, @NonNull TextView textViewDate,
      @NonNull TextView tvName, @NonNull Chip tvStatus, @NonNull TextView tvTaskId) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.card = card;
    this.divider = divider;
    this.guideline = guideline;
    this.imageViewSchedulerIcon = imageViewSchedulerIcon;
    this.imageViewTaskFavorite = imageViewTaskFavorite;
    this.ivIcon = ivIcon;
    this.menu = menu;
    this.responsibleLayout = responsibleLayout;
    this.textViewDate = textViewDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTaskId = tvTaskId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the view that was null. For
    // example, if tvName is missing, every id up to textViewDate has been found, the message names
    // tvName, and tvStatus and tvTaskId are never looked up.
    int id;
    missingId: {
      id = R.id.author_layout;
      View authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so LayoutUserShortBinding.bind
      // runs before divider is looked up.
      LayoutUserShortBinding binding_authorLayout = LayoutUserShortBinding.bind(authorLayout);

      // No id is needed for card because it is the root itself; the cast throws ClassCastException
      // if the layout root is not a MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_scheduler_icon;
      ImageView imageViewSchedulerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchedulerIcon == null) {
        break missingId;
      }

      id = R.id.image_view_task_favorite;
      ImageView imageViewTaskFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskFavorite == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      // As with the author layout, the responsible layout is wrapped in its own binding right
      // after it is found.
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskId;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as card, so getRoot() and card refer
      // to one view.
      return new ItemTaskBinding((MaterialCardView) rootView, binding_authorLayout, card, divider,
          guideline, imageViewSchedulerIcon, imageViewTaskFavorite, ivIcon, menu,
          binding_responsibleLayout, textViewDate, tvName, tvStatus, tvTaskId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

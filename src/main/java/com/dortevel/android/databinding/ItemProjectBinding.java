/*
 * Holds direct references to the views of the project card so callers can fill them without
 * repeated lookups. Both inflate overloads build the tree from R.layout.item_project and hand it
 * to bind. bind finds each required child by id, wraps the manager block in its own
 * LayoutUserShortBinding, and calls the private constructor. If a child cannot be found, bind
 * throws a NullPointerException naming the first missing id. The root is a MaterialCardView,
 * reachable both through getRoot and through the card field, and every field is final, so an
 * instance never changes once built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemProjectBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and returned by getRoot, and bind fills it by
   * casting the bound view to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView. bind gets it by casting the root itself rather than by an id lookup,
   * so no separate card view is searched for.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Chip chipProjectStatus;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerVerticalLeft;

  @NonNull
  public final View dividerVerticalRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewMenu;

  /**
   * Holds a nested binding for the included manager block rather than a bare View, so that block's
   * children are reached as managerLayout's fields.
   */
  @NonNull
  public final LayoutUserShortBinding managerLayout;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final TextView textViewBacklogCountLabel;

  @NonNull
  public final TextView textViewBacklogCountValue;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewProjectDescription;

  @NonNull
  public final TextView textViewProjectTitle;

  @NonNull
  public final TextView textViewSprintCountLabel;

  @NonNull
  public final TextView textViewSprintCountValue;

  @NonNull
  public final TextView textViewTaskCountLabel;

  @NonNull
  public final TextView textViewTaskCountValue;

  @NonNull
  public final View viewMembersClickableArea;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been found
   * non-null.
   */
  private ItemProjectBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull Chip chipProjectStatus, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull View dividerVerticalLeft, @NonNull View dividerVerticalRight,
      @NonNull Guideline guideline, @NonNull ImageView imageViewMenu,
      @NonNull LayoutUserShortBinding managerLayout, @NonNull RecyclerView recyclerViewMembers,
      @NonNull TextView textViewBacklogCountLabel, @NonNull TextView textViewBacklogCountValue,
      @NonNull TextView textViewMore, @NonNull TextView textViewProjectDescription,
      @NonNull TextView textViewProjectTitle, @NonNull TextView textViewSprintCountLabel,
      @NonNull TextView textViewSprintCountValue, @NonNull TextView textViewTaskCountLabel,
      @NonNull TextView textViewTaskCountValue, @NonNull View viewMembersClickableArea) {
    this.rootView = rootView;
    this.card = card;
    this.chipProjectStatus = chipProjectStatus;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.dividerVerticalLeft = dividerVerticalLeft;
    this.dividerVerticalRight = dividerVerticalRight;
    this.guideline = guideline;
    this.imageViewMenu = imageViewMenu;
    this.managerLayout = managerLayout;
    this.recyclerViewMembers = recyclerViewMembers;
    this.textViewBacklogCountLabel = textViewBacklogCountLabel;
    this.textViewBacklogCountValue = textViewBacklogCountValue;
    this.textViewMore = textViewMore;
    this.textViewProjectDescription = textViewProjectDescription;
    this.textViewProjectTitle = textViewProjectTitle;
    this.textViewSprintCountLabel = textViewSprintCountLabel;
    this.textViewSprintCountValue = textViewSprintCountValue;
    this.textViewTaskCountLabel = textViewTaskCountLabel;
    this.textViewTaskCountValue = textViewTaskCountValue;
    this.viewMembersClickableArea = viewMembersClickableArea;
  }

  /**
   * Satisfies ViewBinding and returns the same object as card.
   */
  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied and the result is
   * left detached.
   */
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params, and always passes
    // false for attaching, so the tree is built before it joins any container. Attaching is done
    // by the lines below.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a MaterialCardView throws ClassCastException before
    // any child lookup.
    @Nullable MaterialCardView card = (MaterialCardView) rootView;
    // id is declared outside the labeled block so that its last value survives a break and names
    // the lookup that failed.
    int id;
    // Each of the nineteen lookups sets id, searches below rootView, and on null leaves the block
    // with break. For example, if the chip is found but divider_bottom is not, id still holds
    // R.id.divider_bottom at the break. When several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.chip_project_status;
      Chip chipProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipProjectStatus == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_vertical_left;
      View dividerVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalLeft == null) {
        break missingId;
      }

      id = R.id.divider_vertical_right;
      View dividerVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_menu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      View managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding at once, so whatever
      // LayoutUserShortBinding.bind does with that view happens before the lookups below it. Only
      // the wrapped binding is passed on; the raw View is not kept.
      LayoutUserShortBinding binding_managerLayout = LayoutUserShortBinding.bind(managerLayout);

      id = R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.text_view_backlog_count_label;
      TextView textViewBacklogCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBacklogCountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_backlog_count_value;
      TextView textViewBacklogCountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBacklogCountValue == null) {
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.text_view_project_description;
      TextView textViewProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjectDescription == null) {
        break missingId;
      }

      id = R.id.text_view_project_title;
      TextView textViewProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjectTitle == null) {
        break missingId;
      }

      id = R.id.text_view_sprint_count_label;
      TextView textViewSprintCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprintCountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sprint_count_value;
      TextView textViewSprintCountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprintCountValue == null) {
        break missingId;
      }

      id = R.id.text_view_task_count_label;
      TextView textViewTaskCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskCountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_task_count_value;
      TextView textViewTaskCountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskCountValue == null) {
        break missingId;
      }

      id = R.id.view_members_clickable_area;
      View viewMembersClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewMembersClickableArea == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter and card is passed alongside it, so both
      // fields end up pointing at the same card.
      return new ItemProjectBinding((MaterialCardView) rootView, card, chipProjectStatus,
          dividerBottom, dividerTop, dividerVerticalLeft, dividerVerticalRight, guideline,
          imageViewMenu, binding_managerLayout, recyclerViewMembers, textViewBacklogCountLabel,
          textViewBacklogCountValue, textViewMore, textViewProjectDescription, textViewProjectTitle,
          textViewSprintCountLabel, textViewSprintCountValue, textViewTaskCountLabel,
          textViewTaskCountValue, viewMembersClickableArea);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form, such as package:id/divider_bottom, so the message names the view. An id with no
    // resource entry would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

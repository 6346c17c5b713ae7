/*
 * Gives typed access to eleven views inside the item_team_employee layout, including two nested
 * ConstraintLayouts and a RecyclerView, all under a ConstraintLayout root. The inflate overloads
 * turn R.layout.item_team_employee into views and pass the root to bind. bind resolves each child
 * by ID in a set order and returns a fully populated holder only if none is missing. Because each
 * child's whole subtree is searched, views nested inside actionLayout or employeeLayout are found
 * as well as those directly under the root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemTeamEmployeeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its type reflects the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final Button buttonGo;

  @NonNull
  public final MaterialCardView cardEmployee;

  @NonNull
  public final ConstraintLayout employeeLayout;

  @NonNull
  public final ImageView imageViewCallButton;

  @NonNull
  public final ImageView imageViewMailButton;

  /**
   * Only the reference is held; bind sets neither an adapter nor a layout manager, so the caller
   * must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewBadges;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewPosition;

  private ItemTeamEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull ShapeableImageView avatarView,
      @NonNull Button buttonGo, @NonNull MaterialCardView cardEmployee,
      @NonNull ConstraintLayout employeeLayout, @NonNull ImageView imageViewCallButton,
      @NonNull ImageView imageViewMailButton, @NonNull RecyclerView recyclerViewBadges,
      @NonNull TextView textViewAction, @NonNull TextView textViewFullName,
      @NonNull TextView textViewPosition) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarView = avatarView;
    this.buttonGo = buttonGo;
    this.cardEmployee = cardEmployee;
    this.employeeLayout = employeeLayout;
    this.imageViewCallButton = imageViewCallButton;
    this.imageViewMailButton = imageViewMailButton;
    this.recyclerViewBadges = recyclerViewBadges;
    this.textViewAction = textViewAction;
    this.textViewFullName = textViewFullName;
    this.textViewPosition = textViewPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater create matching layout parameters without attaching.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step saves its ID in id before searching, so a break leaves id at the first absent
    // view. With eleven checks, a missing avatar_view stops at the second and the other nine are
    // never tried.
    missingId: {
      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_go;
      Button buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      id = R.id.card_employee;
      MaterialCardView cardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployee == null) {
        break missingId;
      }

      id = R.id.employee_layout;
      ConstraintLayout employeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLayout == null) {
        break missingId;
      }

      id = R.id.image_view_call_button;
      ImageView imageViewCallButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCallButton == null) {
        break missingId;
      }

      id = R.id.image_view_mail_button;
      ImageView imageViewMailButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMailButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_badges;
      RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      id = R.id.text_view_action;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.text_view_full_name;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.text_view_position;
      TextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      // All eleven lookups succeeded. Casting the root fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemTeamEmployeeBinding((ConstraintLayout) rootView, actionLayout, avatarView,
          buttonGo, cardEmployee, employeeLayout, imageViewCallButton, imageViewMailButton,
          recyclerViewBadges, textViewAction, textViewFullName, textViewPosition);
    }
    // Converts the saved numeric ID to its package:id/name form so the exception message names the
    // missing layout entry, e.g. package:id/button_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

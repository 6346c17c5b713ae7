/*
 * Binds the item_sprint card layout to typed fields: a MaterialCardView root holding a divider, a
 * menu icon and six TextViews. Both inflate overloads end in bind, which looks up the eight
 * children in a fixed order. It stops at the first one absent and throws a NullPointerException
 * that names its resource. On success the binding only stores references and sets no text or
 * listeners. getRoot returns the card itself.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class ItemSprintBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so no particular widget class is required under ID divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final TextView textViewDateClosed;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewLag;

  @NonNull
  public final TextView textViewSprintStatus;

  @NonNull
  public final TextView textViewSprintTitle;

  @NonNull
  public final TextView textViewTasksCount;

  private ItemSprintBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull ImageView imageViewMenu, @NonNull TextView textViewDateClosed,
      @NonNull TextView textViewDuration, @NonNull TextView textViewLag,
      @NonNull TextView textViewSprintStatus, @NonNull TextView textViewSprintTitle,
      @NonNull TextView textViewTasksCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewMenu = imageViewMenu;
    this.textViewDateClosed = textViewDateClosed;
    this.textViewDuration = textViewDuration;
    this.textViewLag = textViewLag;
    this.textViewSprintStatus = textViewSprintStatus;
    this.textViewSprintTitle = textViewSprintTitle;
    this.textViewTasksCount = textViewTasksCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the card receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent instead of the new root when told to attach, so attaching stays
    // false here and is done by addView, which lets bind receive the card. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSprintBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    // Lookup order matches the fields. id is reassigned before each lookup, so the break carries
    // the failing child's ID.
    missingId: {
      id = R.id.divider;
      // Any view type satisfies this lookup because the variable is a View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_menu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.text_view_date_closed;
      TextView textViewDateClosed = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateClosed == null) {
        break missingId;
      }

      id = R.id.text_view_duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.text_view_lag;
      TextView textViewLag = ViewBindings.findChildViewById(rootView, id);
      if (textViewLag == null) {
        break missingId;
      }

      id = R.id.text_view_sprint_status;
      TextView textViewSprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprintStatus == null) {
        break missingId;
      }

      id = R.id.text_view_sprint_title;
      TextView textViewSprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprintTitle == null) {
        break missingId;
      }

      id = R.id.text_view_tasks_count;
      TextView textViewTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTasksCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; otherwise it raises
      // ClassCastException.
      return new ItemSprintBinding((MaterialCardView) rootView, divider, imageViewMenu,
          textViewDateClosed, textViewDuration, textViewLag, textViewSprintStatus,
          textViewSprintTitle, textViewTasksCount);
    }
    // For instance, if text_view_lag is absent, the four lookups before it succeed and the break
    // leaves id at R.id.text_view_lag. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a notification item whose views are inflated straight into a caller-supplied container.
 * inflate requires that parent, inflates the layout into it, and then binds parent itself, so
 * getRoot returns the container passed in rather than a freshly created view. bind resolves twelve
 * child views by id, from accept_button through viewing_indicator, and throws at the first missing
 * one, naming it. Every public field is therefore non-null once a binding exists. bind can also be
 * called on any already populated view that contains these ids.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was bound, not a specific layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutNotificationWrapper;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llViewingIndicatorContainer;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final ImageView viewingIndicator;

  private ItemNotificationBinding(@NonNull View rootView, @NonNull MaterialButton acceptButton,
      @NonNull ConstraintLayout clNotification, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayout layoutNotificationWrapper, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llViewingIndicatorContainer, @NonNull MaterialButton rejectButton,
      @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNotificationStatus, @NonNull ImageView viewingIndicator) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.clNotification = clNotification;
    this.ivAvatar = ivAvatar;
    this.layoutNotificationWrapper = layoutNotificationWrapper;
    this.llActions = llActions;
    this.llContentContainer = llContentContainer;
    this.llViewingIndicatorContainer = llViewingIndicatorContainer;
    this.rejectButton = rejectButton;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNotificationStatus = tvNotificationStatus;
    this.viewingIndicator = viewingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists: the layout always ends up inside parent, so there is no
   * detached or attachToParent variant.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before the
    // inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is not used.
    inflater.inflate(R.layout.item_notification, parent);
    // bind receives parent rather than the inflated view, so all twelve lookups search under the
    // container.
    return bind(parent);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Example: if tv_date is missing, the first nine lookups succeed and id is R.id.tv_date at the
    // break. tv_notification_status and viewing_indicator are then never searched.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_notification_wrapper;
      LinearLayout layoutNotificationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationWrapper == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_viewing_indicator_container;
      LinearLayout llViewingIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewingIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.reject_button;
      MaterialButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_status;
      TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      id = R.id.viewing_indicator;
      ImageView viewingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewingIndicator == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike the LinearLayout- or ConstraintLayout-rooted
      // bindings any View root is accepted.
      return new ItemNotificationBinding(rootView, acceptButton, clNotification, ivAvatar,
          layoutNotificationWrapper, llActions, llContentContainer, llViewingIndicatorContainer,
          rejectButton, tvContent, tvDate, tvNotificationStatus, viewingIndicator);
    }
    // getResourceName yields the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

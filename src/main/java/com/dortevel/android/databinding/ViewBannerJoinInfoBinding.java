/*
 * Gives typed access to the view_banner_join_info layout, a MaterialCardView root with a content
 * group, arrow, retry button, three text views and a divider. Either inflate overload creates the
 * tree and calls bind. bind checks the seven required ids one after another. It builds the binding
 * only when all are present, otherwise it throws an exception that names the first absent id. The
 * card root is held privately and returned by getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class ViewBannerJoinInfoBinding implements ViewBinding {
  /**
   * Filled from the view given to bind by a cast, so the layout root must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout helper whose visibility is applied to the views it references, letting
   * callers show or hide several views in one call.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaterialButton mbTryAgain;

  @NonNull
  public final TextView tvBannerMessage;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvUpserviceLogo;

  /**
   * Typed as a plain View, so any class of view carrying this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind calls it only after all seven lookups succeed, so no field is null.
   */
  private ViewBannerJoinInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull Group contentGroup, @NonNull ImageView ivArrow, @NonNull MaterialButton mbTryAgain,
      @NonNull TextView tvBannerMessage, @NonNull TextView tvSendTime,
      @NonNull TextView tvUpserviceLogo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.ivArrow = ivArrow;
    this.mbTryAgain = mbTryAgain;
    this.tvBannerMessage = tvBannerMessage;
    this.tvSendTime = tvSendTime;
    this.tvUpserviceLogo = tvUpserviceLogo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; attaching happens
    // through addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_banner_join_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerJoinInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each result is cast to its declared type on assignment, so a view with the right id but
    // another class fails with ClassCastException instead of reaching a break. The first null
    // stops the chain: if mb_try_again is missing, the ids after it are never looked up.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mb_try_again;
      MaterialButton mbTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (mbTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_banner_message;
      TextView tvBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_upservice_logo;
      TextView tvUpserviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpserviceLogo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Unlike the typed lookups above, assigning to View cannot fail on the view's class.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast runs last, after every child is confirmed.
      return new ViewBannerJoinInfoBinding((MaterialCardView) rootView, contentGroup, ivArrow,
          mbTryAgain, tvBannerMessage, tvSendTime, tvUpserviceLogo, viewDivider);
    }
    // id still holds the failing lookup's resource id, which getResourceName resolves to its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

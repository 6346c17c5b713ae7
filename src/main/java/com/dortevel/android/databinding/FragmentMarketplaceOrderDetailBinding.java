/*
 * Gives typed access to the nineteen required children of the fragment_marketplace_order_detail
 * layout, whose root is a LinearLayout. Either inflate overload inflates the layout and hands the
 * root to bind. bind checks each id in the same order as the fields and stops at the first null
 * lookup, throwing with that id's resource name. When every lookup succeeds, the private
 * constructor stores each view in a final field, and getRoot returns the root as a LinearLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class FragmentMarketplaceOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; any view a caller reads through another field lies below this root,
   * because bind searches only its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ChipGroup filesContainer;

  /**
   * The layout id is fragment_container while the field is fragmentContainer. A search for the
   * field name in the layout will not find it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ShapeableImageView ivCustomerAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout tvArchiveContainer;

  @NonNull
  public final TextView tvArchiveReason;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerRating;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRequestId;

  /**
   * Declared as MaterialButton, so the view under id tvSendRequest must be a MaterialButton or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvSendRequest;

  /**
   * Typed as a Chip, not a TextView, so the same cast rule in bind applies to id tvStatus.
   */
  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Eleven parameters share the TextView type, so swapping two of them in the call from bind still
   * compiles and binds the wrong views. Keep the argument order matched to this list.
   */
  private FragmentMarketplaceOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull ChipGroup filesContainer,
      @NonNull FrameLayout fragmentContainer, @NonNull ShapeableImageView ivCustomerAvatar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout tvArchiveContainer,
      @NonNull TextView tvArchiveReason, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerRating, @NonNull TextView tvCustomerTitle,
      @NonNull TextView tvDates, @NonNull TextView tvDescription, @NonNull TextView tvLocation,
      @NonNull TextView tvPrice, @NonNull TextView tvRequestId, @NonNull MaterialButton tvSendRequest,
      @NonNull Chip tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.filesContainer = filesContainer;
    this.fragmentContainer = fragmentContainer;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.progressBar = progressBar;
    this.tvArchiveContainer = tvArchiveContainer;
    this.tvArchiveReason = tvArchiveReason;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerRating = tvCustomerRating;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDates = tvDates;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvRequestId = tvRequestId;
    this.tvSendRequest = tvSendRequest;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers that need the root as a LinearLayout get it from here without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, because passing true would make inflate return the parent. The parent,
    // when given, only sets the root's layout params before addView attaches it.
    View root = inflater.inflate(R.layout.fragment_marketplace_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The block groups all nineteen lookups so that any null can break to the single error path
    // below. Checks run top to bottom, so the order of these steps decides which id gets reported.
    missingId: {
      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      ChipGroup filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // Snake-case id fragment_container feeds the camel-case field fragmentContainer; the other
      // ids here match their field names.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivCustomerAvatar;
      ShapeableImageView ivCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvArchiveContainer;
      RelativeLayout tvArchiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveContainer == null) {
        break missingId;
      }

      id = R.id.tvArchiveReason;
      TextView tvArchiveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveReason == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerRating;
      TextView tvCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerRating == null) {
        break missingId;
      }

      id = R.id.tvCustomerTitle;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvSendRequest;
      MaterialButton tvSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequest == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The generic lookup casts to Chip on assignment, so a mistyped view under tvStatus fails
      // here instead of at a later use.
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last required lookup; passing it means every field has a non-null view.
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has succeeded. A root of another
      // type therefore throws ClassCastException here, not NullPointerException.
      return new FragmentMarketplaceOrderDetailBinding((LinearLayout) rootView, contentLayout,
          filesContainer, fragmentContainer, ivCustomerAvatar, progressBar, tvArchiveContainer,
          tvArchiveReason, tvCustomerName, tvCustomerRating, tvCustomerTitle, tvDates,
          tvDescription, tvLocation, tvPrice, tvRequestId, tvSendRequest, tvStatus, tvTitle,
          tvUnit);
    }
    // For example, if tvPrice and tvUnit are both missing, id holds tvPrice, because its check
    // comes first. The message then carries the full resource name that getResourceName returns,
    // ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

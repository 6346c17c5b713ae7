/*
 * Gives typed access to the four children of the item_transaction_record layout, a
 * ConstraintLayout root holding one image and three text views. inflate builds the layout and
 * calls bind, which resolves the children by ID in order and constructs the holder. The first
 * child that cannot be found ends the lookup with a NullPointerException carrying its resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemTransactionRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; its class matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvTime;

  private ItemTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnMore, @NonNull TextView tvDate, @NonNull TextView tvPaymentInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBtnMore = ivBtnMore;
    this.tvDate = tvDate;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only to shape layout parameters. attachToParent true adds the root below
    // and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the ID that failed. For
    // instance, a missing tvPaymentInfo leaves id at R.id.tvPaymentInfo, and tvTime is never
    // looked up.
    missingId: {
      id = R.id.ivBtnMore;
      ImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all four views found. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemTransactionRecordBinding((ConstraintLayout) rootView, ivBtnMore, tvDate,
          tvPaymentInfo, tvTime);
    }
    // Maps the numeric ID to a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

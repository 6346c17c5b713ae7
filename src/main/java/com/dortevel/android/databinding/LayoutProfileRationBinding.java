/*
 * Binds the profile rating-breakdown layout: a LinearLayoutCompat root with three
 * LinearProgressIndicators for negative, neutral and supporter shares, a text value beside each,
 * and text views for the feedback count, a filter and the rating. inflate builds the tree from
 * R.layout.layout_profile_ration and calls bind, which resolves the nine children in order and
 * throws a NullPointerException naming the first one absent. Most of these ids are snake_case
 * while the fields are camelCase, so the id referenced in bind, not the field name, is what must
 * match the layout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dortevel.android.R;

public final class LayoutProfileRationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearProgressIndicator pbNegative;

  @NonNull
  public final LinearProgressIndicator pbNeutral;

  @NonNull
  public final LinearProgressIndicator pbSupporters;

  @NonNull
  public final TextView tvFeedbackCount;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNegativeValue;

  @NonNull
  public final TextView tvNeutralValue;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSupportersValue;

  /**
   * Private, so instances exist only once bind has found all nine views.
   */
  private LayoutProfileRationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator pbNegative, @NonNull LinearProgressIndicator pbNeutral,
      @NonNull LinearProgressIndicator pbSupporters, @NonNull TextView tvFeedbackCount,
      @NonNull TextView tvFilter, @NonNull TextView tvNegativeValue,
      @NonNull TextView tvNeutralValue, @NonNull TextView tvRating,
      @NonNull TextView tvSupportersValue) {
    this.rootView = rootView;
    this.pbNegative = pbNegative;
    this.pbNeutral = pbNeutral;
    this.pbSupporters = pbSupporters;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFilter = tvFilter;
    this.tvNegativeValue = tvNegativeValue;
    this.tvNeutralValue = tvNeutralValue;
    this.tvRating = tvRating;
    this.tvSupportersValue = tvSupportersValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileRationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileRationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters apply, and attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.layout_profile_ration, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileRationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id left at that view's id; reaching the
    // return means every lookup succeeded.
    missingId: {
      // The field pbNegative reads the id pb_negative; renaming the id in the layout requires
      // changing this reference, not the field.
      id = R.id.pb_negative;
      LinearProgressIndicator pbNegative = ViewBindings.findChildViewById(rootView, id);
      if (pbNegative == null) {
        break missingId;
      }

      id = R.id.pb_neutral;
      LinearProgressIndicator pbNeutral = ViewBindings.findChildViewById(rootView, id);
      if (pbNeutral == null) {
        break missingId;
      }

      id = R.id.pb_supporters;
      LinearProgressIndicator pbSupporters = ViewBindings.findChildViewById(rootView, id);
      if (pbSupporters == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      TextView tvFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_negative_value;
      TextView tvNegativeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeValue == null) {
        break missingId;
      }

      id = R.id.tv_neutral_value;
      TextView tvNeutralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralValue == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camelCase and matches the field name exactly.
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_supporters_value;
      TextView tvSupportersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportersValue == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws a ClassCastException
      // here after all lookups pass.
      return new LayoutProfileRationBinding((LinearLayoutCompat) rootView, pbNegative, pbNeutral,
          pbSupporters, tvFeedbackCount, tvFilter, tvNegativeValue, tvNeutralValue, tvRating,
          tvSupportersValue);
    }
    // Example: if the three indicators are found but tv_feedback_count is not, id is
    // R.id.tv_feedback_count and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

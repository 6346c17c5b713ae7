/*
 * Binds the feedback list item, a LinearLayoutCompat holding an avatar image and texts for the
 * name, company, creation date, order, assessment label and value, and the feedback content. The
 * inflate overloads inflate the layout and delegate to bind. bind finds the eight children in
 * field order and wraps them with the root in one holder. Any child that cannot be found ends
 * binding with a NullPointerException naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvFeedbackAssessment;

  @NonNull
  public final TextView tvFeedbackAssessmentValue;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackOrder;

  @NonNull
  public final TextView tvName;

  private ItemFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvCompany,
      @NonNull TextView tvDateCreated, @NonNull TextView tvFeedbackAssessment,
      @NonNull TextView tvFeedbackAssessmentValue, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvFeedbackOrder, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCompany = tvCompany;
    this.tvDateCreated = tvDateCreated;
    this.tvFeedbackAssessment = tvFeedbackAssessment;
    this.tvFeedbackAssessmentValue = tvFeedbackAssessmentValue;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackOrder = tvFeedbackOrder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added below only on request. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // id is updated before every lookup, so it names the view whose lookup failed. For example,
    // with tv_feedback_content absent, the avatar and the four texts before it are found, the
    // sixth lookup returns null, and the message names tv_feedback_content.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This id uses camel case while its neighbours use snake case. The lookup only succeeds if
      // the layout id is spelled exactly this way.
      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date_created;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tv_feedback_assessment;
      TextView tvFeedbackAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackAssessment == null) {
        break missingId;
      }

      id = R.id.tv_feedback_assessment_value;
      TextView tvFeedbackAssessmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackAssessmentValue == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_order;
      TextView tvFeedbackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root means a root of another class fails with ClassCastException after all
      // children were found.
      return new ItemFeedbackBinding((LinearLayoutCompat) rootView, ivAvatar, tvCompany,
          tvDateCreated, tvFeedbackAssessment, tvFeedbackAssessmentValue, tvFeedbackContent,
          tvFeedbackOrder, tvName);
    }
    // The numeric id is turned into its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

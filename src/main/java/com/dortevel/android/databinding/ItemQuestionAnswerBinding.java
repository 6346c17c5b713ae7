/*
 * Bundles the four views of the question-and-answer row (a divider, an expand marker image, and
 * title and body texts) under a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_question_answer and delegates to bind. bind looks up each view by id in a fixed
 * order and throws a NullPointerException naming the first one missing; only when all four are
 * found does it call the private constructor.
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

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExpandMarker;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ItemQuestionAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivExpandMarker, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivExpandMarker = ivExpandMarker;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, ivExpandMarker, tvBody, tvTitle. If both tvBody and tvTitle are
    // absent, id still holds R.id.tvBody when the block is left, so only that one is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivExpandMarker;
      ImageView ivExpandMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMarker == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, and only
      // after all four lookups have succeeded.
      return new ItemQuestionAnswerBinding((ConstraintLayout) rootView, divider, ivExpandMarker,
          tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

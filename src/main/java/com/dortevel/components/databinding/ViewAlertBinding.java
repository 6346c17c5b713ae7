/*
 * Wraps the view_alert layout, rooted in a CardView, and keeps its container, image, text and
 * button views as public fields. inflate builds the tree with or without a parent and passes its
 * root to bind. bind can also be used on a tree inflated elsewhere, but it succeeds only when all
 * four children are found beneath the root and the root itself is a CardView.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class ViewAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final AppCompatImageView alertImageView;

  @NonNull
  public final AppCompatTextView alertTextView;

  @NonNull
  public final TextView alertViewButton;

  private ViewAlertBinding(@NonNull CardView rootView, @NonNull ConstraintLayout alertContainer,
      @NonNull AppCompatImageView alertImageView, @NonNull AppCompatTextView alertTextView,
      @NonNull TextView alertViewButton) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertImageView = alertImageView;
    this.alertTextView = alertTextView;
    this.alertViewButton = alertViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is a separate step, so
    // the binding is built the same way in either case.
    View root = inflater.inflate(R.layout.view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so breaking out of this block
    // leaves id naming the first view that was not found. Lookups run in field order, so if both
    // the image and the text are absent, the error names the image.
    missingId: {
      id = R.id.alert_container;
      ConstraintLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_image_view;
      AppCompatImageView alertImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.alert_text_view;
      AppCompatTextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.alert_view_button;
      TextView alertViewButton = ViewBindings.findChildViewById(rootView, id);
      if (alertViewButton == null) {
        break missingId;
      }

      return new ViewAlertBinding((CardView) rootView, alertContainer, alertImageView, alertTextView,
          alertViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_item layout, a ConstraintLayout holding a circle, a line, two images and two text
 * views. bind takes the root as cc directly, since that container is the root itself, then finds
 * the six other views beneath it in a fixed order. The first one not found aborts with an
 * exception naming its id. inflate and bind both lead to one private constructor, so every field
 * of a built binding is non-null.
 */
package com.dortevel.components.databinding;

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

import com.dortevel.components.R;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView ivEventSchedule;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView viewItemTextview;

  private ViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cc,
      @NonNull View circle, @NonNull ImageView imageViewBackground,
      @NonNull ImageView ivEventSchedule, @NonNull View line, @NonNull TextView textViewTime,
      @NonNull TextView viewItemTextview) {
    this.rootView = rootView;
    this.cc = cc;
    this.circle = circle;
    this.imageViewBackground = imageViewBackground;
    this.ivEventSchedule = ivEventSchedule;
    this.line = line;
    this.textViewTime = textViewTime;
    this.viewItemTextview = viewItemTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It receives the root below only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than looked up among the children.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout cc = (ConstraintLayout) rootView;

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.ivEventSchedule;
      ImageView ivEventSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivEventSchedule == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.view_item_textview;
      TextView viewItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTextview == null) {
        break missingId;
      }

      return new ViewItemBinding((ConstraintLayout) rootView, cc, circle, imageViewBackground,
          ivEventSchedule, line, textViewTime, viewItemTextview);
    }
    // id still holds the id of the lookup that failed, so the message carries its resource name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

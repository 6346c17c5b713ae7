/*
 * Holds typed references to the views of the viewitemlessspace layout, a ConstraintLayout with a
 * circle, a line, a background image, a schedule icon and two text views. inflate creates the
 * layout detached, optionally adds it to a parent, and passes the root to bind. bind checks six
 * child ids in a fixed order and throws on the first one missing. The seventh reference, cc, is
 * the root itself.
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

public final class ViewitemlessspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cc and the private rootView hold the same ConstraintLayout, since bind passes the root for
   * both.
   */
  @NonNull
  public final ConstraintLayout cc;

  /**
   * circle and line are typed as plain View, so only View methods are available on them without a
   * cast.
   */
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

  private ViewitemlessspaceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cc,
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
  public static ViewitemlessspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewitemlessspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters here; adding to parent is a
    // separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.viewitemlessspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewitemlessspaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cc is taken from the root by a cast rather than an id lookup, so it needs no null check.
      // The cast fails with ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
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

      // Constructor arguments follow the field order, with the root passed both as rootView and as
      // cc. The three View and ImageView pairs would still compile if swapped, so their order must
      // be kept by hand.
      return new ViewitemlessspaceBinding((ConstraintLayout) rootView, cc, circle,
          imageViewBackground, ivEventSchedule, line, textViewTime, viewItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

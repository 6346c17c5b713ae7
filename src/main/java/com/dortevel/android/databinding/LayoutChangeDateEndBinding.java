/*
 * Gives typed access to the views of the date-end layout. Both inflate methods build the view tree
 * and pass it to bind. bind looks up the single text input, casts the root and returns a binding
 * holding them, and it can also wrap a tree that was inflated elsewhere. If the text input is
 * missing, bind throws a NullPointerException naming its ID.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class LayoutChangeDateEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutChangeDateEndLayout;

  @NonNull
  public final TextInputLayout textInputDateFinishedAt;

  private LayoutChangeDateEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChangeDateEndLayout,
      @NonNull TextInputLayout textInputDateFinishedAt) {
    this.rootView = rootView;
    this.layoutChangeDateEndLayout = layoutChangeDateEndLayout;
    this.textInputDateFinishedAt = textInputDateFinishedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeDateEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeDateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, because with true inflate returns
    // the parent instead. The parent still supplies layout parameters, and addView then attaches
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_date_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeDateEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      LinearLayout layoutChangeDateEndLayout = (LinearLayout) rootView;

      id = R.id.text_input_date_finished_at;
      TextInputLayout textInputDateFinishedAt = ViewBindings.findChildViewById(rootView, id);
      if (textInputDateFinishedAt == null) {
        break missingId;
      }

      return new LayoutChangeDateEndBinding((LinearLayout) rootView, layoutChangeDateEndLayout,
          textInputDateFinishedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

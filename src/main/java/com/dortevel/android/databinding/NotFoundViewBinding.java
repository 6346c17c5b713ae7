/*
 * Binds a ConstraintLayout root whose only required child is the TextView text_not_found. bind
 * casts the root, which also serves as errorView, then looks up the text view and throws with its
 * resource name if it is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class NotFoundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView under a second name, so either field reaches the root.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView textNotFound;

  private NotFoundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorView, @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if requested. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.not_found_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFoundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException rather than the missing-id NullPointerException.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.text_not_found;
      TextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      return new NotFoundViewBinding((ConstraintLayout) rootView, errorView, textNotFound);
    }
    // Example message: "Missing required view with ID: com.dortevel.android:id/text_not_found".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

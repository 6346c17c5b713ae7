/*
 * Holds a typed reference to the single text view textView11 in the viewlast layout, whose root is
 * a ConstraintLayout. inflate creates the layout detached, optionally adds it to a parent, and
 * binds the new root. bind performs one lookup and throws at once if it fails.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class ViewlastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  private ViewlastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewlastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewlastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent when asked, which requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.viewlast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewlastBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed; the failure is thrown straight
    // from the null check.
    int id = R.id.textView11;
    TextView textView11 = ViewBindings.findChildViewById(rootView, id);
    if (textView11 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException after the child
    // lookup has already succeeded.
    return new ViewlastBinding((ConstraintLayout) rootView, textView11);
  }
}

/*
 * Binds the incorrect-error layout: the root ConstraintLayout is exposed twice, as the root and as
 * errorView, alongside the single tvError text. bind needs only one lookup, so it throws directly
 * when tvError is missing instead of tracking the current id through a labelled block.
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

public final class IncorrectErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView tvError;

  private IncorrectErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncorrectErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncorrectErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incorrect_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncorrectErrorViewBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of the wrong type fails with a ClassCastException before
    // tvError is searched for.
    ConstraintLayout errorView = (ConstraintLayout) rootView;

    TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
    if (tvError == null) {
      // The id is known here, so it is passed straight to getResourceName to name the missing view
      // in the message.
      String missingId = rootView.getResources().getResourceName(R.id.tvError);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncorrectErrorViewBinding((ConstraintLayout) rootView, errorView, tvError);
  }
}

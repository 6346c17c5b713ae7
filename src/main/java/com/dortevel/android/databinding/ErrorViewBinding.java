/*
 * Holds typed references to the retry button and error text of the error_view layout, whose root
 * must be a ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind.
 * bind checks btnRepeat, casts the root, then checks tvError, and builds the instance only when
 * all three succeed. FragmentAssetAttachmentsBinding calls this bind on a nested view, so the same
 * checks run there.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRepeat;

  /**
   * Same object as the root view; bind takes it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView tvError;

  private ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRepeat,
      @NonNull ConstraintLayout errorView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.errorView = errorView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRepeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      // This cast runs before tvError is looked up, so a root of the wrong type throws
      // ClassCastException even when tvError is also missing.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ErrorViewBinding((ConstraintLayout) rootView, btnRepeat, errorView, tvError);
    }
    // For example, with btnRepeat present and tvError absent, id is R.id.tvError, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the entry screen in R.layout.activity_welcome: login and sign-up buttons, a spacer view, a
 * support label and a version label. inflate produces the tree and bind finds the five views below
 * the root. It builds the binding only once all are present and otherwise throws a
 * NullPointerException that names the missing id.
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

import com.google.android.material.button.MaterialButton;

import com.dortevel.android.R;

/**
 * Views of activity_welcome, the entry screen.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.topWhiteSpace and callers get
   * only View members.
   */
  @NonNull
  public final View topWhiteSpace;

  @NonNull
  public final TextView tvSupportLabelClickable;

  /**
   * Holds the live TextView; whatever text it shows comes from the layout or from callers setting
   * it, not from this class.
   */
  @NonNull
  public final TextView tvVersionName;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSignUp,
      @NonNull View topWhiteSpace, @NonNull TextView tvSupportLabelClickable,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.topWhiteSpace = topWhiteSpace;
    this.tvSupportLabelClickable = tvSupportLabelClickable;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters even when attachToParent is false; the root joins
    // parent only through the addView below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.topWhiteSpace;
      // Unlike the typed lookups, this one cannot throw ClassCastException, because the result is
      // assigned to View.
      View topWhiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteSpace == null) {
        break missingId;
      }

      id = R.id.tvSupportLabelClickable;
      TextView tvSupportLabelClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabelClickable == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out, so every argument is non-null as the
      // annotations declare.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnLogin, btnSignUp,
          topWhiteSpace, tvSupportLabelClickable, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

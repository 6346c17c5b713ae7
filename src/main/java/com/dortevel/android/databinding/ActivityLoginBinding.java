/*
 * Binds the activity_login layout's sixteen child views to public final fields, each typed as the
 * layout declares it, and holds the root as a NestedScrollView. Both inflate overloads end in
 * bind. bind searches each id in field order and constructs the binding only when all sixteen are
 * present. The first absent id stops the search and is reported in a NullPointerException. No id
 * here refers to an included layout, so bind builds no nested bindings.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a NestedScrollView, so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnForgetPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSavePassword;

  /**
   * Flow is a ConstraintLayout helper rather than a drawn widget, yet bind treats it as required
   * like any other view. flowSupport is handled the same way.
   */
  @NonNull
  public final Flow flowRegistration;

  @NonNull
  public final Flow flowSupport;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this id; rightDivider is
   * the same.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final TextView orContainer;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvLabelDontHaveAccount;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSupportLabel;

  @NonNull
  public final TextView tvSupportLabelClickable;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnForgetPassword, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSavePassword, @NonNull Flow flowRegistration,
      @NonNull Flow flowSupport, @NonNull View leftDivider, @NonNull TextView orContainer,
      @NonNull View rightDivider, @NonNull MaterialButton signInButton,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvLabelDontHaveAccount, @NonNull TextView tvSignUp,
      @NonNull TextView tvSupportLabel, @NonNull TextView tvSupportLabelClickable,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnSavePassword = btnSavePassword;
    this.flowRegistration = flowRegistration;
    this.flowSupport = flowSupport;
    this.leftDivider = leftDivider;
    this.orContainer = orContainer;
    this.rightDivider = rightDivider;
    this.signInButton = signInButton;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvLabelDontHaveAccount = tvLabelDontHaveAccount;
    this.tvSignUp = tvSignUp;
    this.tvSupportLabel = tvSupportLabel;
    this.tvSupportLabelClickable = tvSupportLabelClickable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still supplies its
    // layout params; attaching is done by the addView below. Calling with attachToParent true and
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters for the message. If tilEmail and tvTitle were both missing, the search stops
      // at tilEmail, the exception names tilEmail, and tvTitle is never examined.
      id = R.id.btnForgetPassword;
      MaterialButton btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSavePassword;
      MaterialButton btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.flowRegistration;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but another class throws a ClassCastException instead of taking the
      // missing-view path.
      Flow flowRegistration = ViewBindings.findChildViewById(rootView, id);
      if (flowRegistration == null) {
        break missingId;
      }

      id = R.id.flowSupport;
      Flow flowSupport = ViewBindings.findChildViewById(rootView, id);
      if (flowSupport == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.orContainer;
      TextView orContainer = ViewBindings.findChildViewById(rootView, id);
      if (orContainer == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvLabelDontHaveAccount;
      TextView tvLabelDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSupportLabel;
      TextView tvSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportLabelClickable;
      TextView tvSupportLabelClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabelClickable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments must follow the constructor's
      // parameter order. Several share a type (six TextViews, four MaterialButtons), so swapping
      // two of them would still compile but bind the wrong views.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnForgetPassword, btnLogin,
          btnSavePassword, flowRegistration, flowSupport, leftDivider, orContainer, rightDivider,
          signInButton, tilEmail, tilPassword, tvLabelDontHaveAccount, tvSignUp, tvSupportLabel,
          tvSupportLabelClickable, tvTitle);
    }
    // getResourceName converts the int id left by the break into its package:type/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

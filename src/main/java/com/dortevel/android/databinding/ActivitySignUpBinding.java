/*
 * Gives typed access to the seventeen child views of the activity_sign_up layout, such as text
 * input layouts, buttons, a checkbox, a Flow helper and labels, under a NestedScrollView root.
 * inflate builds the tree and hands it to bind. bind looks up each child by id in field order,
 * stops at the first absent one and reports it through a NullPointerException. Fields are set once
 * in the private constructor and each points into the tree that getRoot returns.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout acceptContainer;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox cbAcceptPolitic;

  /**
   * A ConstraintLayout Flow helper, found by id like the other children, so the layout must give
   * it the flowSupport id.
   */
  @NonNull
  public final Flow flowSupport;

  @NonNull
  public final LinearLayout orContainer;

  @NonNull
  public final TextView regError;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView textViewCheckboxError;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final TextView tvAcceptPolitic;

  @NonNull
  public final TextView tvLabelDontHaveAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSupportLabel;

  @NonNull
  public final TextView tvSupportLabelClickable;

  @NonNull
  public final TextView tvTitlePage;

  /**
   * Only bind calls this, after each lookup has passed its null check. Nothing here checks again,
   * so the non-null annotations rely on bind.
   */
  private ActivitySignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout acceptContainer, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCheckBox cbAcceptPolitic, @NonNull Flow flowSupport,
      @NonNull LinearLayout orContainer, @NonNull TextView regError,
      @NonNull MaterialButton signInButton, @NonNull TextView textViewCheckboxError,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPromoCode, @NonNull TextView tvAcceptPolitic,
      @NonNull TextView tvLabelDontHaveAccount, @NonNull TextView tvLogin,
      @NonNull TextView tvSupportLabel, @NonNull TextView tvSupportLabelClickable,
      @NonNull TextView tvTitlePage) {
    this.rootView = rootView;
    this.acceptContainer = acceptContainer;
    this.btnContinue = btnContinue;
    this.cbAcceptPolitic = cbAcceptPolitic;
    this.flowSupport = flowSupport;
    this.orContainer = orContainer;
    this.regError = regError;
    this.signInButton = signInButton;
    this.textViewCheckboxError = textViewCheckboxError;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilPromoCode = tilPromoCode;
    this.tvAcceptPolitic = tvAcceptPolitic;
    this.tvLabelDontHaveAccount = tvLabelDontHaveAccount;
    this.tvLogin = tvLogin;
    this.tvSupportLabel = tvSupportLabel;
    this.tvSupportLabelClickable = tvSupportLabelClickable;
    this.tvTitlePage = tvTitlePage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root rather than
    // the parent. Adding to parent, when asked, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow the field order, and that order alone decides which id is reported when
      // several views are absent.
      id = R.id.acceptContainer;
      LinearLayout acceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptContainer == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAcceptPolitic;
      MaterialCheckBox cbAcceptPolitic = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPolitic == null) {
        break missingId;
      }

      id = R.id.flowSupport;
      Flow flowSupport = ViewBindings.findChildViewById(rootView, id);
      if (flowSupport == null) {
        break missingId;
      }

      id = R.id.orContainer;
      LinearLayout orContainer = ViewBindings.findChildViewById(rootView, id);
      if (orContainer == null) {
        break missingId;
      }

      id = R.id.regError;
      TextView regError = ViewBindings.findChildViewById(rootView, id);
      if (regError == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The resource name is text_view_checkbox_error while the field is textViewCheckboxError, so
      // a search for one spelling will not find the other.
      id = R.id.text_view_checkbox_error;
      TextView textViewCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckboxError == null) {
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

      id = R.id.tilPromoCode;
      // Required like the other two TextInputLayout lookups, so a layout without this id makes
      // bind throw.
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.tvAcceptPolitic;
      TextView tvAcceptPolitic = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPolitic == null) {
        break missingId;
      }

      id = R.id.tvLabelDontHaveAccount;
      TextView tvLabelDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tvTitlePage;
      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. Throws ClassCastException if the layout's
      // root is not a NestedScrollView.
      return new ActivitySignUpBinding((NestedScrollView) rootView, acceptContainer, btnContinue,
          cbAcceptPolitic, flowSupport, orContainer, regError, signInButton,
          textViewCheckboxError, tilEmail, tilPassword, tilPromoCode, tvAcceptPolitic,
          tvLabelDontHaveAccount, tvLogin, tvSupportLabel, tvSupportLabelClickable, tvTitlePage);
    }
    // Example: with tilEmail and tvLogin both absent, the break comes at tilEmail, so the message
    // carries the resource name ending in id/tilEmail and tvLogin is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

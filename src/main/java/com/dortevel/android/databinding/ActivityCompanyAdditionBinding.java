/*
 * Holds typed references to the eleven required children of activity_company_addition, among them
 * two AlertView widgets, three TextInputLayout fields, and a radio group with one of its buttons.
 * inflate builds the tree and delegates to bind, which looks each child up by id in a fixed order.
 * bind stops at the first child it cannot find and throws a NullPointerException naming it;
 * otherwise it casts the root to ConstraintLayout and builds the instance through the private
 * constructor.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.dortevel.android.R;
import com.dortevel.components.widget.AlertView;

/**
 * Views of activity_company_addition.
 */
public final class ActivityCompanyAdditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertViewInfo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextInputLayout filCompanySelection;

  @NonNull
  public final TextInputLayout filCountrySelection;

  @NonNull
  public final TextInputLayout filNotVerifiedCompany;

  /**
   * Only radioButton1 is bound. It is found from the root independently of radioGroupOptions, and
   * both must exist.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as AlertView, the same widget type as alertViewInfo, not as a TextView.
   */
  @NonNull
  public final AlertView tvVatNumberError;

  private ActivityCompanyAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertViewInfo, @NonNull ImageView back, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnSkip, @NonNull TextInputLayout filCompanySelection,
      @NonNull TextInputLayout filCountrySelection, @NonNull TextInputLayout filNotVerifiedCompany,
      @NonNull RadioButton radioButton1, @NonNull RadioGroup radioGroupOptions,
      @NonNull TextView tvSubtitle, @NonNull AlertView tvVatNumberError) {
    this.rootView = rootView;
    this.alertViewInfo = alertViewInfo;
    this.back = back;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.filCompanySelection = filCompanySelection;
    this.filCountrySelection = filCountrySelection;
    this.filNotVerifiedCompany = filNotVerifiedCompany;
    this.radioButton1 = radioButton1;
    this.radioGroupOptions = radioGroupOptions;
    this.tvSubtitle = tvSubtitle;
    this.tvVatNumberError = tvVatNumberError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAdditionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out, id names that lookup's
    // view.
    missingId: {
      id = R.id.alertViewInfo;
      // findChildViewById searches the root's descendants. A view with the right id but a
      // different class fails this assignment with ClassCastException instead of reaching the null
      // check.
      AlertView alertViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewInfo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.filCompanySelection;
      TextInputLayout filCompanySelection = ViewBindings.findChildViewById(rootView, id);
      if (filCompanySelection == null) {
        break missingId;
      }

      id = R.id.filCountrySelection;
      TextInputLayout filCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (filCountrySelection == null) {
        break missingId;
      }

      id = R.id.filNotVerifiedCompany;
      TextInputLayout filNotVerifiedCompany = ViewBindings.findChildViewById(rootView, id);
      if (filNotVerifiedCompany == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioGroupOptions;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvVatNumberError;
      AlertView tvVatNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvVatNumberError == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new ActivityCompanyAdditionBinding((ConstraintLayout) rootView, alertViewInfo, back,
          btnNext, btnSkip, filCompanySelection, filCountrySelection, filNotVerifiedCompany,
          radioButton1, radioGroupOptions, tvSubtitle, tvVatNumberError);
    }
    // For example, if btnSkip and tvSubtitle are both absent, btnSkip is checked first, so the
    // message carries btnSkip's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

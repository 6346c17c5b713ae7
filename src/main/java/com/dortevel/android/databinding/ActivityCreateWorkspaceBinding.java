/*
 * Holds typed references to the eight required children of activity_create_workspace: an
 * AlertView, a button, two radio buttons with their group, a CompanyTextInputLayout, a
 * TextInputLayout, and a text view. inflate builds the tree and hands its root to bind, which
 * looks the children up in a fixed order. bind throws a NullPointerException naming the first
 * child it cannot find; otherwise it casts the root to ConstraintLayout and builds the instance
 * through the private constructor.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dortevel.components.textfield.CompanyTextInputLayout;
import com.dortevel.components.widget.AlertView;

/**
 * Views of activity_create_workspace.
 */
public final class ActivityCreateWorkspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertViewInfo;

  @NonNull
  public final MaterialButton buttonText;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroupOptions;

  /**
   * Typed as the custom CompanyTextInputLayout, so the view with this id must be of that class or
   * a subclass.
   */
  @NonNull
  public final CompanyTextInputLayout textInputCompany;

  @NonNull
  public final TextInputLayout textInputWorkspaceTitle;

  @NonNull
  public final TextView textViewFaq;

  private ActivityCreateWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertViewInfo, @NonNull MaterialButton buttonText,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroupOptions, @NonNull CompanyTextInputLayout textInputCompany,
      @NonNull TextInputLayout textInputWorkspaceTitle, @NonNull TextView textViewFaq) {
    this.rootView = rootView;
    this.alertViewInfo = alertViewInfo;
    this.buttonText = buttonText;
    // radioButton1 and radioButton2 are found from the root on their own, not through
    // radioGroupOptions, and all three must exist.
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroupOptions = radioGroupOptions;
    this.textInputCompany = textInputCompany;
    this.textInputWorkspaceTitle = textInputWorkspaceTitle;
    this.textViewFaq = textViewFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView below attaches when asked and needs parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_create_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so breaking out leaves id naming the lookup that failed.
    missingId: {
      id = R.id.alertViewInfo;
      AlertView alertViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewInfo == null) {
        break missingId;
      }

      id = R.id.buttonText;
      MaterialButton buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroupOptions;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.textInputCompany;
      // The lookup is generic, so a view with this id but of another class throws
      // ClassCastException on assignment rather than reaching the null check.
      CompanyTextInputLayout textInputCompany = ViewBindings.findChildViewById(rootView, id);
      if (textInputCompany == null) {
        break missingId;
      }

      id = R.id.textInputWorkspaceTitle;
      TextInputLayout textInputWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputWorkspaceTitle == null) {
        break missingId;
      }

      id = R.id.textViewFaq;
      TextView textViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaq == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout.
      return new ActivityCreateWorkspaceBinding((ConstraintLayout) rootView, alertViewInfo,
          buttonText, radioButton1, radioButton2, radioGroupOptions, textInputCompany,
          textInputWorkspaceTitle, textViewFaq);
    }
    // For example, if radioButton2 and textViewFaq are both absent, radioButton2 is checked first,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

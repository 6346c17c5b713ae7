/*
 * Gives typed references to the title, description, step list and add-step button of the
 * task-agreement layout. The inflate overloads create the view tree and always finish in bind.
 * bind looks up the four children in a fixed order and then either builds the binding or throws an
 * exception naming the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Contains a title, description and steps of a task's agreement.
 */
public final class LayoutTaskAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button to add an agreement step.
   */
  @NonNull
  public final TextView buttonAddStep;

  @NonNull
  public final RecyclerView recyclerViewAgreementSteps;

  @NonNull
  public final TextView textViewAgreementDescription;

  @NonNull
  public final TextView textViewAgreementTitle;

  private LayoutTaskAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAddStep, @NonNull RecyclerView recyclerViewAgreementSteps,
      @NonNull TextView textViewAgreementDescription, @NonNull TextView textViewAgreementTitle) {
    this.rootView = rootView;
    this.buttonAddStep = buttonAddStep;
    this.recyclerViewAgreementSteps = recyclerViewAgreementSteps;
    this.textViewAgreementDescription = textViewAgreementDescription;
    this.textViewAgreementTitle = textViewAgreementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and nothing is
    // attached, so a caller adding the root later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_task_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this labeled block leaves id
    // set to the first view not found. For example, if the button and list exist but the
    // description does not, id is text_view_agreement_description and the title is never searched.
    missingId: {
      id = R.id.button_add_step;
      TextView buttonAddStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddStep == null) {
        break missingId;
      }

      id = R.id.recycler_view_agreement_steps;
      RecyclerView recyclerViewAgreementSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAgreementSteps == null) {
        break missingId;
      }

      id = R.id.text_view_agreement_description;
      TextView textViewAgreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreementDescription == null) {
        break missingId;
      }

      id = R.id.text_view_agreement_title;
      TextView textViewAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreementTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new LayoutTaskAgreementBinding((ConstraintLayout) rootView, buttonAddStep,
          recyclerViewAgreementSteps, textViewAgreementDescription, textViewAgreementTitle);
    }
    // Example message: "Missing required view with ID: com.dortevel.android:id/button_add_step".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_team_controller layout: an accept button, two text input
 * layouts, a spinner and a help text. Both inflate overloads end in bind, which looks up each
 * required view under the root in a fixed order. It then either builds the holder or throws an
 * exception naming the first id it could not find. Code that already holds an inflated view can
 * call bind directly.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * The constructor is private and is reached only after every lookup has succeeded, so each public
 * field is non-null and final for the holder's lifetime.
 */
public final class FragmentTeamControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is typed as the layout's root class so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextInputLayout filController;

  @NonNull
  public final TextInputLayout filKindOfControlOrders;

  @NonNull
  public final Spinner spinnerKindOfControlOrders;

  @NonNull
  public final TextView tvHelpTextAssigneController;

  private FragmentTeamControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull TextInputLayout filController,
      @NonNull TextInputLayout filKindOfControlOrders, @NonNull Spinner spinnerKindOfControlOrders,
      @NonNull TextView tvHelpTextAssigneController) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.filController = filController;
    this.filKindOfControlOrders = filKindOfControlOrders;
    this.spinnerKindOfControlOrders = spinnerKindOfControlOrders;
    this.tvHelpTextAssigneController = tvHelpTextAssigneController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call and done by hand below, so bind gets the layout's own
    // root and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_team_controller, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.fil_controller;
      TextInputLayout filController = ViewBindings.findChildViewById(rootView, id);
      if (filController == null) {
        break missingId;
      }

      id = R.id.fil_kind_of_control_orders;
      TextInputLayout filKindOfControlOrders = ViewBindings.findChildViewById(rootView, id);
      if (filKindOfControlOrders == null) {
        break missingId;
      }

      id = R.id.spinner_kind_of_control_orders;
      Spinner spinnerKindOfControlOrders = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKindOfControlOrders == null) {
        break missingId;
      }

      id = R.id.tv_help_text_assigne_controller;
      TextView tvHelpTextAssigneController = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTextAssigneController == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // five lookups have passed.
      return new FragmentTeamControllerBinding((ConstraintLayout) rootView, btnAccept,
          filController, filKindOfControlOrders, spinnerKindOfControlOrders,
          tvHelpTextAssigneController);
    }
    // getResourceName gives a package:type/entry string; for btn_accept this is something like
    // com.dortevel.android:id/btn_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

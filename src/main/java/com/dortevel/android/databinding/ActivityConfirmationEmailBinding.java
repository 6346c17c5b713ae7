/*
 * Holds a typed reference to the single btnContinue button of activity_confirmation_email,
 * alongside its ConstraintLayout root. inflate builds the tree and delegates to bind, which throws
 * a NullPointerException naming btnContinue's id if that button is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.dortevel.android.R;

/**
 * Views of activity_confirmation_email.
 */
public final class ActivityConfirmationEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  private ActivityConfirmationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below performs the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirmation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationEmailBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.btnContinue.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityConfirmationEmailBinding((ConstraintLayout) rootView, btnContinue);
    }
    // Runs only after the break, turning the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

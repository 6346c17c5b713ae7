/*
 * Binds the fragment_google_account_not_found layout, a ConstraintLayout root, to five typed child
 * fields: a MaterialButton, two ImageViews and two TextViews. bind looks them up in the order
 * btnAddGoogleAccount, btnBack, imageView, saveOnDevice, textView3. It stops at the first absent
 * one and throws a NullPointerException that names its id. inflate only inflates and then defers
 * to bind.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class FragmentGoogleAccountNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddGoogleAccount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView saveOnDevice;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the references without checks; bind reaches this call only after all five lookups
   * returned non-null.
   */
  private FragmentGoogleAccountNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddGoogleAccount, @NonNull ImageView btnBack,
      @NonNull ImageView imageView, @NonNull TextView saveOnDevice, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnAddGoogleAccount = btnAddGoogleAccount;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.saveOnDevice = saveOnDevice;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself rather than the parent;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_google_account_not_found, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but the root must be a ConstraintLayout for the final
   * cast, and each view found must match its field's type.
   */
  @NonNull
  public static FragmentGoogleAccountNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If btnAddGoogleAccount is absent, nothing else is searched, and the error names this id
      // even when later views are also absent.
      id = R.id.btnAddGoogleAccount;
      MaterialButton btnAddGoogleAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoogleAccount == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.saveOnDevice;
      TextView saveOnDevice = ViewBindings.findChildViewById(rootView, id);
      if (saveOnDevice == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // btnBack and imageView share the ImageView type, and saveOnDevice and textView3 share
      // TextView, so swapping either pair here would still compile but bind the wrong views.
      return new FragmentGoogleAccountNotFoundBinding((ConstraintLayout) rootView,
          btnAddGoogleAccount, btnBack, imageView, saveOnDevice, textView3);
    }
    // For example, a missing textView3 reports "Missing required view with ID:
    // com.dortevel.android:id/textView3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

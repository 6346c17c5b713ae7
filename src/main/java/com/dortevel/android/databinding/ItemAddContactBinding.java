/*
 * Binds a row that holds a single MaterialButton for adding a contact. inflate produces the root
 * and bind, the shared path of both overloads, finds the button, then casts the root to
 * ConstraintLayout. With only one child to find, bind checks it inline and throws at once, with no
 * running id.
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

public final class ItemAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind; a layout without this button never yields an instance.
   */
  @NonNull
  public final MaterialButton btnAddContact;

  private ItemAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddContact) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when asked, and only after inflation has built its
    // layout parameters from the parent.
    View root = inflater.inflate(R.layout.item_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddContactBinding bind(@NonNull View rootView) {
    // The result is assigned straight to MaterialButton, so a view with this id of another type
    // fails with a ClassCastException instead of being reported missing.
    MaterialButton btnAddContact = ViewBindings.findChildViewById(rootView, R.id.btnAddContact);
    if (btnAddContact == null) {
      // The message names the resource, which makes a layout mismatch clear in the stack trace.
      String missingId = rootView.getResources().getResourceName(R.id.btnAddContact);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddContactBinding((ConstraintLayout) rootView, btnAddContact);
  }
}

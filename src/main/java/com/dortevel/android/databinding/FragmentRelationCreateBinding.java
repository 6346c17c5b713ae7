/*
 * Wraps the fragment_relation_create layout so callers reach its two text input fields, its
 * spinner and its save button through typed final fields. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves every child once and throws for the first one
 * absent. The root CoordinatorLayout is exposed both by getRoot and as
 * fragmentRelationCreateLayout, and both hold the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentRelationCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentRelationCreateLayout;

  @NonNull
  public final TextInputLayout relationKind;

  @NonNull
  public final TextInputLayout relationObject;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final Spinner spinnerKind;

  private FragmentRelationCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentRelationCreateLayout,
      @NonNull TextInputLayout relationKind, @NonNull TextInputLayout relationObject,
      @NonNull MaterialButton save, @NonNull Spinner spinnerKind) {
    this.rootView = rootView;
    this.fragmentRelationCreateLayout = fragmentRelationCreateLayout;
    this.relationKind = relationKind;
    this.relationObject = relationObject;
    this.save = save;
    this.spinnerKind = spinnerKind;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; parent is
    // still used for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_relation_create, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself is this field, so no lookup is made; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before any child is checked.
      CoordinatorLayout fragmentRelationCreateLayout = (CoordinatorLayout) rootView;

      id = R.id.relationKind;
      TextInputLayout relationKind = ViewBindings.findChildViewById(rootView, id);
      if (relationKind == null) {
        break missingId;
      }

      id = R.id.relationObject;
      TextInputLayout relationObject = ViewBindings.findChildViewById(rootView, id);
      if (relationObject == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spinnerKind;
      Spinner spinnerKind = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKind == null) {
        break missingId;
      }

      return new FragmentRelationCreateBinding((CoordinatorLayout) rootView,
          fragmentRelationCreateLayout, relationKind, relationObject, save, spinnerKind);
    }
    // id still holds the lookup that failed. For example, if relationKind is found but
    // relationObject is not, the message names relationObject's resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives a fragment typed references to the fragment_contact_share layout: a share button, a list,
 * and two text views. Both inflate overloads go through bind, which looks up every child by id in
 * a fixed order and builds the immutable binding only once all four have been found. The root must
 * be a ConstraintLayout. The first missing id turns into a NullPointerException naming that id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentContactShareBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Unlike the other layouts in this package, it has no
   * public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonShareContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewRecyclerViewTitle;

  private FragmentContactShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonShareContact, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewRecyclerViewTitle) {
    this.rootView = rootView;
    this.buttonShareContact = buttonShareContact;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewRecyclerViewTitle = textViewRecyclerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added manually below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_contact_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_share_contact;
      // findChildViewById is generic, so the expected type comes from this assignment. A view with
      // this id but a different class fails with ClassCastException instead of the missing-view
      // error.
      FloatingActionButton buttonShareContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareContact == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_recycler_view_title;
      TextView textViewRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerViewTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentContactShareBinding((ConstraintLayout) rootView, buttonShareContact,
          recyclerView, textViewDescription, textViewRecyclerViewTitle);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // text_view_description is missing, the message names it and text_view_recycler_view_title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

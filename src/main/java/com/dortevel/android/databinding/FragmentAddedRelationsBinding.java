/*
 * Holds a typed reference to the relations RecyclerView of the fragment_added_relations layout,
 * whose root must be a CoordinatorLayout. The inflate overloads inflate that layout and hand the
 * root to bind. bind finds the list by id and either returns the binding or throws with that id's
 * resource name.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentAddedRelationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView relations;

  private FragmentAddedRelationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView relations) {
    this.rootView = rootView;
    this.relations = relations;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddedRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddedRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; addView below attaches on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_added_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddedRelationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.relations;
      RecyclerView relations = ViewBindings.findChildViewById(rootView, id);
      if (relations == null) {
        break missingId;
      }

      // The root cast runs only after relations is found, so a root of the wrong type shows as a
      // ClassCastException, not as a missing-view error.
      return new FragmentAddedRelationsBinding((CoordinatorLayout) rootView, relations);
    }
    // Only relations is checked, so any failure message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

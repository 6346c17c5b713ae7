/*
 * Holds typed references to the fragment_relations screen: a floating add button, a list inside a
 * pull-to-refresh container and a text view for the empty case. inflate builds the tree from the
 * layout and passes its root to bind, which looks up each required child once and throws, naming
 * the first one absent. getRoot returns the CoordinatorLayout root, which is also exposed as
 * fragmentRelationsLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentRelationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddRelation;

  @NonNull
  public final CoordinatorLayout fragmentRelationsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmptyView;

  private FragmentRelationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton buttonAddRelation,
      @NonNull CoordinatorLayout fragmentRelationsLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewEmptyView) {
    this.rootView = rootView;
    this.buttonAddRelation = buttonAddRelation;
    this.fragmentRelationsLayout = fragmentRelationsLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmptyView = textViewEmptyView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; with true the inflater would return
    // parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_relations, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The add button is checked before the root is cast, so a layout lacking the button reports
      // the missing id even if its root has another type.
      id = R.id.button_add_relation;
      FloatingActionButton buttonAddRelation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRelation == null) {
        break missingId;
      }

      // The root is the layout itself, so there is no null check; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout fragmentRelationsLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // a different widget class fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_empty_view;
      TextView textViewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast again for the private field,
      // giving the same object as fragmentRelationsLayout.
      return new FragmentRelationsBinding((CoordinatorLayout) rootView, buttonAddRelation,
          fragmentRelationsLayout, recyclerView, swipeRefreshLayout, textViewEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

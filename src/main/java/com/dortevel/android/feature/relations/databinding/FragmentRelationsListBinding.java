/*
 * Binds the relations list layout to typed fields: the toolbar, the list, its swipe-to-refresh
 * wrapper, a progress indicator, an empty-state text, a title and an add button. Both inflate
 * overloads build the layout and pass its root to bind. bind checks each required child in a fixed
 * order, throws on the first one it cannot find, and otherwise builds the instance through the
 * private constructor. getRoot and the fragmentRelationsList field return the same
 * ConstraintLayout.
 */
package com.dortevel.android.feature.relations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortevel.android.feature.relations.R;

public final class FragmentRelationsListBinding implements ViewBinding {
  /**
   * The root of the layout, which the public fragmentRelationsList field also holds, so both names
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton buttonAddRelation;

  @NonNull
  public final ConstraintLayout fragmentRelationsList;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmptyView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRelationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton buttonAddRelation,
      @NonNull ConstraintLayout fragmentRelationsList,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewEmptyView,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddRelation = buttonAddRelation;
    this.fragmentRelationsList = fragmentRelationsList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmptyView = textViewEmptyView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params from the XML have
   * no parent to be built against.
   */
  @NonNull
  public static FragmentRelationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call so that the return value is the inflated root,
    // not parent; a given parent still shapes the root's layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_relations_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Each lookup reassigns id first, so after a break, id is the first id in this order that was
    // not found: with both recycler_view and title absent, only recycler_view is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_add_relation;
      FloatingActionButton buttonAddRelation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRelation == null) {
        break missingId;
      }

      // The root itself is taken as this field, so it needs no id check, but a root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      ConstraintLayout fragmentRelationsList = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, which is the same object as
      // fragmentRelationsList.
      return new FragmentRelationsListBinding((ConstraintLayout) rootView, appbar,
          buttonAddRelation, fragmentRelationsList, progressBar, recyclerView, swipeRefreshLayout,
          textViewEmptyView, title, toolbar);
    }
    // getResourceName gives the "package:id/name" form of the failing id, so the error shows a
    // readable name such as one ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

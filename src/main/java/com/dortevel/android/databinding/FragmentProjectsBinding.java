/*
 * Holds typed references for the project list layout: an add button, two text views, a
 * RecyclerView, a SwipeRefreshLayout, and the CoordinatorLayout root. inflate builds
 * R.layout.fragment_projects and passes the root to bind. bind checks the five child ids in order
 * and throws on the first one missing; otherwise it builds the binding. The root is also exposed
 * as fragmentProjectsLayout.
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

public final class FragmentProjectsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddProject;

  @NonNull
  public final TextView emptyView;

  /**
   * Same object as the root: bind assigns the cast rootView here, so this field and getRoot return
   * one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout fragmentProjectsLayout;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView projectsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvProjectsCount;

  private FragmentProjectsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddProject, @NonNull TextView emptyView,
      @NonNull CoordinatorLayout fragmentProjectsLayout, @NonNull RecyclerView projectsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvProjectsCount) {
    this.rootView = rootView;
    this.btnAddProject = btnAddProject;
    this.emptyView = emptyView;
    this.fragmentProjectsLayout = fragmentProjectsLayout;
    this.projectsList = projectsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvProjectsCount = tvProjectsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-suited LayoutParams while
    // inflate still returns the layout root.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding the value just tried, which the code after
    // the block reports.
    missingId: {
      id = R.id.btnAddProject;
      FloatingActionButton btnAddProject = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProject == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast without a lookup because this is the root itself; it runs after the first two
      // lookups, so a missing btnAddProject or emptyView is reported before a wrong root type.
      CoordinatorLayout fragmentProjectsLayout = (CoordinatorLayout) rootView;

      id = R.id.projectsList;
      RecyclerView projectsList = ViewBindings.findChildViewById(rootView, id);
      if (projectsList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_projects_count;
      TextView tvProjectsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectsCount == null) {
        break missingId;
      }

      return new FragmentProjectsBinding((CoordinatorLayout) rootView, btnAddProject, emptyView,
          fragmentProjectsLayout, projectsList, swipeRefreshLayout, tvProjectsCount);
    }
    // Turns the int id into its package:type/entry resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

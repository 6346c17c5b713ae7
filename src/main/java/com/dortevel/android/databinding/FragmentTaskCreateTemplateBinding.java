/*
 * Binds the task-template layout: a CoordinatorLayout root, an empty-state ConstraintLayout with
 * two TextViews, the rv_task_template RecyclerView and a NestedScrollView. inflate builds the
 * views and hands the root to bind. bind requires all five children, checks them in a fixed order
 * and throws with the name of the first one missing. The binding only stores references; it does
 * not set visibility or text on the empty-state views or the list.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentTaskCreateTemplateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The empty-state container and the two TextViews are bound separately, so callers can reach
   * each one without further lookups.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEmptyView;

  @NonNull
  public final CoordinatorLayout fragmentTaskCreateTemplateLayout;

  /**
   * The view under rv_task_template must be a RecyclerView, or the generic lookup in bind throws
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final RecyclerView rvTaskTemplate;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewEmptyDescription;

  private FragmentTaskCreateTemplateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEmptyView,
      @NonNull CoordinatorLayout fragmentTaskCreateTemplateLayout,
      @NonNull RecyclerView rvTaskTemplate, @NonNull NestedScrollView swipeRefreshLayout,
      @NonNull TextView textViewEmpty, @NonNull TextView textViewEmptyDescription) {
    this.rootView = rootView;
    this.constraintLayoutEmptyView = constraintLayoutEmptyView;
    this.fragmentTaskCreateTemplateLayout = fragmentTaskCreateTemplateLayout;
    this.rvTaskTemplate = rvTaskTemplate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
    this.textViewEmptyDescription = textViewEmptyDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and whether the root is attached is decided by
    // the flag below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_create_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCreateTemplateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The empty-state container is checked first, so if it is missing, its ID is reported even
      // when later children are missing too.
      id = R.id.constraint_layout_empty_view;
      ConstraintLayout constraintLayoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEmptyView == null) {
        break missingId;
      }

      // The root itself is the layout, so this cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout fragmentTaskCreateTemplateLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_task_template;
      RecyclerView rvTaskTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskTemplate == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView, so the same ID name can also be bound
      // in the task-kind layout without the two clashing.
      id = R.id.swipeRefreshLayout;
      NestedScrollView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_empty_description;
      TextView textViewEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDescription == null) {
        break missingId;
      }

      return new FragmentTaskCreateTemplateBinding((CoordinatorLayout) rootView,
          constraintLayoutEmptyView, fragmentTaskCreateTemplateLayout, rvTaskTemplate,
          swipeRefreshLayout, textViewEmpty, textViewEmptyDescription);
    }
    // Example: if everything up to text_view_empty is found but text_view_empty_description is
    // not, id holds that last ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

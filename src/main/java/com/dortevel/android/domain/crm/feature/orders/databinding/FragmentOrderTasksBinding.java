/*
 * Gives typed access to the order tasks screen's empty message, loading indicator, task list and
 * count label, all taken from one inflated layout. The two inflate methods build the layout and
 * pass its root to bind. bind checks each required ID in a fixed order and throws at the first one
 * missing, so no partially bound object ever exists.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortevel.android.domain.crm.feature.orders.R;

/**
 * All fields are non-null and final. fragmentOrderTasks is the root itself, not a separate child
 * view.
 */
public final class FragmentOrderTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout fragmentOrderTasks;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvTasksCount;

  private FragmentOrderTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull ConstraintLayout fragmentOrderTasks,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvTasks,
      @NonNull TextView tvTasksCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentOrderTasks = fragmentOrderTasks;
    this.loader = loader;
    this.rvTasks = rvTasks;
    this.tvTasksCount = tvTasksCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters. Attaching
    // is then done by addView, which throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_order_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this fails with ClassCastException, not the
      // missing-ID exception, when the root is not a ConstraintLayout.
      ConstraintLayout fragmentOrderTasks = (ConstraintLayout) rootView;

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tvTasksCount;
      TextView tvTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksCount == null) {
        break missingId;
      }

      return new FragmentOrderTasksBinding((ConstraintLayout) rootView, emptyView,
          fragmentOrderTasks, loader, rvTasks, tvTasksCount);
    }
    // id still holds the ID of the lookup that broke out. If only rvTasks were absent, for
    // example, the message would end with id/rvTasks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the workspace notifications layout to typed fields for its filter and review-all texts,
 * empty text, progress bar, notification list, section spinner and swipe-refresh container.
 * Inflation goes through bind, which looks up all seven children in a fixed order and either
 * returns the finished holder or throws a NullPointerException carrying the resource name of the
 * first view it could not find. getRoot hands back the ConstraintLayout that wraps them.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentWorkspaceNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnReviewAll;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final Spinner spinnerNotificationSections;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWorkspaceNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFilter, @NonNull TextView btnReviewAll, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotifications,
      @NonNull Spinner spinnerNotificationSections,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReviewAll = btnReviewAll;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
    this.spinnerNotificationSections = spinnerNotificationSections;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens separately below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_workspace_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceNotificationsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports exactly the view whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.btnFilter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnReviewAll;
      TextView btnReviewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAll == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.spinnerNotificationSections;
      // The generic lookup is assigned to a Spinner, so a view with this id of another type fails
      // with a ClassCastException rather than returning null.
      Spinner spinnerNotificationSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotificationSections == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check; it must be a ConstraintLayout. Every field reaching the
      // constructor is non-null at this point, because each null broke out above.
      return new FragmentWorkspaceNotificationsBinding((ConstraintLayout) rootView, btnFilter,
          btnReviewAll, emptyView, progressBar, rvNotifications, spinnerNotificationSections,
          swipeRefreshLayout);
    }
    // Reached only by a break from the block. If several views are missing, only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

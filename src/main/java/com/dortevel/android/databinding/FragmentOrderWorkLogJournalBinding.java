/*
 * Gives typed, non-null access to the child views of the fragment_order_work_log_journal layout.
 * inflate builds the view tree and passes its root to bind, or a caller that already has a tree
 * calls bind directly. bind resolves each required child once and throws on the first one it
 * cannot find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentOrderWorkLogJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ConstraintLayout fragmentOrderWorkLogJournalLayout;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentOrderWorkLogJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorViewBinding errorView,
      @NonNull ConstraintLayout fragmentOrderWorkLogJournalLayout, @NonNull RecyclerView items,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentOrderWorkLogJournalLayout = fragmentOrderWorkLogJournalLayout;
    this.items = items;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderWorkLogJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWorkLogJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and false stops the inflater from attaching.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_order_work_log_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWorkLogJournalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups search only below the root. If rootView is not a ViewGroup, this first lookup
      // already fails and emptyView is the id reported.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // The root is reused rather than looked up, so it needs no null check. The cast throws
      // ClassCastException if bind gets a view that is not a ConstraintLayout.
      ConstraintLayout fragmentOrderWorkLogJournalLayout = (ConstraintLayout) rootView;

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentOrderWorkLogJournalBinding((ConstraintLayout) rootView, emptyView,
          binding_errorView, fragmentOrderWorkLogJournalLayout, items, swipeRefresh);
    }
    // id still holds the value set just before the break. For example, if emptyView is found and
    // errorView is absent, the message ends with the resource name of errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

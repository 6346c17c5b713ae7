/*
 * Gives typed access to the fragment_transaction_journal layout, all under a ConstraintLayout
 * root. It holds a floating new-transaction button, an empty-state text, a nested error view, a
 * progress bar, a transactions list and a swipe-refresh container. bind resolves each view in a
 * fixed order, wraps the error view in ErrorViewBinding, casts the root for its named field, and
 * throws naming the first absent id. Both inflate overloads end in bind.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentTransactionJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnNewTransaction;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds a nested binding built from the error view, not the view itself.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * The same instance as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentTransactionJournalLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTransactionJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNewTransaction, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView,
      @NonNull ConstraintLayout fragmentTransactionJournalLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTransactions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnNewTransaction = btnNewTransaction;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentTransactionJournalLayout = fragmentTransactionJournalLayout;
    this.progressBar = progressBar;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because it would then return the parent instead of this
    // root. addView below does the attaching, so bind still sees the layout's root.
    View root = inflater.inflate(R.layout.fragment_transaction_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true and parent is null, addView has already thrown
    // NullPointerException before this point.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionJournalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.btnNewTransaction;
      FloatingActionButton btnNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTransaction == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Found as a plain View because ErrorViewBinding.bind wraps it. A null result breaks out
      // before that call, so bind never sees null.
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // No catch surrounds this call, so an exception from the nested bind propagates as is, not
      // as the missing-view error.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups passed and before progressBar is checked.
      ConstraintLayout fragmentTransactionJournalLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentTransactionJournalBinding((ConstraintLayout) rootView,
          btnNewTransaction, emptyView, binding_errorView, fragmentTransactionJournalLayout,
          progressBar, rvTransactions, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of R.layout.fragment_assignments, including a nested
 * ErrorViewBinding for the view with id errorView. The inflate overloads create the tree and hand
 * it to bind, which looks up the seven children one by one in a fixed order. The error view is
 * found as a plain View and passed to ErrorViewBinding.bind, and its result is kept as a field.
 * bind returns the filled binding only when all lookups succeed; otherwise it throws with the
 * first id that was absent.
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

public final class FragmentAssignmentsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton addAssignment;

    @NonNull
    public final RecyclerView assignments;

    @NonNull
    public final TextView assignmentsLabel;

    @NonNull
    public final TextView assignmentsSubtitle;

    @NonNull
    public final TextView emptyView;

    /**
     * A separate binding object for the subtree found at R.id.errorView; its views are reached
     * through its own fields, not through this class.
     */
    @NonNull
    public final ErrorViewBinding errorView;

    @NonNull
    public final CoordinatorLayout fragmentAssignmentsLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentAssignmentsBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton addAssignment, @NonNull RecyclerView assignments, @NonNull TextView assignmentsLabel, @NonNull TextView assignmentsSubtitle, @NonNull TextView emptyView, @NonNull ErrorViewBinding errorView, @NonNull CoordinatorLayout fragmentAssignmentsLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.addAssignment = addAssignment;
        this.assignments = assignments;
        this.assignmentsLabel = assignmentsLabel;
        this.assignmentsSubtitle = assignmentsSubtitle;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.fragmentAssignmentsLayout = fragmentAssignmentsLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_assignments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssignmentsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it set to the id that failed, as the
        // message after the block relies on.
        missingId: {
            id = R.id.addAssignment;
            // A view with this id but another type fails the cast with a ClassCastException and
            // never reaches the missing-id message.
            FloatingActionButton _addAssignment = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
            if (_addAssignment == null) {
                break missingId;
            }

            id = R.id.assignments;
            RecyclerView _assignments = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (_assignments == null) {
                break missingId;
            }

            id = R.id.assignmentsLabel;
            TextView _assignmentsLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_assignmentsLabel == null) {
                break missingId;
            }

            id = R.id.assignmentsSubtitle;
            TextView _assignmentsSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_assignmentsSubtitle == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView _emptyView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_emptyView == null) {
                break missingId;
            }

            id = R.id.errorView;
            // Fetched untyped because this class keeps no direct field for it; only the wrapper
            // from ErrorViewBinding.bind is stored.
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // Runs only after the null check, so ErrorViewBinding.bind never gets a null view from
            // here, and id still holds R.id.errorView.
            ErrorViewBinding _errorView = ErrorViewBinding.bind(errorView);
            // The root cast comes after six lookups, so a missing child is reported before a root
            // of the wrong type would be noticed.
            CoordinatorLayout fragmentAssignmentsLayout = (CoordinatorLayout) rootView;

            id = R.id.swipeRefreshLayout;
            // Checked last: if both emptyView and swipeRefreshLayout are absent, the break at
            // emptyView happens first and the message names only emptyView.
            SwipeRefreshLayout _swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (_swipeRefreshLayout == null) {
                break missingId;
            }

            // All seven lookups succeeded, so every field, including the nested error binding, is
            // non-null.
            return new FragmentAssignmentsBinding((CoordinatorLayout) rootView, _addAssignment, _assignments, _assignmentsLabel, _assignmentsSubtitle, _emptyView, _errorView, fragmentAssignmentsLayout, _swipeRefreshLayout);
        }
        // Reports the first missing view by resource name, for example
        // "com.dortevel.android:id/swipeRefreshLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

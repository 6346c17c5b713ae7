/*
 * Gives typed references to the views of R.layout.fragment_asset_managers_list: an add button, an
 * empty-state text, a RecyclerView, a SwipeRefreshLayout and a count text inside a
 * CoordinatorLayout. The inflate overloads create the tree and hand it to bind, and a tree that
 * already exists can go straight to bind. bind checks the children one by one in a fixed order and
 * stops at the first absent id, so the binding is built only when all of them are found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentAssetManagersListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton buttonAddAssetManager;

    @NonNull
    public final TextView emptyView;

    /**
     * Same object as rootView; bind stores the root once as the private root and again under this
     * public name.
     */
    @NonNull
    public final CoordinatorLayout fragmentAssetManagersListLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView textViewCount;

    private FragmentAssetManagersListBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton buttonAddAssetManager, @NonNull TextView emptyView, @NonNull CoordinatorLayout fragmentAssetManagersListLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textViewCount) {
        this.rootView = rootView;
        this.buttonAddAssetManager = buttonAddAssetManager;
        this.emptyView = emptyView;
        this.fragmentAssetManagersListLayout = fragmentAssetManagersListLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewCount = textViewCount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssetManagersListBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the root's layout params from the XML
        // are not applied and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssetManagersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by addView below; attachToParent
        // true requires a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_asset_managers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssetManagersListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, which both satisfies definite assignment for the
        // code after the block and records which lookup failed.
        missingId: {
            id = R.id.button_add_asset_manager;
            FloatingActionButton _buttonAddAssetManager = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
            if (_buttonAddAssetManager == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView _emptyView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_emptyView == null) {
                break missingId;
            }
            // The root cast needs no lookup, but it happens only after the first two views are
            // found; a missing button is reported before a wrong root type would be noticed.
            CoordinatorLayout fragmentAssetManagersListLayout = (CoordinatorLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView _recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            // Leaving the block here reports recycler_view even if swipe_refresh_layout and
            // text_view_count are also missing, because later lookups never run.
            if (_recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout _swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (_swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.text_view_count;
            AppCompatTextView _textViewCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (_textViewCount == null) {
                break missingId;
            }

            // Every lookup succeeded by this point, so each public field of the new binding refers
            // to a live view in this tree.
            return new FragmentAssetManagersListBinding((CoordinatorLayout) rootView, _buttonAddAssetManager, _emptyView, fragmentAssetManagersListLayout, _recyclerView, _swipeRefreshLayout, _textViewCount);
        }
        // Builds the message from the resource name of the id left by the break, for example
        // "com.dortevel.android:id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed references to the views of R.layout.fragment_asset_list: a floating action button,
 * an empty-state text, a RecyclerView, a SwipeRefreshLayout and a count text under a
 * CoordinatorLayout root. Both inflate overloads create the tree and pass it to bind, and bind can
 * also take a tree the caller already has. bind looks up each required child by id in a fixed
 * order, then either builds the immutable binding or throws with the first id it could not find.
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

public final class FragmentAssetListBinding implements ViewBinding {
    /**
     * The tree's top-level view, which bind casts to CoordinatorLayout; a root of any other type
     * fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton btnAddAsset;

    @NonNull
    public final TextView emptyView;

    /**
     * Refers to the same object as rootView, because bind stores the cast root in both places.
     */
    @NonNull
    public final CoordinatorLayout fragmentAssetListLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView textViewCount;

    private FragmentAssetListBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton btnAddAsset, @NonNull TextView emptyView, @NonNull CoordinatorLayout fragmentAssetListLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textViewCount) {
        this.rootView = rootView;
        this.btnAddAsset = btnAddAsset;
        this.emptyView = emptyView;
        this.fragmentAssetListLayout = fragmentAssetListLayout;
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
    public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params; attaching happens
        // by hand below, and attachToParent true with a null parent therefore throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_asset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssetListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so a break out of this labeled block
        // leaves id set to the id that was not found.
        missingId: {
            id = R.id.btnAddAsset;
            // Gives null when no view under rootView has this id; a view that exists but has
            // another type fails the cast with a ClassCastException and never reaches the
            // missing-id message.
            FloatingActionButton _btnAddAsset = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
            if (_btnAddAsset == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView _emptyView = (TextView)ViewBindings.findChildViewById(rootView, id);
            // Because the checks run in order, if both empty_view and recycler_view are absent the
            // break happens here and the message names only empty_view.
            if (_emptyView == null) {
                break missingId;
            }
            CoordinatorLayout fragmentAssetListLayout = (CoordinatorLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView _recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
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

            // Reached only after all five lookups succeed, so every argument is non-null.
            return new FragmentAssetListBinding((CoordinatorLayout) rootView, _btnAddAsset, _emptyView, fragmentAssetListLayout, _recyclerView, _swipeRefreshLayout, _textViewCount);
        }
        // Turns the id into a readable name, such as "com.dortevel.android:id/empty_view", so the
        // exception names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

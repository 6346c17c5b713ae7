/*
 * Gives typed references to the views of R.layout.fragment_asset_relation_page: an add button, a
 * RecyclerView, a SwipeRefreshLayout and an empty-state text under a CoordinatorLayout root. The
 * inflate overloads create the tree and pass it to bind. bind checks the children in a fixed
 * order, with the root cast placed after the first lookup, and either returns the filled binding
 * or throws with the first id it could not find.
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

public final class FragmentAssetRelationPageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton buttonAddRelation;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final CoordinatorLayout fragmentAssetRelationPageLayout;

    @NonNull
    public final RecyclerView recyclerViewAssets;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewEmptyView;

    private FragmentAssetRelationPageBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton buttonAddRelation, @NonNull CoordinatorLayout fragmentAssetRelationPageLayout, @NonNull RecyclerView recyclerViewAssets, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewEmptyView) {
        this.rootView = rootView;
        this.buttonAddRelation = buttonAddRelation;
        this.fragmentAssetRelationPageLayout = fragmentAssetRelationPageLayout;
        this.recyclerViewAssets = recyclerViewAssets;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewEmptyView = textViewEmptyView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssetRelationPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssetRelationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_asset_relation_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssetRelationPageBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before the search, so after a break id names the view that could
        // not be found.
        missingId: {
            id = R.id.button_add_relation;
            FloatingActionButton _buttonAddRelation = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
            if (_buttonAddRelation == null) {
                break missingId;
            }
            // The cast comes after the button lookup, so a tree missing button_add_relation throws
            // the missing-id exception even when its root is not a CoordinatorLayout.
            CoordinatorLayout fragmentAssetRelationPageLayout = (CoordinatorLayout) rootView;

            id = R.id.recycler_view_assets;
            // A view that has this id but is not a RecyclerView fails here with a
            // ClassCastException rather than the missing-id message.
            RecyclerView _recyclerViewAssets = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (_recyclerViewAssets == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout _swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (_swipeRefreshLayout == null) {
                break missingId;
            }

            // Checked last, so if both swipe_refresh_layout and this view are absent the message
            // names swipe_refresh_layout.
            id = R.id.text_view_empty_view;
            TextView _textViewEmptyView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_textViewEmptyView == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed, so the binding carries no null
            // references.
            return new FragmentAssetRelationPageBinding((CoordinatorLayout) rootView, _buttonAddRelation, fragmentAssetRelationPageLayout, _recyclerViewAssets, _swipeRefreshLayout, _textViewEmptyView);
        }
        // The thrown message carries the resource name of the missing id, such as
        // "com.dortevel.android:id/text_view_empty_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

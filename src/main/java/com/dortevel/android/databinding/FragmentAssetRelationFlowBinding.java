/*
 * Gives typed references to the views of R.layout.fragment_asset_relation_flow: a TabLayout and a
 * ViewPager2 under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which casts the root and then looks up the two children by id, throwing with the first id that
 * is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.R;

public final class FragmentAssetRelationFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, cast in bind, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout fragmentAssetRelationFlowLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentAssetRelationFlowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentAssetRelationFlowLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fragmentAssetRelationFlowLayout = fragmentAssetRelationFlowLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssetRelationFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssetRelationFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true the view is added by hand,
        // so a null parent then throws at addView.
        View root = inflater.inflate(R.layout.fragment_asset_relation_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssetRelationFlowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup and before id is set, so a root that is not a
            // LinearLayout fails with a ClassCastException rather than a missing-id message.
            LinearLayout fragmentAssetRelationFlowLayout = (LinearLayout) rootView;

            id = R.id.tab_layout;
            TabLayout _tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
            // A missing tab_layout stops the search here, so the message names tab_layout even if
            // view_pager is also absent.
            if (_tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 _viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
            if (_viewPager == null) {
                break missingId;
            }

            // Both children were found, so the binding holds a non-null TabLayout and ViewPager2.
            return new FragmentAssetRelationFlowBinding((LinearLayout) rootView, fragmentAssetRelationFlowLayout, _tabLayout, _viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

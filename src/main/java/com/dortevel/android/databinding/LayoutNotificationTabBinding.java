/*
 * Gives typed access to a tab layout made of two TextViews, one for the tab text and one for a
 * counter, inside a RelativeLayout root. The inflate overloads inflate the layout and hand its
 * root to bind. bind requires both TextViews and throws if either is absent. No public field
 * refers to the root; it is reachable only through getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * A view binding class for the layout "layout_notification_tab".
 */

public final class LayoutNotificationTabBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvCounter;
    public final TextView tvTab;

    private LayoutNotificationTabBinding(RelativeLayout rootView, TextView tvCounter,
            TextView tvTab) {
        this.rootView = rootView;
        this.tvCounter = tvCounter;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the tab root. It is added to the parent
        // only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_notification_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutNotificationTabBinding bind(@NonNull View rootView) {
        int id;
        // tv_counter is checked first. If both IDs are missing, only tv_counter appears in the
        // exception, because the first break leaves the block.
        missingId: {
            id = R.id.tv_counter;
            TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // The root is cast unchecked. A root of any other type throws ClassCastException here.
            return new LayoutNotificationTabBinding((RelativeLayout) rootView, tvCounter, tvTab);
        }
        // Builds the message from the resource name of whichever ID failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

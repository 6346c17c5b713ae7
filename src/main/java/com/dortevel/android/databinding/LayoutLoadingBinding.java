/*
 * Gives typed access to the loading layout, whose root FrameLayout holds a content FrameLayout and
 * an overlay FrameLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * requires both children and fails on the first one that is missing. The public rootContainer
 * field is the root itself.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * A view binding class for the layout "layout_loading".
 */

public final class LayoutLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout contentContainer;
    public final FrameLayout loadingOverlay;
    /**
     * Same object as rootView. bind fills it by casting the root, not by an ID lookup.
     */
    public final FrameLayout rootContainer;

    private LayoutLoadingBinding(FrameLayout rootView, FrameLayout contentContainer,
            FrameLayout loadingOverlay, FrameLayout rootContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.loadingOverlay = loadingOverlay;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root and can be passed
        // straight to bind. Attaching, when asked, is done by hand, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If contentContainer is missing, the error names its ID,
        // and loadingOverlay is never checked.
        missingId: {
            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.loadingOverlay;
            FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here rather than the
            // missing-view error.
            FrameLayout rootContainer = (FrameLayout) rootView;

            return new LayoutLoadingBinding((FrameLayout) rootView, contentContainer, loadingOverlay, rootContainer);
        }
        // Turns the failed numeric ID into its resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

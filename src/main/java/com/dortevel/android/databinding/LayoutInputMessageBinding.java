/*
 * Gives typed access to the views of the message input layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by resource ID and stops
 * at the first one it cannot find. The result holds final references to four ImageView buttons,
 * their FrameLayout, the EditText and the root ConstraintLayout. Callers then use these fields
 * instead of calling findViewById again.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * A view binding class for the layout "layout_input_message".
 */

public final class LayoutInputMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot. The public inputContainer field holds this same object, because bind
     * fills both from one cast of the root.
     */
    private final ConstraintLayout rootView;
    public final ImageView btnAttach;
    public final ImageView btnCommand;
    public final FrameLayout btnContainer;
    public final ImageView btnMention;
    public final ImageView btnSend;
    public final EditText etMsg;
    public final ConstraintLayout inputContainer;

    private LayoutInputMessageBinding(ConstraintLayout rootView, ImageView btnAttach,
            ImageView btnCommand, FrameLayout btnContainer, ImageView btnMention,
            ImageView btnSend, EditText etMsg, ConstraintLayout inputContainer) {
        this.rootView = rootView;
        this.btnAttach = btnAttach;
        this.btnCommand = btnCommand;
        this.btnContainer = btnContainer;
        this.btnMention = btnMention;
        this.btnSend = btnSend;
        this.etMsg = etMsg;
        this.inputContainer = inputContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout params from a
        // parent until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutInputMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so this call returns the layout's own root rather
        // than the parent. The parent is still passed so that the root's layout params are built
        // from it. If attachToParent is true, parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.layout_input_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutInputMessageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out to the single error path below. id always holds the ID of
        // the lookup that failed, so only the first missing view in this order is reported.
        missingId: {
            id = R.id.btnAttach;
            ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
            if (btnAttach == null) {
                break missingId;
            }

            id = R.id.btnCommand;
            ImageView btnCommand = ViewBindings.findChildViewById(rootView, id);
            if (btnCommand == null) {
                break missingId;
            }

            id = R.id.btn_container;
            FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.btnMention;
            ImageView btnMention = ViewBindings.findChildViewById(rootView, id);
            if (btnMention == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etMsg;
            EditText etMsg = ViewBindings.findChildViewById(rootView, id);
            if (etMsg == null) {
                break missingId;
            }

            // The root is cast rather than looked up by ID. If the root is not a ConstraintLayout,
            // this throws ClassCastException instead of the missing-view error.
            ConstraintLayout inputContainer = (ConstraintLayout) rootView;

            return new LayoutInputMessageBinding((ConstraintLayout) rootView, btnAttach,
                    btnCommand, btnContainer, btnMention, btnSend, etMsg, inputContainer);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

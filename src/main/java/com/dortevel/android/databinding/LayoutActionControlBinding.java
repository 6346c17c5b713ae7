/*
 * Gives typed access to the two buttons of the layout_action_control layout, which sit under a
 * LinearLayout root. The inflate overloads build R.layout.layout_action_control and pass the root
 * to bind. bind finds btnNo and then btnYes by ID and returns the holder only if both exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class LayoutActionControlBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its class must match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    private LayoutActionControlBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActionControlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActionControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes layout parameters. A true attachToParent requires a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.layout_action_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActionControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Storing each ID in id before its search means a break leaves the ID that was missing. If
        // btnNo is absent, btnYes is never looked up.
        missingId:
        {
            id = R.id.btnNo;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // Both buttons were found. A root that is not a LinearLayout throws
            // ClassCastException.
            return new LayoutActionControlBinding((LinearLayout) rootView, btnNo, btnYes);
        }
        // Reports the missing view by its package:id/name form, e.g. package:id/btnYes, rather
        // than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

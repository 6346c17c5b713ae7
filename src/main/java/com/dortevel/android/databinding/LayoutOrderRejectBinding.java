/*
 * Gives typed access to the order-reject form: a TextInputLayout for a reason, four RadioButtons
 * in a RadioGroup, and the LinearLayout root. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each required child and stops at the first one it cannot find.
 * The public layoutOrderReject field is the root itself. The binding reads and sets no selection.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * A view binding class for the layout "layout_order_reject".
 */

public final class LayoutOrderRejectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout etReason;
    /**
     * Same object as rootView. It is filled by casting the root rather than by an ID lookup.
     */
    public final LinearLayout layoutOrderReject;
    public final RadioButton rbCostOrder;
    public final RadioButton rbNotCompletingConditionOrder;
    public final RadioButton rbSelfOption;
    public final RadioButton rbTermOrder;
    public final RadioGroup rgRejectType;

    private LayoutOrderRejectBinding(LinearLayout rootView, TextInputLayout etReason,
            LinearLayout layoutOrderReject, RadioButton rbCostOrder,
            RadioButton rbNotCompletingConditionOrder, RadioButton rbSelfOption,
            RadioButton rbTermOrder, RadioGroup rgRejectType) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.layoutOrderReject = layoutOrderReject;
        this.rbCostOrder = rbCostOrder;
        this.rbNotCompletingConditionOrder = rbNotCompletingConditionOrder;
        this.rbSelfOption = rbSelfOption;
        this.rbTermOrder = rbTermOrder;
        this.rgRejectType = rgRejectType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutOrderRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutOrderRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the form's own root, which bind expects.
        // A true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_order_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutOrderRejectBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path with id still set to that lookup's ID. For
        // example, if etReason exists but rbCostOrder does not, the exception names rbCostOrder,
        // and the later buttons are never checked.
        missingId: {
            id = R.id.etReason;
            TextInputLayout etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            // This cast sits between lookups but does not touch id. If the root is not a
            // LinearLayout, a ClassCastException is thrown instead of the missing-view error.
            LinearLayout layoutOrderReject = (LinearLayout) rootView;

            // Each radio button is looked up from the root, not from rgRejectType, so bind does
            // not check that the buttons sit inside that group.
            id = R.id.rbCostOrder;
            RadioButton rbCostOrder = ViewBindings.findChildViewById(rootView, id);
            if (rbCostOrder == null) {
                break missingId;
            }

            id = R.id.rbNotCompletingConditionOrder;
            RadioButton rbNotCompletingConditionOrder = ViewBindings.findChildViewById(rootView, id);
            if (rbNotCompletingConditionOrder == null) {
                break missingId;
            }

            id = R.id.rbSelfOption;
            RadioButton rbSelfOption = ViewBindings.findChildViewById(rootView, id);
            if (rbSelfOption == null) {
                break missingId;
            }

            id = R.id.rbTermOrder;
            RadioButton rbTermOrder = ViewBindings.findChildViewById(rootView, id);
            if (rbTermOrder == null) {
                break missingId;
            }

            id = R.id.rgRejectType;
            RadioGroup rgRejectType = ViewBindings.findChildViewById(rootView, id);
            if (rgRejectType == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once as the root and once as layoutOrderReject,
            // because both come from the same cast.
            return new LayoutOrderRejectBinding((LinearLayout) rootView, etReason,
                    layoutOrderReject, rbCostOrder, rbNotCompletingConditionOrder, rbSelfOption,
                    rbTermOrder, rgRejectType);
        }
        // Only reached through a break. The resource name of the failed ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

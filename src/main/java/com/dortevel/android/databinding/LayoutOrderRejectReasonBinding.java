/*
 * Gives typed access to the reject-reason form: a TextInputLayout, seven RadioButtons, a
 * RadioGroup and the LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks each required child in the alphabetical order of its resource name and
 * throws at the first gap. The public layoutOrderRejectReason field is the root itself. Any
 * reading of the chosen reason or entered text happens outside this binding.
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
 * A view binding class for the layout "layout_order_reject_reason".
 */

public final class LayoutOrderRejectReasonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout etReason;
    /**
     * Same object as rootView. bind fills it from the cast root, not from an ID lookup.
     */
    public final LinearLayout layoutOrderRejectReason;
    public final RadioButton radioAfk;
    public final RadioButton radioAnother;
    public final RadioButton radioConditions;
    /**
     * The only RadioGroup in the binding. Its buttons are separate fields, each found directly
     * from the root.
     */
    public final RadioGroup radioGroup;
    public final RadioButton radioInvalidRequest;
    public final RadioButton radioPrice;
    public final RadioButton radioSpam;
    public final RadioButton radioTime;

    private LayoutOrderRejectReasonBinding(LinearLayout rootView, TextInputLayout etReason,
            LinearLayout layoutOrderRejectReason, RadioButton radioAfk, RadioButton radioAnother,
            RadioButton radioConditions, RadioGroup radioGroup, RadioButton radioInvalidRequest,
            RadioButton radioPrice, RadioButton radioSpam, RadioButton radioTime) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.layoutOrderRejectReason = layoutOrderRejectReason;
        this.radioAfk = radioAfk;
        this.radioAnother = radioAnother;
        this.radioConditions = radioConditions;
        this.radioGroup = radioGroup;
        this.radioInvalidRequest = radioInvalidRequest;
        this.radioPrice = radioPrice;
        this.radioSpam = radioSpam;
        this.radioTime = radioTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutOrderRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutOrderRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the form's root whether or not it is attached.
        // The optional addView needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_reject_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutOrderRejectReasonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. Because id is reassigned
        // before each lookup, it always names the view that was missing. For example, if radio_afk
        // and radio_time are both absent, only radio_afk is reported.
        missingId: {
            id = R.id.etReason;
            TextInputLayout etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            // This cast does not change id. A root of another type throws ClassCastException
            // before any radio button is looked up.
            LinearLayout layoutOrderRejectReason = (LinearLayout) rootView;

            id = R.id.radio_afk;
            RadioButton radioAfk = ViewBindings.findChildViewById(rootView, id);
            if (radioAfk == null) {
                break missingId;
            }

            id = R.id.radio_another;
            RadioButton radioAnother = ViewBindings.findChildViewById(rootView, id);
            if (radioAnother == null) {
                break missingId;
            }

            id = R.id.radio_conditions;
            RadioButton radioConditions = ViewBindings.findChildViewById(rootView, id);
            if (radioConditions == null) {
                break missingId;
            }

            // The group is looked up in alphabetical turn with the buttons, not before them. If
            // only the group is missing, three button lookups still run first.
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_invalid_request;
            RadioButton radioInvalidRequest = ViewBindings.findChildViewById(rootView, id);
            if (radioInvalidRequest == null) {
                break missingId;
            }

            id = R.id.radio_price;
            RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
            if (radioPrice == null) {
                break missingId;
            }

            id = R.id.radio_spam;
            RadioButton radioSpam = ViewBindings.findChildViewById(rootView, id);
            if (radioSpam == null) {
                break missingId;
            }

            id = R.id.radio_time;
            RadioButton radioTime = ViewBindings.findChildViewById(rootView, id);
            if (radioTime == null) {
                break missingId;
            }

            // Argument order must match the constructor parameters. All but the first two are
            // looked-up views, and the first two are the same cast root.
            return new LayoutOrderRejectReasonBinding((LinearLayout) rootView, etReason,
                    layoutOrderRejectReason, radioAfk, radioAnother, radioConditions, radioGroup,
                    radioInvalidRequest, radioPrice, radioSpam, radioTime);
        }
        // Turns the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

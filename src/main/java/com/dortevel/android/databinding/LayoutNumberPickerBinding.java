/*
 * Gives typed access to a layout holding two NumberPickers, for hours and minutes, inside a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up both pickers and throws, naming the first missing ID, if either is absent. The binding
 * only holds references; it sets no picker ranges or values.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * A view binding class for the layout "layout_number_picker".
 */

public final class LayoutNumberPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NumberPicker hours;
    public final NumberPicker minutes;

    private LayoutNumberPickerBinding(LinearLayout rootView, NumberPicker hours,
            NumberPicker minutes) {
        this.rootView = rootView;
        this.hours = hours;
        this.minutes = minutes;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the layout's own root. The parent, if any,
        // supplies the layout params. Attaching is done afterward, and only when attachToParent is
        // true with a non-null parent.
        View root = inflater.inflate(R.layout.layout_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutNumberPickerBinding bind(@NonNull View rootView) {
        int id;
        // hours is checked before minutes. If only minutes is missing, the exception names the
        // minutes ID, because id was reassigned before that lookup.
        missingId: {
            id = R.id.hours;
            NumberPicker hours = ViewBindings.findChildViewById(rootView, id);
            if (hours == null) {
                break missingId;
            }

            id = R.id.minutes;
            NumberPicker minutes = ViewBindings.findChildViewById(rootView, id);
            if (minutes == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new LayoutNumberPickerBinding((LinearLayout) rootView, hours, minutes);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the periodic-task form. It holds an AlertView, seven day Chips and their
 * ChipGroup, a Guideline, two TextInputLayouts and the ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up twelve views by ID, in the
 * alphabetical order of their resource names, and throws at the first one missing. No public field
 * refers to the root apart from getRoot. The binding stores references only; it reads no chip
 * states and sets no input text.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.AlertView;

/**
 * A view binding class for the layout "layout_periodic_task".
 */

public final class LayoutPeriodicTaskBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike some layouts, no public field here points at the root.
     */
    private final ConstraintLayout rootView;
    public final AlertView alertView;
    public final Chip chipFriday;
    /**
     * Holds the seven day chips in the layout, but each chip field is found directly from the root
     * rather than through this group.
     */
    public final ChipGroup chipGroupWeekDays;
    public final Chip chipMonday;
    public final Chip chipSaturday;
    public final Chip chipSunday;
    public final Chip chipThursday;
    public final Chip chipTuesday;
    public final Chip chipWednesday;
    /**
     * A ConstraintLayout helper that bind treats as required like any other view. Removing it from
     * the layout makes bind throw.
     */
    public final Guideline guideline;
    public final TextInputLayout textInputPeriodicPeriodChoosing;
    public final TextInputLayout textInputPeriodicTimes;

    private LayoutPeriodicTaskBinding(ConstraintLayout rootView, AlertView alertView,
            Chip chipFriday, ChipGroup chipGroupWeekDays, Chip chipMonday, Chip chipSaturday,
            Chip chipSunday, Chip chipThursday, Chip chipTuesday, Chip chipWednesday,
            Guideline guideline, TextInputLayout textInputPeriodicPeriodChoosing,
            TextInputLayout textInputPeriodicTimes) {
        this.rootView = rootView;
        this.alertView = alertView;
        this.chipFriday = chipFriday;
        this.chipGroupWeekDays = chipGroupWeekDays;
        this.chipMonday = chipMonday;
        this.chipSaturday = chipSaturday;
        this.chipSunday = chipSunday;
        this.chipThursday = chipThursday;
        this.chipTuesday = chipTuesday;
        this.chipWednesday = chipWednesday;
        this.guideline = guideline;
        this.textInputPeriodicPeriodChoosing = textInputPeriodicPeriodChoosing;
        this.textInputPeriodicTimes = textInputPeriodicTimes;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @CheckResult
    @UiThread
    public static LayoutPeriodicTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @CheckResult
    @UiThread
    public static LayoutPeriodicTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the form root rather than the parent. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_periodic_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @CheckResult
    @NonNull
    public static LayoutPeriodicTaskBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup exits to the error path with id still set to that lookup's ID. For
        // example, if chip_monday is missing, the earlier three lookups have passed and the later
        // eight never run, so chip_monday is the ID reported.
        missingId: {
            id = R.id.alert_view;
            AlertView alertView = ViewBindings.findChildViewById(rootView, id);
            if (alertView == null) {
                break missingId;
            }

            // The chip lookups are not grouped by weekday. They follow resource-name order, which
            // puts chip_group_week_days between chip_friday and chip_monday.
            id = R.id.chip_friday;
            Chip chipFriday = ViewBindings.findChildViewById(rootView, id);
            if (chipFriday == null) {
                break missingId;
            }

            id = R.id.chip_group_week_days;
            ChipGroup chipGroupWeekDays = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupWeekDays == null) {
                break missingId;
            }

            id = R.id.chip_monday;
            Chip chipMonday = ViewBindings.findChildViewById(rootView, id);
            if (chipMonday == null) {
                break missingId;
            }

            id = R.id.chip_saturday;
            Chip chipSaturday = ViewBindings.findChildViewById(rootView, id);
            if (chipSaturday == null) {
                break missingId;
            }

            id = R.id.chip_sunday;
            Chip chipSunday = ViewBindings.findChildViewById(rootView, id);
            if (chipSunday == null) {
                break missingId;
            }

            id = R.id.chip_thursday;
            Chip chipThursday = ViewBindings.findChildViewById(rootView, id);
            if (chipThursday == null) {
                break missingId;
            }

            id = R.id.chip_tuesday;
            Chip chipTuesday = ViewBindings.findChildViewById(rootView, id);
            if (chipTuesday == null) {
                break missingId;
            }

            id = R.id.chip_wednesday;
            Chip chipWednesday = ViewBindings.findChildViewById(rootView, id);
            if (chipWednesday == null) {
                break missingId;
            }

            // The Guideline is found by ID like the widgets, so it must exist in the inflated
            // tree.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.text_input_periodic_period_choosing;
            TextInputLayout textInputPeriodicPeriodChoosing = ViewBindings.findChildViewById(rootView, id);
            if (textInputPeriodicPeriodChoosing == null) {
                break missingId;
            }

            id = R.id.text_input_periodic_times;
            TextInputLayout textInputPeriodicTimes = ViewBindings.findChildViewById(rootView, id);
            if (textInputPeriodicTimes == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root of another type throws ClassCastException
            // here. The arguments follow the constructor's parameter order, which matches the
            // field order.
            return new LayoutPeriodicTaskBinding((ConstraintLayout) rootView, alertView, chipFriday,
                    chipGroupWeekDays, chipMonday, chipSaturday, chipSunday, chipThursday,
                    chipTuesday, chipWednesday, guideline, textInputPeriodicPeriodChoosing,
                    textInputPeriodicTimes);
        }
        // Only reached through a break. getResourceName turns the failed ID into its resource name
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

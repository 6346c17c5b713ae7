/*
 * Binds the fragment_events_calendar_filter layout, whose root is a ConstraintLayout, to typed
 * fields. inflate inflates the layout and passes it to bind. bind looks up six children by id in
 * declaration order, stops at the first one not found and throws with its resource name. The
 * seventh field, fragmentContactFilterLayout, is not looked up at all: it is the root itself, so
 * it can never be reported as missing.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentEventsCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnSelectYourselfAsResponsible;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final ChipGroup chipGroupContactResponsibles;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * Refers to the same object as rootView; bind assigns it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentContactFilterLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout selectorContactResponsible;

  private FragmentEventsCalendarFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelectYourselfAsResponsible, @NonNull MaterialButton buttonApply,
      @NonNull ChipGroup chipGroupContactResponsibles, @NonNull ConstraintLayout filterContainer,
      @NonNull ConstraintLayout fragmentContactFilterLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout selectorContactResponsible) {
    this.rootView = rootView;
    this.btnSelectYourselfAsResponsible = btnSelectYourselfAsResponsible;
    this.buttonApply = buttonApply;
    this.chipGroupContactResponsibles = chipGroupContactResponsibles;
    this.filterContainer = filterContainer;
    this.fragmentContactFilterLayout = fragmentContactFilterLayout;
    this.nestedScrollView = nestedScrollView;
    this.selectorContactResponsible = selectorContactResponsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself;
    // attaching, if asked for, is done with addView below.
    View root = inflater.inflate(R.layout.fragment_events_calendar_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens midway, after four lookups, so a wrong
   * root type combined with a missing early view reports the missing id instead of a
   * ClassCastException.
   */
  @NonNull
  public static FragmentEventsCalendarFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSelectYourselfAsResponsible;
      TextView btnSelectYourselfAsResponsible = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYourselfAsResponsible == null) {
        break missingId;
      }

      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.chip_group_contact_responsibles;
      ChipGroup chipGroupContactResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContactResponsibles == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // A cast with no lookup, so this step never leaves the block and does not change id.
      ConstraintLayout fragmentContactFilterLayout = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selector_contact_responsible;
      TextInputLayout selectorContactResponsible = ViewBindings.findChildViewById(rootView, id);
      if (selectorContactResponsible == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentContactFilterLayout.
      return new FragmentEventsCalendarFilterBinding((ConstraintLayout) rootView,
          btnSelectYourselfAsResponsible, buttonApply, chipGroupContactResponsibles,
          filterContainer, fragmentContactFilterLayout, nestedScrollView,
          selectorContactResponsible);
    }
    // For example, a missing apply button reports "Missing required view with ID:
    // com.dortevel.android:id/button_apply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

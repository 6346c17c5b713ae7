/*
 * View binding for calendar_type_selector, a LinearLayout holding four included item layouts for
 * day, month, schedule and week. bind finds each included root by ID and immediately wraps it in
 * an ItemCalendarTypeBinding, so callers reach the inner views through these nested bindings and
 * not through the outer one. Lookups run in the order day, month, schedule, week, and the first
 * absent ID ends bind with a NullPointerException naming that resource.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class CalendarTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the ItemCalendarTypeBinding type, so the same code can configure any of
   * them.
   */
  @NonNull
  public final ItemCalendarTypeBinding includeDay;

  @NonNull
  public final ItemCalendarTypeBinding includeMonth;

  @NonNull
  public final ItemCalendarTypeBinding includeSchedule;

  @NonNull
  public final ItemCalendarTypeBinding includeWeek;

  private CalendarTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCalendarTypeBinding includeDay, @NonNull ItemCalendarTypeBinding includeMonth,
      @NonNull ItemCalendarTypeBinding includeSchedule, @NonNull ItemCalendarTypeBinding includeWeek) {
    this.rootView = rootView;
    this.includeDay = includeDay;
    this.includeMonth = includeMonth;
    this.includeSchedule = includeSchedule;
    this.includeWeek = includeWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does that, so bind always receives the
    // selector's own LinearLayout root.
    View root = inflater.inflate(R.layout.calendar_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTypeSelectorBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so the break leaves it pointing at the missing include.
    int id;
    missingId: {
      id = R.id.includeDay;
      View includeDay = ViewBindings.findChildViewById(rootView, id);
      if (includeDay == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If includeMonth is absent, includeDay has
      // already been bound, but that result is dropped and the exception names includeMonth.
      ItemCalendarTypeBinding binding_includeDay = ItemCalendarTypeBinding.bind(includeDay);

      id = R.id.includeMonth;
      View includeMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeMonth == null) {
        break missingId;
      }
      ItemCalendarTypeBinding binding_includeMonth = ItemCalendarTypeBinding.bind(includeMonth);

      id = R.id.includeSchedule;
      View includeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (includeSchedule == null) {
        break missingId;
      }
      ItemCalendarTypeBinding binding_includeSchedule = ItemCalendarTypeBinding.bind(includeSchedule);

      id = R.id.includeWeek;
      View includeWeek = ViewBindings.findChildViewById(rootView, id);
      if (includeWeek == null) {
        break missingId;
      }
      ItemCalendarTypeBinding binding_includeWeek = ItemCalendarTypeBinding.bind(includeWeek);

      // The cast requires a LinearLayout root element, or a ClassCastException is thrown.
      return new CalendarTypeSelectorBinding((LinearLayout) rootView, binding_includeDay,
          binding_includeMonth, binding_includeSchedule, binding_includeWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

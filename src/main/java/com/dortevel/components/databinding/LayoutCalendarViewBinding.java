/*
 * Binds a calendar header and pager whose views are inflated into a caller-supplied container.
 * inflate requires the parent, inflates the layout into it and binds the parent itself, so getRoot
 * returns that container. bind resolves the pager, the next and previous page images, the
 * calendar-type spinner and the two texts in that order. It throws at the first missing id, so all
 * six fields are non-null on any binding that is returned.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;
import com.dortevel.components.widget.calendar.CalendarPagerLayout;

public final class LayoutCalendarViewBinding implements ViewBinding {
  /**
   * Held as plain View because it is the container the layout was inflated into, whatever its
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarPagerLayout calendarPager;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final Spinner spinnerCalendarType;

  @NonNull
  public final TextView tvCalendarType;

  @NonNull
  public final TextView tvCurrentPage;

  private LayoutCalendarViewBinding(@NonNull View rootView,
      @NonNull CalendarPagerLayout calendarPager, @NonNull ImageView ivNextPage,
      @NonNull ImageView ivPreviousPage, @NonNull Spinner spinnerCalendarType,
      @NonNull TextView tvCalendarType, @NonNull TextView tvCurrentPage) {
    this.rootView = rootView;
    this.calendarPager = calendarPager;
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.spinnerCalendarType = spinnerCalendarType;
    this.tvCalendarType = tvCalendarType;
    this.tvCurrentPage = tvCurrentPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the argument's name, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, so the inflated views become parent's descendants
    // and the return value is not needed.
    inflater.inflate(R.layout.layout_calendar_view, parent);
    // Binding parent rather than a new root is why the lookups below search the whole container.
    return bind(parent);
  }

  @NonNull
  public static LayoutCalendarViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Example: if spinnerCalendarType is missing, the three earlier lookups succeed and id is
    // R.id.spinnerCalendarType at the break. The two TextViews are then never searched.
    missingId: {
      id = R.id.calendarPager;
      CalendarPagerLayout calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.ivNextPage;
      ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.ivPreviousPage;
      ImageView ivPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPage == null) {
        break missingId;
      }

      id = R.id.spinnerCalendarType;
      Spinner spinnerCalendarType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalendarType == null) {
        break missingId;
      }

      id = R.id.tvCalendarType;
      TextView tvCalendarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarType == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View root is accepted.
      return new LayoutCalendarViewBinding(rootView, calendarPager, ivNextPage, ivPreviousPage,
          spinnerCalendarType, tvCalendarType, tvCurrentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the activity_info_calendar layout. inflate builds the view tree and passes its
 * root to bind. bind looks up the app bar, two included item layouts and the toolbar by ID, and
 * wraps each included view in IncludeCalendarInfoItemBinding. Every lookup is required: the first
 * missing ID stops bind with a NullPointerException naming that resource, so a layout edit that
 * drops or renames one of these IDs fails at bind time instead of later.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dortevel.components.R;

public final class ActivityInfoCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayoutCalendarInfo;

  /**
   * Uses the same binding class as includeTask; the two fields differ only in which included view
   * they wrap.
   */
  @NonNull
  public final IncludeCalendarInfoItemBinding includeOrder;

  @NonNull
  public final IncludeCalendarInfoItemBinding includeTask;

  @NonNull
  public final MaterialToolbar toolbarCalendarInfo;

  private ActivityInfoCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayoutCalendarInfo,
      @NonNull IncludeCalendarInfoItemBinding includeOrder,
      @NonNull IncludeCalendarInfoItemBinding includeTask,
      @NonNull MaterialToolbar toolbarCalendarInfo) {
    this.rootView = rootView;
    this.appbarLayoutCalendarInfo = appbarLayoutCalendarInfo;
    this.includeOrder = includeOrder;
    this.includeTask = includeTask;
    this.toolbarCalendarInfo = toolbarCalendarInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and the attach is done by addView
    // afterwards. This way root is the layout's own root, because inflating with true would return
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_info_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCalendarBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being tried, so after a break out of the labelled block it
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.appbar_layout_calendar_info;
      AppBarLayout appbarLayoutCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutCalendarInfo == null) {
        break missingId;
      }

      id = R.id.includeOrder;
      View includeOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeOrder == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup and before the remaining IDs are checked. For
      // example, if includeTask is missing, includeOrder has already been bound, that result is
      // discarded, and the error names includeTask.
      IncludeCalendarInfoItemBinding binding_includeOrder = IncludeCalendarInfoItemBinding.bind(includeOrder);

      id = R.id.includeTask;
      View includeTask = ViewBindings.findChildViewById(rootView, id);
      if (includeTask == null) {
        break missingId;
      }
      IncludeCalendarInfoItemBinding binding_includeTask = IncludeCalendarInfoItemBinding.bind(includeTask);

      id = R.id.toolbarCalendarInfo;
      MaterialToolbar toolbarCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCalendarInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityInfoCalendarBinding((LinearLayout) rootView, appbarLayoutCalendarInfo,
          binding_includeOrder, binding_includeTask, toolbarCalendarInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

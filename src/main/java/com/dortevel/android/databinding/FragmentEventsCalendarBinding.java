/*
 * Binds the views of the fragment_events_calendar layout to typed final fields, so callers reach
 * them without repeated lookups. There are two ways to get an instance: inflate builds the layout
 * and hands the result to bind, or bind runs directly on a tree that was inflated elsewhere. bind
 * looks up twenty-three views by id in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first id it could not find. All fields are final, so a
 * binding always refers to the views that were present when it was built.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;
import com.dortevel.android.presentation.ui.eventscalendar.EventsGoogleCalenderView;
import com.dortevel.android.presentation.ui.eventscalendar.EventsRecyclerView;
import com.dortevel.android.presentation.ui.eventscalendar.EventsWeekView;

/**
 * Keeps the root FrameLayout private and each child it finds in a public final field; the
 * constructor is private, so bind is the only way shown to build one.
 */
public final class FragmentEventsCalendarBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind casts the passed view to FrameLayout, so this is
   * the same object the caller inflated or passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is set only after its lookup returned non-null, so callers can
   * use the fields without null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View backsupport;

  @NonNull
  public final FloatingActionButton btnAddTask;

  @NonNull
  public final EventsGoogleCalenderView calander;

  @NonNull
  public final ImageButton closebtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView menuInfo;

  @NonNull
  public final TextView monthname;

  @NonNull
  public final ViewPager monthviewpager;

  @NonNull
  public final View myshadow;

  @NonNull
  public final EventsRecyclerView nestedView;

  @NonNull
  public final ConstraintLayout redlay;

  @NonNull
  public final View roundrect;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textView014;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EventsWeekView weekView;

  @NonNull
  public final ScrollView weekViewcontainer;

  /**
   * Only stores references and does no lookups or checks, so every argument must already be
   * non-null; bind makes sure of this by leaving its block on the first null.
   */
  private FragmentEventsCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView arrowImageView, @NonNull View backsupport,
      @NonNull FloatingActionButton btnAddTask, @NonNull EventsGoogleCalenderView calander,
      @NonNull ImageButton closebtn,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView menuInfo,
      @NonNull TextView monthname, @NonNull ViewPager monthviewpager, @NonNull View myshadow,
      @NonNull EventsRecyclerView nestedView, @NonNull ConstraintLayout redlay,
      @NonNull View roundrect, @NonNull View shadow, @NonNull TextView textView014,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull Toolbar toolbar, @NonNull EventsWeekView weekView,
      @NonNull ScrollView weekViewcontainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowImageView = arrowImageView;
    this.backsupport = backsupport;
    this.btnAddTask = btnAddTask;
    this.calander = calander;
    this.closebtn = closebtn;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.menuInfo = menuInfo;
    this.monthname = monthname;
    this.monthviewpager = monthviewpager;
    this.myshadow = myshadow;
    this.nestedView = nestedView;
    this.redlay = redlay;
    this.roundrect = roundrect;
    this.shadow = shadow;
    this.textView014 = textView014;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.toolbar = toolbar;
    this.weekView = weekView;
    this.weekViewcontainer = weekViewcontainer;
  }

  /**
   * Satisfies ViewBinding; the returned root is what callers attach or display, while the public
   * fields reach its descendants.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentEventsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: the parent still supplies
    // layout params, and attaching is done below. With true, the inflater would return the parent
    // rather than the inflated layout.
    View root = inflater.inflate(R.layout.fragment_events_calendar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, bind throws even though root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the cast at construction throws ClassCastException, and each
   * view found must be of its field's type or the assignment throws ClassCastException.
   */
  @NonNull
  public static FragmentEventsCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before looking it up, so when a lookup returns null and the block is left,
    // id still holds the id that failed; views after it are not searched. For example, if both
    // monthname and toolbar are absent, only monthname is reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each step branch to the error path below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.backsupport;
      View backsupport = ViewBindings.findChildViewById(rootView, id);
      if (backsupport == null) {
        break missingId;
      }

      id = R.id.btnAddTask;
      FloatingActionButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.calander;
      EventsGoogleCalenderView calander = ViewBindings.findChildViewById(rootView, id);
      if (calander == null) {
        break missingId;
      }

      id = R.id.closebtn;
      ImageButton closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.menuInfo;
      ImageView menuInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }

      id = R.id.monthname;
      TextView monthname = ViewBindings.findChildViewById(rootView, id);
      if (monthname == null) {
        break missingId;
      }

      id = R.id.monthviewpager;
      ViewPager monthviewpager = ViewBindings.findChildViewById(rootView, id);
      if (monthviewpager == null) {
        break missingId;
      }

      id = R.id.myshadow;
      View myshadow = ViewBindings.findChildViewById(rootView, id);
      if (myshadow == null) {
        break missingId;
      }

      id = R.id.nestedView;
      EventsRecyclerView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.redlay;
      ConstraintLayout redlay = ViewBindings.findChildViewById(rootView, id);
      if (redlay == null) {
        break missingId;
      }

      id = R.id.roundrect;
      View roundrect = ViewBindings.findChildViewById(rootView, id);
      if (roundrect == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textView014;
      TextView textView014 = ViewBindings.findChildViewById(rootView, id);
      if (textView014 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weekView;
      EventsWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.weekViewcontainer;
      ScrollView weekViewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (weekViewcontainer == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The arguments must follow the
      // constructor's parameter order, and several parameters share a type (View, TextView,
      // ImageView), so a swap among them would compile but bind the wrong views.
      return new FragmentEventsCalendarBinding((FrameLayout) rootView, appBar, arrowImageView,
          backsupport, btnAddTask, calander, closebtn, collapsingToolbarLayout, coordinatorLayout,
          menuInfo, monthname, monthviewpager, myshadow, nestedView, redlay, roundrect, shadow,
          textView014, textView12, textView13, textView14, toolbar, weekView, weekViewcontainer);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing app_bar
    // reports "Missing required view with ID: com.dortevel.android:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind either returns a fully bound object or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

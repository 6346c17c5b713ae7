/*
 * Inflates the calendar fragment layout and keeps typed references to twenty-three of its views
 * plus the root FrameLayout, so callers never look views up by ID themselves. Callers either use
 * inflate, which builds the tree from R.layout.fragment_calendar and passes it to bind, or call
 * bind on a tree that is already inflated. bind looks up each required view in a fixed order and
 * constructs the binding only after every lookup has succeeded. The first ID that cannot be found
 * ends the lookups and is reported in a NullPointerException. Every field is final and set once in
 * the private constructor, so a binding always reflects the tree it was built from.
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
import com.dortevel.android.R;
import com.dortevel.android.presentation.ui.calendar.calendar.GooglecalenderView;
import com.dortevel.android.presentation.ui.calendar.calendar.MyRecyclerView;
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekView;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once from a lookup in bind, and bind throws before construction
   * if that lookup returned null, so none of them is null on a built binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View backsupport;

  @NonNull
  public final GooglecalenderView calander;

  @NonNull
  public final ImageButton closebtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView menuCalendarType;

  @NonNull
  public final ImageView menuInfo;

  @NonNull
  public final TextView monthname;

  @NonNull
  public final ViewPager monthviewpager;

  @NonNull
  public final View myshadow;

  @NonNull
  public final MyRecyclerView nestedView;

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
  public final WeekView weekView;

  @NonNull
  public final ScrollView weekViewcontainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores the references and does no checking of its own.
   */
  private FragmentCalendarBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrowImageView, @NonNull View backsupport,
      @NonNull GooglecalenderView calander, @NonNull ImageButton closebtn,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView menuCalendarType,
      @NonNull ImageView menuInfo, @NonNull TextView monthname, @NonNull ViewPager monthviewpager,
      @NonNull View myshadow, @NonNull MyRecyclerView nestedView, @NonNull ConstraintLayout redlay,
      @NonNull View roundrect, @NonNull View shadow, @NonNull TextView textView014,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull Toolbar toolbar, @NonNull WeekView weekView, @NonNull ScrollView weekViewcontainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowImageView = arrowImageView;
    this.backsupport = backsupport;
    this.calander = calander;
    this.closebtn = closebtn;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.menuCalendarType = menuCalendarType;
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
   * Returns the same view object that bind received, cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; a non-null parent only supplies layout
    // params for the root. Attaching by hand below means bind gets the layout's own root rather
    // than the parent, which is what inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from the calendar layout. rootView must be a FrameLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if app_bar and arrowImageView are found but backsupport is absent, the block is
    // left with id equal to R.id.backsupport, and the twenty later lookups never run.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no view has the ID. The generic result is cast on
      // assignment, so a view of another class under this ID throws ClassCastException here rather
      // than breaking out.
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

      id = R.id.calander;
      GooglecalenderView calander = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.menuCalendarType;
      ImageView menuCalendarType = ViewBindings.findChildViewById(rootView, id);
      if (menuCalendarType == null) {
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
      MyRecyclerView nestedView = ViewBindings.findChildViewById(rootView, id);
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
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.weekViewcontainer;
      ScrollView weekViewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (weekViewcontainer == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast is the one step left
      // that can still fail.
      return new FragmentCalendarBinding((FrameLayout) rootView, appBar, arrowImageView,
          backsupport, calander, closebtn, collapsingToolbarLayout, coordinatorLayout,
          menuCalendarType, menuInfo, monthname, monthviewpager, myshadow, nestedView, redlay,
          roundrect, shadow, textView014, textView12, textView13, textView14, toolbar, weekView,
          weekViewcontainer);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to survive a layout mismatch has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

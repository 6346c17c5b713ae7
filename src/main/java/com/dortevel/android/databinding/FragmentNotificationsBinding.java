/*
 * Gives typed access to the fragment_notifications layout, whose root is itself a ViewPager
 * containing a TabLayout. The inflate overloads create the layout and pass its root to bind. bind
 * finds the tab layout among the root's children and uses the root as the pager, then builds the
 * holder or throws, naming the missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * The root's declared type is ViewPager, so getRoot returns the pager directly.
   */
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the same object as rootView, as assigned in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentNotificationsBinding(@NonNull ViewPager rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the ViewPager root, not the parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the tab layout must be nested
      // inside the pager.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The pager is the root view itself, which the child lookup never checks, so it is taken by
      // a cast. A root that is not a ViewPager throws ClassCastException here.
      ViewPager viewPager = (ViewPager) rootView;

      return new FragmentNotificationsBinding((ViewPager) rootView, tabLayout, viewPager);
    }
    // Only the tabLayout lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

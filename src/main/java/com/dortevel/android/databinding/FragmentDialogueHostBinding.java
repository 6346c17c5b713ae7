/*
 * Gives typed access to the fragment_dialogue_host layout: a ConstraintLayout root holding a
 * TabLayout and a ViewPager2. Both inflate overloads end in bind. bind casts the root and then
 * requires both children. The root is exposed both as rootView and as fragmentDialogueHostsLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.R;

public final class FragmentDialogueHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled from the one cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout fragmentDialogueHostsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDialogueHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentDialogueHostsLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentDialogueHostsLayout = fragmentDialogueHostsLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogueHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogueHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the inflater returns the layout's root; addView below attaches
    // it only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.fragment_dialogue_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueHostBinding bind(@NonNull View rootView) {
    // The root is taken by cast because findChildViewById never matches rootView itself. Being
    // first, this cast fails with ClassCastException before either child is looked up.
    ConstraintLayout fragmentDialogueHostsLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // tab_layout is checked before view_pager, so it is the id reported when both are missing.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDialogueHostBinding((ConstraintLayout) rootView,
          fragmentDialogueHostsLayout, tabLayout, viewPager);
    }
    // For example, a missing view_pager yields a message ending in the package name followed by
    // ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

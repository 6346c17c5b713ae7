/*
 * Binds R.layout.attachments_screen: a LinearLayout holding a tab bar, an included toolbar and a
 * ViewPager2. bind checks the tab bar, then the toolbar include, which it wraps in a
 * LayoutToolbarBinding, then the pager. It returns a binding over those instances or throws naming
 * the first absent id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.dortevel.android.R;

/**
 * Views of attachments_screen.
 */
public final class AttachmentsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TabLayout and viewPager are bound as separate views. Nothing here links tabs to pages, so
   * selecting a tab does not move the pager until the caller connects them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private AttachmentsScreenBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachments_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The include's root is passed to LayoutToolbarBinding.bind before the pager is searched;
      // the resulting nested binding is stored, not the raw view.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.viewPager;
      // Typed lookup: a view of another class under R.id.viewPager makes the assignment throw
      // ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new AttachmentsScreenBinding((LinearLayout) rootView, tabLayout,
          binding_toolbarContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

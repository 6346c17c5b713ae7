/*
 * Binds the task-creation flow layout: a LinearLayout root that holds a TabLayout and a
 * ViewPager2, exposed as fields. inflate builds the views and gives the root to bind, which looks
 * up the two children in turn. bind throws with the name of the first child it cannot find, and
 * the root is cast before any lookup.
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

public final class FragmentTaskCreateFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentTaskCreateFlowLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTaskCreateFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTaskCreateFlowLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentTaskCreateFlowLayout = fragmentTaskCreateFlowLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCreateFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCreateFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; whether the root is attached is decided on the next
    // line, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_create_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCreateFlowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.

    LinearLayout fragmentTaskCreateFlowLayout = (LinearLayout) rootView;

    // The root cast above runs before the block, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is looked up.
    int id;
    missingId: {
      // The tab layout is checked before the pager, so if both are missing only tabLayout is
      // reported.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTaskCreateFlowBinding((LinearLayout) rootView,
          fragmentTaskCreateFlowLayout, tabLayout, viewPager);
    }
    // Example: if tabLayout is found but viewPager is not, id holds R.id.viewPager and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

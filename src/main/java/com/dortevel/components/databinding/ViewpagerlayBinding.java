/*
 * Holds a typed reference to the ViewPager2 in the viewpagerlay layout, whose root is a
 * FrameLayout. inflate creates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the pager by id and throws with its resource name if it is absent.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevel.components.R;

public final class ViewpagerlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private ViewpagerlayBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the pager layout is not added to parent until the explicit
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewpagerlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerlayBinding bind(@NonNull View rootView) {
    // A single lookup, so the missing-view exception can only name the viewpager id.
    int id = R.id.viewpager;
    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
    if (viewpager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root and throws ClassCastException otherwise, even though
    // the pager itself was found.
    return new ViewpagerlayBinding((FrameLayout) rootView, viewpager);
  }
}

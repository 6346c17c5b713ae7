/*
 * Binds R.layout.app_bar_main, a CoordinatorLayout holding two included layouts. bind finds each
 * include's root by its id, hands it to that layout's own bind and stores the nested bindings. The
 * toolbar and main content are therefore reached through toolbarLayout and contentMain, not as
 * views here.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of app_bar_main: the included toolbar and main content layouts.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding contentMain, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentMain;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // contentMain is bound before the toolbar is searched, so an exception from
      // ContentMainBinding.bind comes first even when the toolbar is also absent.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      // The resource id is toolbar_layout while the field is toolbarLayout; a missing include is
      // reported by the resource name, ending in id/toolbar_layout.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The root must be a CoordinatorLayout; any other class fails this cast after both includes
      // were bound.
      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_contentMain,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout, whose root is the DrawerLayout from
 * com.dortevel.components.widget, to typed fields. bind looks up eight child ids in order and
 * wraps the two included layouts, appBarMain and navigationHeader, in their own bindings. It takes
 * drawerLayout from the root itself rather than by lookup. A missing id stops the search and is
 * reported by name in a NullPointerException.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.dortevel.android.R;
import com.dortevel.components.widget.DrawerLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Refers to the same object as drawerLayout; getRoot exposes it already typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton addCompany;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final View divider;

  /**
   * Not searched by id: bind fills it by casting the root, so it and getRoot() return one
   * instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton exit;

  @NonNull
  public final RecyclerView menuItems;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationHeaderBinding navigationHeader;

  @NonNull
  public final RecyclerView workspaces;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton addCompany,
      @NonNull AppBarMainBinding appBarMain, @NonNull View divider,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialButton exit,
      @NonNull RecyclerView menuItems, @NonNull NavigationView navView,
      @NonNull NavigationHeaderBinding navigationHeader, @NonNull RecyclerView workspaces) {
    this.rootView = rootView;
    this.addCompany = addCompany;
    this.appBarMain = appBarMain;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.exit = exit;
    this.menuItems = menuItems;
    this.navView = navView;
    this.navigationHeader = navigationHeader;
    this.workspaces = workspaces;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView, while a non-null parent still shapes the
    // root's layout params. attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.addCompany;
      MaterialButton addCompany = ViewBindings.findChildViewById(rootView, id);
      if (addCompany == null) {
        break missingId;
      }

      id = R.id.appBarMain;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View, then wrapped, so a missing include
      // follows the ordinary break path.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup here, because the drawer is the root. A root of another class throws a
      // ClassCastException at this point, before exit and the later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.exit;
      MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.menuItems;
      RecyclerView menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigationHeader;
      View navigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader == null) {
        break missingId;
      }
      NavigationHeaderBinding binding_navigationHeader = NavigationHeaderBinding.bind(navigationHeader);

      id = R.id.workspaces;
      RecyclerView workspaces = ViewBindings.findChildViewById(rootView, id);
      if (workspaces == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, so the root and drawerLayout
      // parameters receive the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, addCompany, binding_appBarMain,
          divider, drawerLayout, exit, menuItems, navView, binding_navigationHeader, workspaces);
    }
    // Only a break reaches this point. getResourceName turns the id of the first missing view into
    // its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

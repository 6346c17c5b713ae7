/*
 * Binds the search bar layout, whose AppBarLayout root holds a toolbar title area and a search
 * area: a query EditText, search, clear and filter icons, a filter button container and two badge
 * views. inflate builds the tree from R.layout.layout_search_bar and passes it to bind. bind
 * resolves twelve children by id in a fixed order and throws a NullPointerException naming the
 * first one absent. The root itself is exposed twice, as rootView through getRoot and as the
 * searchBar field. Callers switch between the title and the search UI by working on the public
 * final fields; that switching happens outside this class.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dortevel.android.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  /**
   * Same AppBarLayout instance as searchBar; both come from the single cast of the view passed to
   * bind.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView btnClearSearchQuery;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final FrameLayout btnFilterContainer;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearchQuery;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast; searchBadge is the same.
   */
  @NonNull
  public final View filterBadge;

  @NonNull
  public final FrameLayout searchAreaContainer;

  @NonNull
  public final View searchBadge;

  /**
   * Not found by lookup: it is the root view itself, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final AppBarLayout searchBar;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * A FrameLayout found by id and not wrapped in a nested binding, so its children are not bound
   * by this class.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final ConstraintLayout toolbarEmpty;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutSearchBarBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView btnClearSearchQuery, @NonNull ImageView btnFilter,
      @NonNull FrameLayout btnFilterContainer, @NonNull ImageView btnSearch,
      @NonNull EditText etSearchQuery, @NonNull View filterBadge,
      @NonNull FrameLayout searchAreaContainer, @NonNull View searchBadge,
      @NonNull AppBarLayout searchBar, @NonNull ConstraintLayout searchContainer,
      @NonNull FrameLayout toolbarContainer, @NonNull ConstraintLayout toolbarEmpty,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnClearSearchQuery = btnClearSearchQuery;
    this.btnFilter = btnFilter;
    this.btnFilterContainer = btnFilterContainer;
    this.btnSearch = btnSearch;
    this.etSearchQuery = etSearchQuery;
    this.filterBadge = filterBadge;
    this.searchAreaContainer = searchAreaContainer;
    this.searchBadge = searchBadge;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarEmpty = toolbarEmpty;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied and nothing is attached; the
    // caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attachment happens only through the explicit addView
    // below, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the view being sought; completing the block means
    // all twelve lookups succeeded.
    missingId: {
      id = R.id.btnClearSearchQuery;
      ImageView btnClearSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchQuery == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterContainer;
      FrameLayout btnFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContainer == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearchQuery;
      EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = R.id.filterBadge;
      View filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.searchAreaContainer;
      FrameLayout searchAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaContainer == null) {
        break missingId;
      }

      id = R.id.searchBadge;
      View searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not an AppBarLayout throws
      // a ClassCastException here before searchContainer and the toolbar views are searched. id is
      // not updated, so it still holds R.id.searchBadge.
      AppBarLayout searchBar = (AppBarLayout) rootView;

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarEmpty;
      ConstraintLayout toolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmpty == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This second cast repeats the one above on the same object, so rootView and searchBar are
      // identical references.
      return new LayoutSearchBarBinding((AppBarLayout) rootView, btnClearSearchQuery, btnFilter,
          btnFilterContainer, btnSearch, etSearchQuery, filterBadge, searchAreaContainer,
          searchBadge, searchBar, searchContainer, toolbarContainer, toolbarEmpty, toolbarTitle);
    }
    // Example: if the first eight lookups succeed but searchContainer is absent, id is
    // R.id.searchContainer and getResourceName turns it into that resource's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

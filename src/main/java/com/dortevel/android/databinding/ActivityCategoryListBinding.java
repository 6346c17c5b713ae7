/*
 * Binds the activity_category_list layout to typed fields. inflate() loads the layout and passes
 * its root to bind(), which looks up seven children by ID. The error view, search field and
 * toolbar are included layouts, so each is wrapped in its own binding. The list, header, progress
 * bar and empty-state text are kept as plain views. getRoot() returns the LinearLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ErrorViewBinding errorContainer;

  public final ExpandableListView expandableListView;

  public final LinearLayout header;

  public final ProgressBar progressBar;

  public final SearchFieldBinding searchContainer;

  public final LayoutToolbarBinding toolbarContainer;

  public final TextView tvCategoriesEmpty;

  private ActivityCategoryListBinding(LinearLayout rootView,
      ErrorViewBinding errorContainer, ExpandableListView expandableListView,
      LinearLayout header, ProgressBar progressBar,
      SearchFieldBinding searchContainer, LayoutToolbarBinding toolbarContainer,
      TextView tvCategoriesEmpty) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.expandableListView = expandableListView;
    this.header = header;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.toolbarContainer = toolbarContainer;
    this.tvCategoriesEmpty = tvCategoriesEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCategoryListBinding inflate(LayoutInflater inflater) {
    // Convenience form for a standalone view: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityCategoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root gets layout params from it. Attaching happens
    // below, so bind() always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCategoryListBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; the views inside it are resolved by
      // ErrorViewBinding.bind.
      ErrorViewBinding binding_errorContainer = ErrorViewBinding.bind(errorContainer);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      SearchFieldBinding binding_searchContainer = SearchFieldBinding.bind(searchContainer);

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.tvCategoriesEmpty;
      TextView tvCategoriesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesEmpty == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCategoryListBinding((LinearLayout) rootView, binding_errorContainer,
          expandableListView, header, progressBar, binding_searchContainer,
          binding_toolbarContainer, tvCategoriesEmpty);
    }
    // Execution reaches this line only through a break, and id still holds the last ID tried,
    // which is the one that came back null. For example, if the progress bar is absent, the first
    // four lookups succeed, id is left at R.id.progressBar, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

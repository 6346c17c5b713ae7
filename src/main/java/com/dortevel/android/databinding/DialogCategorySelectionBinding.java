/*
 * Binds the dialog_category_selection layout. A LinearLayoutCompat root holds a content frame, an
 * expandable list, a progress bar, an empty-state TextView and an included search field. inflate
 * builds the tree and calls bind, which resolves the five children in a fixed order. The search
 * field's view is passed to SearchFieldBinding.bind, so callers reach its children through the
 * nested searchLayout binding. bind throws on the first id it cannot find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding made from the view found under search_layout, not that view itself.
   */
  @NonNull
  public final SearchFieldBinding searchLayout;

  @NonNull
  public final TextView tvCategoriesEmpty;

  private DialogCategorySelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout contentLayout, @NonNull ExpandableListView expandableListView,
      @NonNull ProgressBar progressBar, @NonNull SearchFieldBinding searchLayout,
      @NonNull TextView tvCategoriesEmpty) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.expandableListView = expandableListView;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.tvCategoriesEmpty = tvCategoriesEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so bind receives the
    // dialog root.
    View root = inflater.inflate(R.layout.dialog_category_selection, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorySelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks to the throw, with id naming the view that failed.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Looked up as a plain View, because the typed access comes from the nested binding built
      // next.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // If tvCategoriesEmpty is absent, this binding is discarded, since bind then throws.
      SearchFieldBinding binding_searchLayout = SearchFieldBinding.bind(searchLayout);

      id = R.id.tvCategoriesEmpty;
      TextView tvCategoriesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the cast throws ClassCastException otherwise.
      return new DialogCategorySelectionBinding((LinearLayoutCompat) rootView, contentLayout,
          expandableListView, progressBar, binding_searchLayout, tvCategoriesEmpty);
    }
    // For example, if tvCategoriesEmpty is absent, the earlier four lookups and the nested binding
    // succeed, id is R.id.tvCategoriesEmpty, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

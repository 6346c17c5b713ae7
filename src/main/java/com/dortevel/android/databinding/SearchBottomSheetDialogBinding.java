/*
 * Binds the search_bottom_sheet_dialog layout to typed fields. These are a title, a header, a
 * result list, a progress bar, an empty-state text, a save button and two sections held as nested
 * bindings. inflate creates the tree and passes its root to bind, or bind takes a root the caller
 * already inflated. bind resolves eight ids in a fixed order. It binds the error and search
 * subtrees as soon as their containers are found, and throws naming the first id that is missing.
 * The root is kept as a CoordinatorLayout for getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class SearchBottomSheetDialogBinding implements ViewBinding {
  /**
   * The root given to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyString;

  /**
   * A nested binding over the errorLayout view rather than the view itself. Its getRoot yields the
   * container.
   */
  @NonNull
  public final ErrorViewBinding errorLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton save;

  /**
   * A nested SearchFieldBinding over the searchContainer view. Its etSearch field reaches the
   * search text field inside it.
   */
  @NonNull
  public final SearchFieldBinding searchContainer;

  @NonNull
  public final TextView title;

  private SearchBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyString, @NonNull ErrorViewBinding errorLayout,
      @NonNull LinearLayout header, @NonNull RecyclerView items,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton save,
      @NonNull SearchFieldBinding searchContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyString = emptyString;
    this.errorLayout = errorLayout;
    this.header = header;
    this.items = items;
    this.progressBar = progressBar;
    this.save = save;
    this.searchContainer = searchContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the sheet's root is returned. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.search_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run emptyString, errorLayout, header, items, progressBar, save, searchContainer,
    // title. The first null breaks out with its id kept for the message.
    missingId: {
      id = R.id.emptyString;
      TextView emptyString = ViewBindings.findChildViewById(rootView, id);
      if (emptyString == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before header and the later ids are checked. A fault inside the error
      // subtree therefore throws from ErrorViewBinding.bind even if later views here are also
      // missing.
      ErrorViewBinding binding_errorLayout = ErrorViewBinding.bind(errorLayout);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // SearchFieldBinding.bind needs the container's root to be a FrameLayout with an etSearch
      // child, or it throws before title is checked.
      SearchFieldBinding binding_searchContainer = SearchFieldBinding.bind(searchContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new SearchBottomSheetDialogBinding((CoordinatorLayout) rootView, emptyString,
          binding_errorLayout, header, items, progressBar, save, binding_searchContainer, title);
    }
    // Converts the id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the regions list screen under a LinearLayout root. It covers a header, a progress bar, the
 * regions list, an empty-list text and three included layouts: an error view, a search field and a
 * toolbar. The included layouts are exposed as nested bindings. inflate builds the tree and bind
 * resolves all seven children once. If any child is missing, bind throws and no binding is
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityRegionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by ErrorViewBinding.bind from the child found under errorContainer.
   */
  @NonNull
  public final ErrorViewBinding errorContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRegions;

  /**
   * A nested binding built by SearchFieldBinding.bind, so the search views are reached through it.
   */
  @NonNull
  public final SearchFieldBinding searchContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvRegionsEmpty;

  private ActivityRegionsListBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorViewBinding errorContainer, @NonNull LinearLayout header,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRegions,
      @NonNull SearchFieldBinding searchContainer, @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull TextView tvRegionsEmpty) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.header = header;
    this.progressBar = progressBar;
    this.rvRegions = rvRegions;
    this.searchContainer = searchContainer;
    this.toolbarContainer = toolbarContainer;
    this.tvRegionsEmpty = tvRegionsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The parent only shapes the layout params, and
    // addView runs below when requested.
    View root = inflater.inflate(R.layout.activity_regions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionsListBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in order: errorContainer, header, progressBar, rvRegions,
    // searchContainer, toolbarContainer, tvRegionsEmpty. Each included layout is bound right after
    // its container is found. If, say, rvRegions and tvRegionsEmpty are both absent, the message
    // names rvRegions.
    missingId: {
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorContainer = ErrorViewBinding.bind(errorContainer);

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

      id = R.id.rvRegions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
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

      id = R.id.tvRegionsEmpty;
      TextView tvRegionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionsEmpty == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. Nested bindings are passed in place of their raw
      // container views.
      return new ActivityRegionsListBinding((LinearLayout) rootView, binding_errorContainer, header,
          progressBar, rvRegions, binding_searchContainer, binding_toolbarContainer, tvRegionsEmpty);
    }
    // The stored id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

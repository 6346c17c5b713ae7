/*
 * Holds typed references to the views of the dialog_region_selection layout: a LinearLayout root,
 * a header, a ProgressBar, the RecyclerView rvRegions and the TextView tvRegionsEmpty. inflate
 * builds the tree and hands its root to bind, which finds each of the four children by ID and then
 * calls the private constructor.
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

public final class DialogRegionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final TextView tvRegionsEmpty;

  private DialogRegionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRegions, @NonNull TextView tvRegionsEmpty) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.rvRegions = rvRegions;
    this.tvRegionsEmpty = tvRegionsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout's own root is returned, not parent. Attaching by hand below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_region_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The first lookup that returns null leaves the block with id still set to that ID. For
      // example, a layout lacking only rvRegions ends with that name in the message.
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

      id = R.id.tvRegionsEmpty;
      TextView tvRegionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionsEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRegionSelectionBinding((LinearLayout) rootView, header, progressBar,
          rvRegions, tvRegionsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

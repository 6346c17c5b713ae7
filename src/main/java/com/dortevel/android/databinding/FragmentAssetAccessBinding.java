/*
 * Holds typed references to six child views of the fragment_asset_access layout, whose root must
 * be a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up fabAdd, listUsers, progress, tvEmptyView, tvMembersLabel and tvTitle in that order,
 * then casts the root. It returns a binding only when every lookup succeeds. Otherwise the first
 * null stops the sequence, and its id is named in the thrown error.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentAssetAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvMembersLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentAssetAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView listUsers,
      @NonNull ProgressBar progress, @NonNull TextView tvEmptyView,
      @NonNull TextView tvMembersLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.listUsers = listUsers;
    this.progress = progress;
    this.tvEmptyView = tvEmptyView;
    this.tvMembersLabel = tvMembersLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller is responsible for putting getRoot() into
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first writes its id into id, so the throw below always reports the view whose
      // lookup returned null.
      id = R.id.fabAdd;
      // Assigned to FloatingActionButton; a view with this id of another class throws
      // ClassCastException here rather than the missing-view error.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.listUsers;
      RecyclerView listUsers = ViewBindings.findChildViewById(rootView, id);
      if (listUsers == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvMembersLabel;
      TextView tvMembersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast comes last, so a wrong root type
      // shows only after every child was found.
      return new FragmentAssetAccessBinding((ConstraintLayout) rootView, fabAdd, listUsers, progress,
          tvEmptyView, tvMembersLabel, tvTitle);
    }
    // For example, with fabAdd, listUsers and progress present but tvEmptyView absent, id is
    // R.id.tvEmptyView, and tvMembersLabel and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

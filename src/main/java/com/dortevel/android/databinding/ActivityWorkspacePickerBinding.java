/*
 * Binds R.layout.activity_workspace_picker, which holds two RecyclerViews under a ConstraintLayout
 * root. bind looks up rvNotActiveWorkspaces first and rvWorkspaces second, so if both are absent
 * the error names rvNotActiveWorkspaces.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of activity_workspace_picker.
 */
public final class ActivityWorkspacePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two lists are independent views; each needs its own LayoutManager and adapter from the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvNotActiveWorkspaces;

  @NonNull
  public final RecyclerView rvWorkspaces;

  private ActivityWorkspacePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotActiveWorkspaces, @NonNull RecyclerView rvWorkspaces) {
    this.rootView = rootView;
    this.rvNotActiveWorkspaces = rvNotActiveWorkspaces;
    this.rvWorkspaces = rvWorkspaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkspacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent yet and
    // can be handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkspacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_workspace_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkspacePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNotActiveWorkspaces;
      RecyclerView rvNotActiveWorkspaces = ViewBindings.findChildViewById(rootView, id);
      if (rvNotActiveWorkspaces == null) {
        break missingId;
      }

      id = R.id.rvWorkspaces;
      RecyclerView rvWorkspaces = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkspaces == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another class throws
      // ClassCastException only once both lists were found.
      return new ActivityWorkspacePickerBinding((ConstraintLayout) rootView, rvNotActiveWorkspaces,
          rvWorkspaces);
    }
    // Same failure path as every lookup: the id last assigned decides the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

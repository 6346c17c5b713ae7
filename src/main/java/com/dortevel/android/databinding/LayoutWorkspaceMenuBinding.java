/*
 * Binds a LinearLayout holding two TextViews, btnAddCompany and btnLogout, and a RecyclerView,
 * rvWorkspaces. Inflation always ends in bind, which needs all three children and throws a
 * NullPointerException naming the first one it cannot find. The root itself is only cast, never
 * searched for.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class LayoutWorkspaceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddCompany;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RecyclerView rvWorkspaces;

  private LayoutWorkspaceMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddCompany, @NonNull TextView btnLogout,
      @NonNull RecyclerView rvWorkspaces) {
    this.rootView = rootView;
    this.btnAddCompany = btnAddCompany;
    this.btnLogout = btnLogout;
    this.rvWorkspaces = rvWorkspaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkspaceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkspaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_workspace_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkspaceMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: add-company, logout, then the list. If the logout button is
    // missing, id stays btnLogout and the list is never searched.
    missingId: {
      id = R.id.btnAddCompany;
      TextView btnAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCompany == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rvWorkspaces;
      RecyclerView rvWorkspaces = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkspaces == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout passes every lookup and then
      // throws ClassCastException.
      return new LayoutWorkspaceMenuBinding((LinearLayout) rootView, btnAddCompany, btnLogout,
          rvWorkspaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

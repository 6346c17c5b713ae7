/*
 * Binds the contact members layout, whose root is a CoordinatorLayout, to fields for a member list
 * inside a swipe-to-refresh container, an add button, empty-state and info texts, a title and an
 * included error view. inflate builds R.layout.fragment_contact_members and passes its root to
 * bind, which checks each id in order and throws a NullPointerException naming the first missing
 * one. The error view is handled differently: bind hands the found view to ErrorViewBinding.bind
 * and stores the binding that call returns.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentContactMembersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddMember;

  @NonNull
  public final TextView emptyView;

  /**
   * The field's type is ErrorViewBinding, not View, so code that needs the included view itself
   * must go through that object.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * Filled by casting the root, so this is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentContactMembersLayout;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentContactMembersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddMember, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView,
      @NonNull CoordinatorLayout fragmentContactMembersLayout, @NonNull RecyclerView members,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentContactMembersLayout = fragmentContactMembersLayout;
    this.members = members;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView instead of through LayoutInflater, so bind receives the
    // layout's root rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_member;
      FloatingActionButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Only the presence of the included root is checked here; its contents are left to the
      // nested binding.
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Called after the null check, so it never receives null here; any exception it throws
      // propagates out of this bind unchanged, before the remaining ids are checked.
      ErrorViewBinding binderrorView = ErrorViewBinding.bind(errorView);

      // If rootView is not a CoordinatorLayout, this cast throws ClassCastException once the three
      // lookups above have succeeded.
      CoordinatorLayout fragmentContactMembersLayout = (CoordinatorLayout) rootView;

      id = R.id.members;
      RecyclerView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentContactMembersBinding((CoordinatorLayout) rootView, btnAddMember, emptyView,
          binderrorView, fragmentContactMembersLayout, members, swipeRefreshLayout, tvInfo, tvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup, which getResourceName
    // expands into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

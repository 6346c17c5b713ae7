/*
 * Gives a fragment typed references to the fragment_contacts layout: a permission prompt, an empty
 * view, sort controls, a recommended-contact row, a swipe-refreshable list and a count label, all
 * under a CoordinatorLayout root. Both inflate overloads lead to bind. bind looks up nine children
 * by id in a fixed order and stops at the first one that is absent. A binding is returned only
 * when every lookup succeeds; otherwise a NullPointerException names the missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as fragmentContactsLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonAllowPermission;

  @NonNull
  public final TextView emptyView;

  /**
   * Not found through a lookup: bind casts the root itself to fill it, because the child search
   * skips the root.
   */
  @NonNull
  public final CoordinatorLayout fragmentContactsLayout;

  @NonNull
  public final AppCompatImageView ivSortDirection;

  @NonNull
  public final LinearLayoutCompat layoutContactPermission;

  @NonNull
  public final LinearLayoutCompat layoutRecommendedContact;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvContactsCount;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Private, so bind is the only place instances are made, and every field is non-null once it
   * returns. The argument order in bind must follow this parameter list.
   */
  private FragmentContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonAllowPermission, @NonNull TextView emptyView,
      @NonNull CoordinatorLayout fragmentContactsLayout, @NonNull AppCompatImageView ivSortDirection,
      @NonNull LinearLayoutCompat layoutContactPermission,
      @NonNull LinearLayoutCompat layoutRecommendedContact, @NonNull RecyclerView rvContacts,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvContactsCount,
      @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.buttonAllowPermission = buttonAllowPermission;
    this.emptyView = emptyView;
    this.fragmentContactsLayout = fragmentContactsLayout;
    this.ivSortDirection = ivSortDirection;
    this.layoutContactPermission = layoutContactPermission;
    this.layoutRecommendedContact = layoutRecommendedContact;
    this.rvContacts = rvContacts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContactsCount = tvContactsCount;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes the layout params. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_allow_permission;
      // findChildViewById infers its return type from this variable. A view with this id but of
      // another class throws ClassCastException instead of taking the missing-view path.
      Button buttonAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowPermission == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after
      // button_allow_permission and emptyView have been found.
      CoordinatorLayout fragmentContactsLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_sort_direction;
      AppCompatImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      id = R.id.layout_contact_permission;
      LinearLayoutCompat layoutContactPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactPermission == null) {
        break missingId;
      }

      // Two children have the LinearLayoutCompat type. Each is matched by its own id, so swapping
      // the ids in the layout would swap the fields without any error.
      id = R.id.layout_recommended_contact;
      LinearLayoutCompat layoutRecommendedContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendedContact == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_contacts_count;
      AppCompatTextView tvContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all nine views were found. It reuses the root cast, so rootView and
      // fragmentContactsLayout refer to one object.
      return new FragmentContactsBinding((CoordinatorLayout) rootView, buttonAllowPermission,
          emptyView, fragmentContactsLayout, ivSortDirection, layoutContactPermission,
          layoutRecommendedContact, rvContacts, swipeRefreshLayout, tvContactsCount, tvSort);
    }
    // id is the last value assigned before the break. For example, a missing tv_sort is reported
    // by name after the eight earlier lookups have all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

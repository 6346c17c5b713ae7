/*
 * Binds R.layout.fragment_order_attachments: a count label, an empty-state text, a file list and a
 * SwipeRefreshLayout under a ConstraintLayout root that also gets its own field. bind resolves the
 * three children, casts the root to fill fragmentOrderAttachmentsLayout, then resolves the refresh
 * layout. It builds the binding or throws a NullPointerException with the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of fragment_order_attachments. fragmentOrderAttachmentsLayout is the root itself.
 */
public final class FragmentOrderAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachmentsCount;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView filesRecycler;

  /**
   * Holds the same object as rootView, taken by cast rather than lookup, because
   * ViewBindings.findChildViewById searches only rootView's descendants and would never return the
   * root.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderAttachmentsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOrderAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentsCount, @NonNull TextView emptyView,
      @NonNull RecyclerView filesRecycler,
      @NonNull ConstraintLayout fragmentOrderAttachmentsLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.attachmentsCount = attachmentsCount;
    this.emptyView = emptyView;
    this.filesRecycler = filesRecycler;
    this.fragmentOrderAttachmentsLayout = fragmentOrderAttachmentsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachmentsCount;
      TextView attachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCount == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filesRecycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      // A cast, not a lookup, so there is no null check: a root of another class throws
      // ClassCastException here, before swipeRefreshLayout is searched. With filesRecycler
      // missing, though, the NullPointerException path is taken first.
      ConstraintLayout fragmentOrderAttachmentsLayout = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts give the same object, so getRoot() and
      // fragmentOrderAttachmentsLayout are interchangeable.
      return new FragmentOrderAttachmentsBinding((ConstraintLayout) rootView, attachmentsCount,
          emptyView, filesRecycler, fragmentOrderAttachmentsLayout, swipeRefreshLayout);
    }
    // The root cast never leads here; it fails only by ClassCastException, so every message names
    // one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

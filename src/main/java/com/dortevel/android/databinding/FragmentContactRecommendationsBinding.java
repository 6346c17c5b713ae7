/*
 * Gives a fragment typed references to the views of the fragment_contact_recommendations layout,
 * so it does not have to look each one up again. Both inflate overloads end in bind, which finds
 * each required child by id below a CoordinatorLayout root and passes all of them to the private
 * constructor. If a child is absent, binding stops at the first missing id and throws a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentContactRecommendationsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it with the same object as
   * fragmentContactRecommendationsLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Not looked up by id: the child search only covers views below the root, so bind casts the root
   * itself to fill this field.
   */
  @NonNull
  public final CoordinatorLayout fragmentContactRecommendationsLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvContactsCount;

  private FragmentContactRecommendationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull CoordinatorLayout fragmentContactRecommendationsLayout,
      @NonNull RecyclerView rvContacts, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvContactsCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentContactRecommendationsLayout = fragmentContactRecommendationsLayout;
    this.rvContacts = rvContacts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContactsCount = tvContactsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params.
    // Attaching is done by hand on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactRecommendationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, before any
      // later lookup runs.
      CoordinatorLayout fragmentContactRecommendationsLayout = (CoordinatorLayout) rootView;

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

      return new FragmentContactRecommendationsBinding((CoordinatorLayout) rootView, emptyView,
          fragmentContactRecommendationsLayout, rvContacts, swipeRefreshLayout, tvContactsCount);
    }
    // Only reached through a break, when id holds the lookup that failed. For example, if
    // emptyView is found but rv_contacts is not, the message names rv_contacts and the later ids
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

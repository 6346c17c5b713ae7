/*
 * Gives typed, non-null access to four required descendants of the fragment_price_list_info
 * layout, whose root is a NestedScrollView. inflate builds the tree and hands its root to bind.
 * bind resolves the children in a fixed order and returns an immutable instance, or throws naming
 * the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentPriceListInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout publicContractContainer;

  @NonNull
  public final TextView publicContractFileName;

  @NonNull
  public final RecyclerView rvPriceList;

  private FragmentPriceListInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emptyView, @NonNull LinearLayout publicContractContainer,
      @NonNull TextView publicContractFileName, @NonNull RecyclerView rvPriceList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.publicContractContainer = publicContractContainer;
    this.publicContractFileName = publicContractFileName;
    this.rvPriceList = rvPriceList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_price_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceListInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this lookup returns null and emptyView is the id reported.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.publicContractContainer;
      LinearLayout publicContractContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicContractContainer == null) {
        break missingId;
      }

      id = R.id.publicContractFileName;
      TextView publicContractFileName = ViewBindings.findChildViewById(rootView, id);
      if (publicContractFileName == null) {
        break missingId;
      }

      id = R.id.rvPriceList;
      RecyclerView rvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceList == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentPriceListInfoBinding((NestedScrollView) rootView, emptyView,
          publicContractContainer, publicContractFileName, rvPriceList);
    }
    // For example, if publicContractContainer resolves but publicContractFileName does not,
    // rvPriceList is never looked up and the message ends with the resource name of
    // publicContractFileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

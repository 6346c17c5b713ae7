/*
 * Gives typed access to the card that holds the channel-kind list. The inflate methods build the
 * view tree and pass it to bind. bind requires the RecyclerView to be present below the root, then
 * casts the root to MaterialCardView and returns the binding. A root of any other type fails that
 * cast with ClassCastException.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class LayoutChannelKindSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvChannelKindSelector;

  private LayoutChannelKindSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvChannelKindSelector) {
    this.rootView = rootView;
    this.rvChannelKindSelector = rvChannelKindSelector;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelKindSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelKindSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the card itself. Attaching happens
    // separately below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_channel_kind_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelKindSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_channel_kind_selector;
      RecyclerView rvChannelKindSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelKindSelector == null) {
        break missingId;
      }

      return new LayoutChannelKindSelectorBinding((MaterialCardView) rootView,
          rvChannelKindSelector);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

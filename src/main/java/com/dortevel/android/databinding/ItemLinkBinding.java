/*
 * Binds the item_link layout, a ConstraintLayout root with one TextView for a link's title and one
 * for its URL. inflate creates the tree and hands its root to bind. bind looks up both text views
 * and throws a NullPointerException naming the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewLinkTitle;

  @NonNull
  public final TextView textViewLinkUrl;

  private ItemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewLinkTitle, @NonNull TextView textViewLinkUrl) {
    this.rootView = rootView;
    this.textViewLinkTitle = textViewLinkTitle;
    this.textViewLinkUrl = textViewLinkUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The title is checked first, so with both views absent the message names
    // text_view_link_title.
    missingId: {
      id = R.id.text_view_link_title;
      TextView textViewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLinkTitle == null) {
        break missingId;
      }

      id = R.id.text_view_link_url;
      TextView textViewLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewLinkUrl == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemLinkBinding((ConstraintLayout) rootView, textViewLinkTitle, textViewLinkUrl);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_attachment_history layout to typed fields for a ConstraintLayout root and six
 * children: four text views, a divider View and a menu image. Callers inflate through an overload
 * that inflates the layout unattached, optionally adds it to a parent, and calls bind, or they
 * call bind directly on an existing view. bind fails fast on the first id it cannot resolve.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemAttachmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateCreated;

  /**
   * Held as a plain View, so only View members such as visibility are available without a cast.
   */
  @NonNull
  public final View dateDividerStart;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView restoreAt;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView updater;

  private ItemAttachmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateCreated, @NonNull View dateDividerStart, @NonNull ImageView menu,
      @NonNull TextView restoreAt, @NonNull TextView size, @NonNull TextView updater) {
    this.rootView = rootView;
    this.dateCreated = dateCreated;
    this.dateDividerStart = dateDividerStart;
    this.menu = menu;
    this.restoreAt = restoreAt;
    this.size = size;
    this.updater = updater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view that the caller adds to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root even when a parent is
    // given; the optional attach follows.
    View root = inflater.inflate(R.layout.item_attachment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these six lookups decides which id an error names: with dateCreated and
      // updater both absent, dateCreated is reported.
      id = R.id.dateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateDividerStart;
      View dateDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dateDividerStart == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.restoreAt;
      TextView restoreAt = ViewBindings.findChildViewById(rootView, id);
      if (restoreAt == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.updater;
      TextView updater = ViewBindings.findChildViewById(rootView, id);
      if (updater == null) {
        break missingId;
      }

      // All six children exist at this point, but a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ItemAttachmentHistoryBinding((ConstraintLayout) rootView, dateCreated,
          dateDividerStart, menu, restoreAt, size, updater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

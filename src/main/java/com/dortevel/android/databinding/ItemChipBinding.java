/*
 * Binds the item_chip layout: inflate builds the tree and hands it to bind, which looks up the
 * delete button, the container and the title in that order and stores them, with the LinearLayout
 * root, in final fields. Binding fails with a NullPointerException naming the first absent id, so
 * a returned instance always holds all three views.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView tvChipTitle;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private ItemChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull LinearLayout chipContainer, @NonNull TextView tvChipTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.chipContainer = chipContainer;
    this.tvChipTitle = tvChipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built for the root; attaching is done
    // separately below and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one is missing: btnDelete is
      // checked first, tvChipTitle last.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.chipContainer;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.tvChipTitle;
      TextView tvChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChipTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all three ids
      // were found.
      return new ItemChipBinding((LinearLayout) rootView, btnDelete, chipContainer, tvChipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btnDelete present but chipContainer absent, id still holds R.id.chipContainer
    // here, so the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

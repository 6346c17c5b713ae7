/*
 * Binds the item_attached_file layout, a ConstraintLayout with a delete image, an icon and
 * file-name and size text views. Either inflate overload reaches bind, which resolves the four
 * children in turn and either builds the instance or throws naming the first missing id.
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

public final class ItemAttachedFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button, and nothing here sets a click listener on it, so the caller has
   * to.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  private ItemAttachedFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView ivIcon, @NonNull TextView tvFileName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivIcon = ivIcon;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the layout root rather than the
    // parent reaches bind.
    View root = inflater.inflate(R.layout.item_attached_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedFileBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first: if both btnDelete and tvSize are absent, only btnDelete is named in the
      // exception.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Casting after the lookups means a root of the wrong type surfaces as ClassCastException,
      // not as a missing-id error.
      return new ItemAttachedFileBinding((ConstraintLayout) rootView, btnDelete, ivIcon, tvFileName,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_attachment layout: a ConstraintLayout root with a Group, an icon, a progress bar
 * and file-name and size text views. The inflate overloads inflate without attaching, optionally
 * add the view to a parent, and pass the root to bind. bind fetches the five children by id in
 * order and either builds the instance or throws with the resource name of the first one missing.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * toggling it shows or hides several views at once. It is itself a child and must be found like
   * the others.
   */
  @NonNull
  public final Group groupAdditionalInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  private ItemAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAdditionalInfo, @NonNull ImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvFileName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.groupAdditionalInfo = groupAdditionalInfo;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching, when requested, is done
    // right after.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so an absent groupAdditionalInfo is reported even if later
      // views are missing too.
      id = R.id.groupAdditionalInfo;
      Group groupAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new ItemAttachmentBinding((ConstraintLayout) rootView, groupAdditionalInfo, ivIcon,
          progressBar, tvFileName, tvSize);
    }
    // getResourceName yields a name such as package:id/progressBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the views of item_task_kind: an icon, a card and three text views under
 * a ConstraintLayout root. The one-argument inflate delegates with no parent; the three-argument
 * form inflates, attaches on request, and ends in bind. bind resolves the five ids in order and
 * either returns a complete binding or throws, naming the first id it could not find, so callers
 * never get a binding with a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class ItemTaskKindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskKindIcon;

  @NonNull
  public final MaterialCardView kindCard;

  @NonNull
  public final TextView tvTaskKindGroupLabel;

  @NonNull
  public final TextView tvTaskKindHint;

  @NonNull
  public final TextView tvTaskKindLabel;

  private ItemTaskKindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskKindIcon, @NonNull MaterialCardView kindCard,
      @NonNull TextView tvTaskKindGroupLabel, @NonNull TextView tvTaskKindHint,
      @NonNull TextView tvTaskKindLabel) {
    this.rootView = rootView;
    this.ivTaskKindIcon = ivTaskKindIcon;
    this.kindCard = kindCard;
    this.tvTaskKindGroupLabel = tvTaskKindGroupLabel;
    this.tvTaskKindHint = tvTaskKindHint;
    this.tvTaskKindLabel = tvTaskKindLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskKindBinding bind(@NonNull View rootView) {
    // On a break, id is left at the failing lookup: if kind_card is absent, iv_task_kind_icon was
    // already found, the error gives the kind_card resource name, and the three text views are
    // skipped.
    int id;
    missingId: {
      id = R.id.iv_task_kind_icon;
      ImageView ivTaskKindIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskKindIcon == null) {
        break missingId;
      }

      id = R.id.kind_card;
      MaterialCardView kindCard = ViewBindings.findChildViewById(rootView, id);
      if (kindCard == null) {
        break missingId;
      }

      id = R.id.tv_task_kind_group_label;
      TextView tvTaskKindGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskKindGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_kind_hint;
      TextView tvTaskKindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskKindHint == null) {
        break missingId;
      }

      id = R.id.tv_task_kind_label;
      TextView tvTaskKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskKindLabel == null) {
        break missingId;
      }

      // Only the root needs a cast, and it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new ItemTaskKindBinding((ConstraintLayout) rootView, ivTaskKindIcon, kindCard,
          tvTaskKindGroupLabel, tvTaskKindHint, tvTaskKindLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

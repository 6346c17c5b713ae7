/*
 * Holds typed references to the views of item_tag_view: a ConstraintLayout root with a name chip,
 * a guideline and a check-mark checkbox. inflate builds the view tree and hands it to bind, which
 * looks up each child by id in a fixed order. The binding is constructed only when every lookup
 * succeeds; otherwise bind throws, naming the first id that was not found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dortevel.android.R;

public final class ItemTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipName;

  @NonNull
  public final Guideline glCheckMark;

  @NonNull
  public final CheckBox ivCheckMark;

  private ItemTagViewBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipName,
      @NonNull Guideline glCheckMark, @NonNull CheckBox ivCheckMark) {
    this.rootView = rootView;
    this.chipName = chipName;
    this.glCheckMark = glCheckMark;
    this.ivCheckMark = ivCheckMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break leaves it on the missing view: if chip_name is
    // found but glCheckMark is not, the message names glCheckMark and ivCheckMark is never looked
    // up.
    int id;
    missingId: {
      id = R.id.chip_name;
      Chip chipName = ViewBindings.findChildViewById(rootView, id);
      if (chipName == null) {
        break missingId;
      }

      id = R.id.glCheckMark;
      Guideline glCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (glCheckMark == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      CheckBox ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      return new ItemTagViewBinding((ConstraintLayout) rootView, chipName, glCheckMark, ivCheckMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

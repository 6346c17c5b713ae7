/*
 * Binds the tag section layout, a ConstraintLayout holding an add-tag text view and a chip group
 * of tags. inflate loads R.layout.tags_layout, optionally attaches it, and passes the root to
 * bind. bind looks up the two children by id and throws an exception naming the first one missing.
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

import com.google.android.material.chip.ChipGroup;
import com.dortevel.android.R;

public final class TagsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTag;

  @NonNull
  public final ChipGroup tags;

  private TagsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTag,
      @NonNull ChipGroup tags) {
    this.rootView = rootView;
    this.addTag = addTag;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      id = R.id.addTag;
      TextView addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.tags;
      ChipGroup tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new TagsLayoutBinding((ConstraintLayout) rootView, addTag, tags);
    }
    // If addTag is absent, id still holds R.id.addTag, so the message names that view even when
    // tags is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_category_expandable layout, a LinearLayoutCompat root holding a CheckBox and a
 * TextView, and exposes them as typed fields. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id and either builds the object or throws naming
 * the first missing id. All references are final once set.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemCategoryExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox expandedListItemCheckbox;

  @NonNull
  public final TextView expandedListItemTextView;

  private ItemCategoryExpandableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox expandedListItemCheckbox, @NonNull TextView expandedListItemTextView) {
    this.rootView = rootView;
    this.expandedListItemCheckbox = expandedListItemCheckbox;
    this.expandedListItemTextView = expandedListItemTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that bind received, cast to its concrete layout type.
    return rootView;
  }

  @NonNull
  public static ItemCategoryExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, so a
    // caller adding the view later must set layout params if it needs specific ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. A given
    // parent still supplies layout params, and the addView below attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.item_category_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expandedListItemCheckbox;
      CheckBox expandedListItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItemCheckbox == null) {
        break missingId;
      }

      id = R.id.expandedListItemTextView;
      TextView expandedListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItemTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayoutCompat, even
      // after both children were found.
      return new ItemCategoryExpandableBinding((LinearLayoutCompat) rootView,
          expandedListItemCheckbox, expandedListItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the tag-addition layout into typed references: its NestedScrollView root, a done button
 * and a tags RecyclerView. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind looks up each required child once and either returns a binding that
 * holds only those references or throws, naming the ID it could not find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class FragmentTagAdditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final NestedScrollView fragmentTagAdditionLayout;

  @NonNull
  public final RecyclerView recyclerViewTags;

  private FragmentTagAdditionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonDone, @NonNull NestedScrollView fragmentTagAdditionLayout,
      @NonNull RecyclerView recyclerViewTags) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    // Holds the same object as rootView, because bind casts the root itself for this field.
    this.fragmentTagAdditionLayout = fragmentTagAdditionLayout;
    this.recyclerViewTags = recyclerViewTags;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is left to the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tag_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagAdditionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // The root is the layout itself, so this cast throws ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView fragmentTagAdditionLayout = (NestedScrollView) rootView;

      id = R.id.recycler_view_tags;
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      return new FragmentTagAdditionBinding((NestedScrollView) rootView, buttonDone,
          fragmentTagAdditionLayout, recyclerViewTags);
    }
    // id still holds the last ID looked up: if button_done is found but recycler_view_tags is not,
    // the message names recycler_view_tags in the "package:type/entry" form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

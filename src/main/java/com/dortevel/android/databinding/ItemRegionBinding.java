/*
 * Keeps the region row's check box and name label together with its LinearLayout root. After
 * inflation from R.layout.item_region, bind looks up ivCheckMark and then tvRegionName, and throws
 * a NullPointerException naming whichever is missing first. The root is cast to LinearLayout only
 * after both are found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so its checked state is read and set through the standard CompoundButton methods.
   */
  @NonNull
  public final CheckBox ivCheckMark;

  @NonNull
  public final TextView tvRegionName;

  private ItemRegionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCheckMark,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvRegionName = tvRegionName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, then added only if attachToParent is true, which in turn requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      CheckBox ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvRegionName;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new ItemRegionBinding((LinearLayout) rootView, ivCheckMark, tvRegionName);
    }
    // If both ids are absent, id is R.id.ivCheckMark here, since the first failed lookup ends the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rangelay layout, a ConstraintLayout root with one text view; inflate creates the tree
 * and bind finds the text view by id, throwing when it is absent.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class RangelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewRangeTextview;

  private RangelayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewRangeTextview) {
    this.rootView = rootView;
    this.viewRangeTextview = viewRangeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the flag check; a true flag with no parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rangelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangelayBinding bind(@NonNull View rootView) {
    // One required child, so the lookup throws directly without a labelled block.
    int id = R.id.view_range_textview;
    TextView viewRangeTextview = ViewBindings.findChildViewById(rootView, id);
    if (viewRangeTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new RangelayBinding((ConstraintLayout) rootView, viewRangeTextview);
  }
}

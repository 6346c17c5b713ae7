/*
 * Binds the rangelayextrabottomspace layout, a ConstraintLayout root with one text view that
 * shares its id with the rangelay layout; inflate creates the tree and hands its root to bind.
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

public final class RangelayextrabottomspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewRangeTextview;

  private RangelayextrabottomspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewRangeTextview) {
    this.rootView = rootView;
    this.viewRangeTextview = viewRangeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangelayextrabottomspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangelayextrabottomspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout params without attaching; the root is
    // added only when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rangelayextrabottomspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangelayextrabottomspaceBinding bind(@NonNull View rootView) {
    int id = R.id.view_range_textview;
    TextView viewRangeTextview = ViewBindings.findChildViewById(rootView, id);
    // A missing text view ends binding with NullPointerException carrying the id's resource name.
    if (viewRangeTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Only the root type and this id are checked, so a root from the rangelay layout would also
    // bind here.
    return new RangelayextrabottomspaceBinding((ConstraintLayout) rootView, viewRangeTextview);
  }
}

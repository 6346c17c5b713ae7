/*
 * Binds the rangelayextratopspace layout, whose ConstraintLayout root contains a single text view
 * found by the same id as in the other range layouts; inflate builds the tree and bind wraps it,
 * throwing when the text view is absent.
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

public final class RangelayextratopspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewRangeTextview;

  private RangelayextratopspaceBinding(@NonNull ConstraintLayout rootView,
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
  public static RangelayextratopspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangelayextratopspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rangelayextratopspace, parent, false);
    if (attachToParent) {
      // Reached only when the flag is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangelayextratopspaceBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants, not the root itself, so the text view must sit
    // below the root.
    int id = R.id.view_range_textview;
    TextView viewRangeTextview = ViewBindings.findChildViewById(rootView, id);
    if (viewRangeTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A non-ConstraintLayout root makes this cast throw ClassCastException.
    return new RangelayextratopspaceBinding((ConstraintLayout) rootView, viewRangeTextview);
  }
}

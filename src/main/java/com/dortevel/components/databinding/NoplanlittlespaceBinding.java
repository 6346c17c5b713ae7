/*
 * Binds the noplanlittlespace layout, a ConstraintLayout root with one text view under the same id
 * as the noplanlay layout; inflate creates the tree and passes its root to bind.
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

public final class NoplanlittlespaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewNoplanTextview;

  private NoplanlittlespaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewNoplanTextview) {
    this.rootView = rootView;
    this.viewNoplanTextview = viewNoplanTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoplanlittlespaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoplanlittlespaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation; adding happens
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.noplanlittlespace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoplanlittlespaceBinding bind(@NonNull View rootView) {
    int id = R.id.view_noplan_textview;
    TextView viewNoplanTextview = ViewBindings.findChildViewById(rootView, id);
    // A missing text view stops binding with NullPointerException naming the id's resource.
    if (viewNoplanTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new NoplanlittlespaceBinding((ConstraintLayout) rootView, viewNoplanTextview);
  }
}

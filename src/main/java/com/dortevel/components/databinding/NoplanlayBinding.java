/*
 * Binds the noplanlay layout, whose ConstraintLayout root holds one text view; inflate creates the
 * tree and bind finds that text view by id or throws.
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

public final class NoplanlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewNoplanTextview;

  private NoplanlayBinding(@NonNull ConstraintLayout rootView,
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
  public static NoplanlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoplanlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noplanlay, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoplanlayBinding bind(@NonNull View rootView) {
    // With a single required child, one lookup and an immediate throw replace the labelled block;
    // the message carries the id's resource name.
    int id = R.id.view_noplan_textview;
    TextView viewNoplanTextview = ViewBindings.findChildViewById(rootView, id);
    if (viewNoplanTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // bind checks only the root's type and this one id, so any ConstraintLayout root holding a
    // view_noplan_textview child is accepted.
    return new NoplanlayBinding((ConstraintLayout) rootView, viewNoplanTextview);
  }
}

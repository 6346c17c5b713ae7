/*
 * Binding needs no child lookup: inflate creates the view from its layout resource and bind only
 * null-checks the root and casts it, so getRoot is the one handle callers get.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.components.R;

import java.util.Objects;

/**
 * A view binding for recycler_text_view.xml, whose root is a single text view
 */
public final class RecyclerTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecyclerTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns the text view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextViewBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException whose message is rootView; a root of
    // another class fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new RecyclerTextViewBinding((TextView) rootView);
  }
}

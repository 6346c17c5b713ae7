/*
 * Wraps the item_file_specification_doc layout, whose root is itself the one bound view. inflate
 * inflates without attaching, adds the root to the parent only when asked, then calls bind. bind
 * only checks for null and casts; it does no child lookups, so nothing can be reported missing.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.widget.FileNegotiationView;

import java.util.Objects;

/**
 * The item layout is a single FileNegotiationView, so the binding wraps just that view.
 */
public final class ItemFileSpecificationDocBinding implements ViewBinding {
  @NonNull
  private final FileNegotiationView rootView;

  @NonNull
  public final FileNegotiationView fileView;

  private ItemFileSpecificationDocBinding(@NonNull FileNegotiationView rootView,
      @NonNull FileNegotiationView fileView) {
    this.rootView = rootView;
    this.fileView = fileView;
  }

  @Override
  @NonNull
  public FileNegotiationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSpecificationDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSpecificationDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout parameters apply. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_file_specification_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSpecificationDocBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // rootView and fileView are the same object. A view that is not a FileNegotiationView throws
    // ClassCastException.
    FileNegotiationView fileView = (FileNegotiationView) rootView;
    return new ItemFileSpecificationDocBinding((FileNegotiationView) rootView, fileView);
  }
}

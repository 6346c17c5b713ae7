/*
 * Binds the file item layout, whose root is itself a FileView, so rootView and fileView refer to
 * the same object.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.widget.file.FileView;

import java.util.Objects;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final FileView rootView;

  @NonNull
  public final FileView fileView;

  private ItemFileBinding(@NonNull FileView rootView, @NonNull FileView fileView) {
    this.rootView = rootView;
    this.fileView = fileView;
  }

  @Override
  @NonNull
  public FileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here: the root is checked for null and then cast, and the cast throws
   * ClassCastException if the root is not a FileView.
   */
  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    FileView fileView = (FileView) rootView;
    return new ItemFileBinding((FileView) rootView, fileView);
  }
}

/*
 * Binds the file list item, whose layout root is itself a FileView, so there are no children to
 * look up. bind casts the root once and stores it twice, as the root and as fileView, so both
 * fields refer to the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;
import com.dortevel.components.widget.file.FileView;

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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only place a null root is caught.
    // The message carries just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FileView fails here with ClassCastException.
    FileView fileView = (FileView) rootView;

    return new ItemFileBinding((FileView) rootView, fileView);
  }
}

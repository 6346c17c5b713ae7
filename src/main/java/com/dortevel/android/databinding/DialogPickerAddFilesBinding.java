/*
 * Holds typed references to the four AppCompatTextView entries btnCamera, btnFile, btnGallery and
 * btnStorage inside the LinearLayoutCompat root of the dialog_picker_add_files layout. inflate
 * builds the tree and passes it to bind, which resolves every entry by ID before constructing the
 * object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogPickerAddFilesBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; the four buttons are looked up beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnFile;

  @NonNull
  public final AppCompatTextView btnGallery;

  @NonNull
  public final AppCompatTextView btnStorage;

  private DialogPickerAddFilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnFile,
      @NonNull AppCompatTextView btnGallery, @NonNull AppCompatTextView btnStorage) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFile = btnFile;
    this.btnGallery = btnGallery;
    this.btnStorage = btnStorage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerAddFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's root, not parent. Attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picker_add_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerAddFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // If btnCamera is present but btnFile is absent, id holds R.id.btnFile when the block is
      // left, and that name ends the exception message.
      id = R.id.btnCamera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFile;
      AppCompatTextView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatTextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnStorage;
      AppCompatTextView btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new DialogPickerAddFilesBinding((LinearLayoutCompat) rootView, btnCamera, btnFile,
          btnGallery, btnStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

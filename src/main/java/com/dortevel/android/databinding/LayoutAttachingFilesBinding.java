/*
 * Binds the file-attaching section, a ConstraintLayout with an add-files button and a RecyclerView
 * for the files. Both inflate overloads end in bind, which resolves the button first and the list
 * second and throws on the first one absent; the instance then only holds these references.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class LayoutAttachingFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFiles;

  /**
   * Typed as RecyclerView here, unlike the ChipGroup of the same name in
   * LayoutAssessmentWorkBinding, so code written against one field will not fit the other.
   */
  @NonNull
  public final RecyclerView filesContainer;

  private LayoutAttachingFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull RecyclerView filesContainer) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.filesContainer = filesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachingFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; the view is added below when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutAttachingFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attaching_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachingFilesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run button first, then list, so the error names btnAddFiles whenever it is
      // missing.
      id = R.id.btnAddFiles;
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The root cast throws if the layout root is not a ConstraintLayout.
      return new LayoutAttachingFilesBinding((ConstraintLayout) rootView, btnAddFiles,
          filesContainer);
    }
    // For example, if the layout lacks both views, the chain stops at the first check and the
    // message names only btnAddFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout section listing attached files, whose only looked-up child is a
 * RecyclerView. inflate builds the tree and passes it to bind, which also accepts a root inflated
 * elsewhere.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class LayoutAttachedFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; bind casts rootView rather than searching, so groupFiles
   * and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout groupFiles;

  @NonNull
  public final RecyclerView rvFiles;

  private LayoutAttachedFilesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupFiles, @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.groupFiles = groupFiles;
    this.rvFiles = rvFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it here after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static LayoutAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attached_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachedFilesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      LinearLayout groupFiles = (LinearLayout) rootView;

      // rvFiles is the only lookup, so any error raised below names it.
      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      return new LayoutAttachedFilesBinding((LinearLayout) rootView, groupFiles, rvFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

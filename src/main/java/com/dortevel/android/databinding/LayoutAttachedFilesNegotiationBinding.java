/*
 * Binds the negotiation variant of the attached-files section, with the same fields and lookup as
 * LayoutAttachedFilesBinding but inflated from its own layout resource. Both inflate overloads end
 * in bind, which reuses the root as groupFiles and resolves one RecyclerView, throwing if it is
 * absent.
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

public final class LayoutAttachedFilesNegotiationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupFiles;

  @NonNull
  public final RecyclerView rvFiles;

  private LayoutAttachedFilesNegotiationBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAttachedFilesNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Differs from the plain attached-files binding only in the layout resource inflated here; with
   * attachToParent true the parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutAttachedFilesNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attached_files_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachedFilesNegotiationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The root doubles as groupFiles, so it must be a LinearLayout or this cast throws.
      LinearLayout groupFiles = (LinearLayout) rootView;

      // Reuses the rvFiles ID of the other attached-files layout; findChildViewById searches only
      // under this root, so the two layouts do not clash.
      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      return new LayoutAttachedFilesNegotiationBinding((LinearLayout) rootView, groupFiles,
          rvFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

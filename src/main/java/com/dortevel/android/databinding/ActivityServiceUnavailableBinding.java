/*
 * Gives typed access to the views of the activity_service_unavailable layout: a retry button, an
 * image, two text views and the root. Both inflate paths end in bind, which finds each child by id
 * in a fixed order and throws on the first one that is absent. bind can also wrap a tree inflated
 * elsewhere. All fields are set once in the private constructor and point into the tree returned
 * by getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ActivityServiceUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnTryToConnection;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into it instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvInfoSupport;

  @NonNull
  public final TextView tvInfoTitle;

  private ActivityServiceUnavailableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnTryToConnection, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat root, @NonNull TextView tvInfoSupport,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.btnTryToConnection = btnTryToConnection;
    this.imageView = imageView;
    this.root = root;
    this.tvInfoSupport = tvInfoSupport;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params from it. Attaching
    // waits for the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnTryToConnection;
      MaterialButton btnTryToConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnTryToConnection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot take the missing-view path. A root that is not
      // a LinearLayoutCompat throws ClassCastException instead.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tv_info_support;
      TextView tvInfoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSupport == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new ActivityServiceUnavailableBinding((LinearLayoutCompat) rootView, btnTryToConnection,
          imageView, root, tvInfoSupport, tvInfoTitle);
    }
    // Example: if tv_info_support and tv_info_title are both absent, the break happens with id set
    // to R.id.tv_info_support, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

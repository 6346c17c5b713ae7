/*
 * Gives typed access to the toolbar_chat layout, a MaterialToolbar root holding a back button, an
 * avatar, two text lines and a connection-state image. inflate builds the tree and hands its root
 * to bind. bind looks up five children by id and takes the toolbar from the root itself. It then
 * returns a complete binding, or throws naming the first missing id. getRoot and the toolbar field
 * return the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvUserCompanyName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userConnectionState;

  /**
   * Private, so the only way to get an instance is through bind, after every required child was
   * found.
   */
  private ToolbarChatBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull ShapeableImageView ivAvatar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvUserCompanyName,
      @NonNull TextView tvUserName, @NonNull ImageView userConnectionState) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.tvUserCompanyName = tvUserCompanyName;
    this.tvUserName = tvUserName;
    this.userConnectionState = userConnectionState;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached through addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break jumps past the return to the throw, with id still set to the lookup that failed; for
    // example, a missing tvUserName leaves id equal to R.id.tvUserName.
    missingId: {
      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No id is assigned here because nothing is looked up; a root that is not a MaterialToolbar
      // throws ClassCastException at this cast, before the remaining lookups run.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.tvUserCompanyName;
      TextView tvUserCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompanyName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userConnectionState;
      ImageView userConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (userConnectionState == null) {
        break missingId;
      }

      return new ToolbarChatBinding((MaterialToolbar) rootView, buttonBack, ivAvatar, toolbar,
          tvUserCompanyName, tvUserName, userConnectionState);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

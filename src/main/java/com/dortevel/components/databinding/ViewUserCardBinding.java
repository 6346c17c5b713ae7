/*
 * Holds typed references to the avatar, name, rating and role views of the view_user_card layout,
 * plus its LinearLayout root. inflate creates the layout detached, optionally adds it to a parent,
 * and hands the new root to bind. bind can also take a root inflated elsewhere. It checks each
 * child id in turn and builds the holder only when all four are present; otherwise it throws with
 * the first missing id.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class ViewUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRole;

  private ViewUserCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avAvatar,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters. The
    // addView below does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: av_avatar, tv_name, tv_rating, tv_role. id is set before each lookup so
    // that the code after the block can name whichever one was null.
    missingId: {
      id = R.id.av_avatar;
      ShapeableImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ViewUserCardBinding((LinearLayout) rootView, avAvatar, tvName, tvRating, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

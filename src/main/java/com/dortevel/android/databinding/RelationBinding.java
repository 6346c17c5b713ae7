/*
 * Binds the relation layout to typed fields on one object. These are three inner
 * ConstraintLayouts, two image views, four text views and a shapeable avatar image. inflate builds
 * the tree and passes its root to bind, and a caller that already has an inflated root can call
 * bind directly. bind resolves all ten views one after another in a fixed order. It throws at the
 * first missing one, naming it, so a successful binding always has every field set. The root
 * itself is kept separately and exposed through getRoot as a ConstraintLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class RelationBinding implements ViewBinding {
  /**
   * The root passed to bind, distinct from the constraintLayout field below, which is a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout with id constraintLayout. It is looked up below the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView relationId;

  @NonNull
  public final TextView relationKind;

  /**
   * Found by id, like userLayout. Both are separate from the root and from constraintLayout.
   */
  @NonNull
  public final ConstraintLayout relationLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as the Material ShapeableImageView, so shape appearance calls are available without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final ConstraintLayout userLayout;

  private RelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView delete,
      @NonNull TextView fullName, @NonNull ImageView icon, @NonNull TextView relationId,
      @NonNull TextView relationKind, @NonNull ConstraintLayout relationLayout,
      @NonNull TextView title, @NonNull ShapeableImageView userAvatar,
      @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
    this.fullName = fullName;
    this.icon = icon;
    this.relationId = relationId;
    this.relationKind = relationKind;
    this.relationLayout = relationLayout;
    this.title = title;
    this.userAvatar = userAvatar;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the relation root, not parent. parent only lets
    // layout params be built for that root.
    View root = inflater.inflate(R.layout.relation, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup either continues or breaks here with id set to the missing view. For example, if
    // fullName and title are both absent, fullName is reported because it is checked first.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.relationId;
      TextView relationId = ViewBindings.findChildViewById(rootView, id);
      if (relationId == null) {
        break missingId;
      }

      id = R.id.relationKind;
      TextView relationKind = ViewBindings.findChildViewById(rootView, id);
      if (relationKind == null) {
        break missingId;
      }

      id = R.id.relationLayout;
      ConstraintLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // All ten lookups passed. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new RelationBinding((ConstraintLayout) rootView, constraintLayout, delete, fullName,
          icon, relationId, relationKind, relationLayout, title, userAvatar, userLayout);
    }
    // getResourceName maps the id of the failed lookup to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

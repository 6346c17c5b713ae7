/*
 * Gives typed access to a work-log row with a ConstraintLayout root: a context-menu image, user
 * avatar, full name, start time, logged time and description text. inflate builds the row from its
 * layout and hands the root to bind. bind looks up the six children by id in declaration order and
 * returns a binding holding all of them. A single missing child makes bind throw a
 * NullPointerException naming that child's id, so a partly bound object is never returned.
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

public final class ItemOrderWorkLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contextMenu;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView startedAt;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView worklog;

  @NonNull
  public final TextView worklogDescription;

  /**
   * Private and reached only from bind, so all six fields are checked non-null before they are
   * stored.
   */
  private ItemOrderWorkLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contextMenu, @NonNull TextView fullName, @NonNull TextView startedAt,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView worklog,
      @NonNull TextView worklogDescription) {
    this.rootView = rootView;
    this.contextMenu = contextMenu;
    this.fullName = fullName;
    this.startedAt = startedAt;
    this.userAvatar = userAvatar;
    this.worklog = worklog;
    this.worklogDescription = worklogDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the row, not the parent; the row is then
    // added by hand when attachToParent is true. That path needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_order_work_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWorkLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so leaving the block through break keeps the id of the view
    // that was not found. For example, a layout lacking startedAt passes contextMenu and fullName,
    // then breaks with id equal to R.id.startedAt.
    missingId: {
      id = R.id.contextMenu;
      ImageView contextMenu = ViewBindings.findChildViewById(rootView, id);
      if (contextMenu == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.startedAt;
      TextView startedAt = ViewBindings.findChildViewById(rootView, id);
      if (startedAt == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.worklog;
      TextView worklog = ViewBindings.findChildViewById(rootView, id);
      if (worklog == null) {
        break missingId;
      }

      id = R.id.worklogDescription;
      TextView worklogDescription = ViewBindings.findChildViewById(rootView, id);
      if (worklogDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning.
      return new ItemOrderWorkLogBinding((ConstraintLayout) rootView, contextMenu, fullName,
          startedAt, userAvatar, worklog, worklogDescription);
    }
    // Only reachable by break; the id is converted to its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

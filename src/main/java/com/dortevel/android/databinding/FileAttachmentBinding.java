/*
 * Holds typed references to the seven child views of the file_attachment layout, whose root must
 * be a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up creator, dateCreated, dateDividerStart, fileName, icon, menu and size in that order. It
 * casts the root only after all seven are found. The first lookup that returns null stops the
 * sequence and decides which id the thrown error names.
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

import com.dortevel.android.R;

public final class FileAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView dateCreated;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout passes the lookup
   * without a narrowing cast.
   */
  @NonNull
  public final View dateDividerStart;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView size;

  private FileAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView creator,
      @NonNull TextView dateCreated, @NonNull View dateDividerStart, @NonNull TextView fileName,
      @NonNull ImageView icon, @NonNull ImageView menu, @NonNull TextView size) {
    this.rootView = rootView;
    this.creator = creator;
    this.dateCreated = dateCreated;
    this.dateDividerStart = dateDividerStart;
    this.fileName = fileName;
    this.icon = icon;
    this.menu = menu;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.file_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: the first null wins and the later
      // views are never looked up.
      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateDividerStart;
      View dateDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dateDividerStart == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.icon;
      // Assigned to ImageView, so a view with this id of another class throws ClassCastException
      // here rather than taking the missing-view path.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast comes last, so a wrong
      // root type surfaces only after every child has been found.
      return new FileAttachmentBinding((ConstraintLayout) rootView, creator, dateCreated,
          dateDividerStart, fileName, icon, menu, size);
    }
    // For example, if icon and size are both absent, id is R.id.icon because icon is checked
    // first, and size is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

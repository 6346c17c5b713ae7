/*
 * Holds typed, final references to the views of the item_history_log layout, so callers reach the
 * comment, date, time, user name, avatar and file views without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id,
 * wraps the included files view in a LayoutAttachedFilesBinding, then calls the private
 * constructor. bind can also be used alone on a view already inflated from this layout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemHistoryLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout fileLayout;

  /**
   * A nested binding rather than a plain view, so the included layout's children are reached
   * through files.
   */
  @NonNull
  public final LayoutAttachedFilesBinding files;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ItemHistoryLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull LinearLayout fileLayout,
      @NonNull LayoutAttachedFilesBinding files, @NonNull TextView time,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.fileLayout = fileLayout;
    this.files = files;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the attach, if wanted, happens next.
    View root = inflater.inflate(R.layout.item_history_log, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so at a break id names the first missing child;
    // e.g. with comment and date found but fileLayout absent, the message names fileLayout and the
    // later ids are never checked.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.files;
      View files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }
      // Runs only once files is known to exist; the nested bind then resolves the included
      // layout's own children.
      LayoutAttachedFilesBinding binding_files = LayoutAttachedFilesBinding.bind(files);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemHistoryLogBinding((ConstraintLayout) rootView, comment, date, fileLayout,
          binding_files, time, userAvatar, userName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

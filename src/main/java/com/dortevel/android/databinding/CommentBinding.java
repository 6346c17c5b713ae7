/*
 * Holds typed references to the views of the comment layout: thirteen children plus the root. The
 * inflate methods create the layout and pass it to bind, which looks up each child in a fixed
 * order and wraps the files view in a LayoutAttachedFilesBinding. It returns an instance only when
 * every lookup succeeds; the first missing view stops the search and is named in a
 * NullPointerException. Fields are final and assigned once, so a binding stays tied to the view
 * tree it was built from.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class CommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  /**
   * A separate LinearLayout found by its own id, not the root of the files binding below.
   */
  @NonNull
  public final LinearLayout fileLayout;

  /**
   * Nested binding rather than a view: its root is the view found under R.id.files, and the
   * attached-files layout's children are reached through it.
   */
  @NonNull
  public final LayoutAttachedFilesBinding files;

  @NonNull
  public final ImageView isPrivate;

  @NonNull
  public final TextView parentComment;

  @NonNull
  public final TextView reply;

  /**
   * Typed only as View because bind looks it up as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View replyCommentVerticalLine;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userParentName;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private CommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull LinearLayout fileLayout,
      @NonNull LayoutAttachedFilesBinding files, @NonNull ImageView isPrivate,
      @NonNull TextView parentComment, @NonNull TextView reply,
      @NonNull View replyCommentVerticalLine, @NonNull ConstraintLayout replyContainer,
      @NonNull TextView time, @NonNull ShapeableImageView userAvatar, @NonNull TextView userName,
      @NonNull TextView userParentName) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.fileLayout = fileLayout;
    this.files = files;
    this.isPrivate = isPrivate;
    this.parentComment = parentComment;
    this.reply = reply;
    this.replyCommentVerticalLine = replyCommentVerticalLine;
    this.replyContainer = replyContainer;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userParentName = userParentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent still supplies layout params.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing. If
    // userAvatar is missing, for instance, id is R.id.userAvatar at the break, and the lookups for
    // userName and userParentName are skipped.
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
      // Reached only after the files view is known to be non-null; the nested binding is built
      // from that view before the remaining lookups run.
      LayoutAttachedFilesBinding binding_files = LayoutAttachedFilesBinding.bind(files);

      id = R.id.isPrivate;
      ImageView isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = R.id.parentComment;
      TextView parentComment = ViewBindings.findChildViewById(rootView, id);
      if (parentComment == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyCommentVerticalLine;
      View replyCommentVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentVerticalLine == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      ConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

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

      id = R.id.userParentName;
      TextView userParentName = ViewBindings.findChildViewById(rootView, id);
      if (userParentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even after
      // every child was found.
      return new CommentBinding((ConstraintLayout) rootView, comment, date, fileLayout,
          binding_files, isPrivate, parentComment, reply, replyCommentVerticalLine, replyContainer,
          time, userAvatar, userName, userParentName);
    }
    // Reached only by a break. The message carries the full resource name, such as one ending in
    // id/userAvatar for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

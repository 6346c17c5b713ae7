/*
 * Holds typed references to the views of the comments_fragment layout, whose root is a
 * FrameLayout. inflate creates the layout and ends in bind, which can also be called on an
 * existing view tree. bind looks up twenty-seven children by id in a fixed order and takes one
 * more field, commentsFragmentLayout, from the root itself. It builds the instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. No
 * child is wrapped in a nested binding, so every field is a view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

public final class CommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final ImageView btnMarkdown;

  @NonNull
  public final ImageView btnMention;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final RecyclerView comments;

  /**
   * The same object as rootView: bind takes it by casting the root, not by a lookup, so it is the
   * one field that is never reported missing.
   */
  @NonNull
  public final FrameLayout commentsFragmentLayout;

  @NonNull
  public final ImageView declinedReply;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFiles;

  @NonNull
  public final MarkdownTextInputEditText editor;

  /**
   * Found under R.id.empty_view, so a missing-view message shows that name rather than emptyView.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView filesContainer;

  @NonNull
  public final ConstraintLayout input;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final TextView isPrivate;

  /**
   * A ConstraintLayout Group: it draws nothing itself and applies its visibility to the views it
   * references, so it stands for those views rather than containing them.
   */
  @NonNull
  public final Group isPrivateContainer;

  @NonNull
  public final LinearLayout isPrivateLayout;

  @NonNull
  public final SwitchCompat isPrivateSwitch;

  /**
   * Found under R.id.markdown_toolbar; a missing-view message shows that name, not the field name.
   */
  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final RecyclerView mentions;

  /**
   * Also a Group, so changing its visibility affects all the views it references at once.
   */
  @NonNull
  public final Group mentionsContainer;

  @NonNull
  public final TextView parentComment;

  /**
   * Typed only as View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View privatContainerDivider;

  @NonNull
  public final View replyCommentVerticalLine;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userParentName;

  /**
   * Private, so every instance comes from bind after all twenty-seven lookups have succeeded.
   */
  private CommentsFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAttach,
      @NonNull ImageView btnMarkdown, @NonNull ImageView btnMention, @NonNull ImageView btnSend,
      @NonNull RecyclerView comments, @NonNull FrameLayout commentsFragmentLayout,
      @NonNull ImageView declinedReply, @NonNull View divider, @NonNull View dividerFiles,
      @NonNull MarkdownTextInputEditText editor, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView filesContainer, @NonNull ConstraintLayout input,
      @NonNull View inputDivider, @NonNull TextView isPrivate,
      @NonNull Group isPrivateContainer, @NonNull LinearLayout isPrivateLayout,
      @NonNull SwitchCompat isPrivateSwitch, @NonNull MarkdownToolbarView markdownToolbar,
      @NonNull RecyclerView mentions, @NonNull Group mentionsContainer,
      @NonNull TextView parentComment, @NonNull View privatContainerDivider,
      @NonNull View replyCommentVerticalLine, @NonNull ConstraintLayout replyContainer,
      @NonNull View replyDivider, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView userParentName) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnMarkdown = btnMarkdown;
    this.btnMention = btnMention;
    this.btnSend = btnSend;
    this.comments = comments;
    this.commentsFragmentLayout = commentsFragmentLayout;
    this.declinedReply = declinedReply;
    this.divider = divider;
    this.dividerFiles = dividerFiles;
    this.editor = editor;
    this.emptyView = emptyView;
    this.filesContainer = filesContainer;
    this.input = input;
    this.inputDivider = inputDivider;
    this.isPrivate = isPrivate;
    this.isPrivateContainer = isPrivateContainer;
    this.isPrivateLayout = isPrivateLayout;
    this.isPrivateSwitch = isPrivateSwitch;
    this.markdownToolbar = markdownToolbar;
    this.mentions = mentions;
    this.mentionsContainer = mentionsContainer;
    this.parentComment = parentComment;
    this.privatContainerDivider = privatContainerDivider;
    this.replyCommentVerticalLine = replyCommentVerticalLine;
    this.replyContainer = replyContainer;
    this.replyDivider = replyDivider;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userParentName = userParentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params.
    // attachToParent true requires a non-null parent, because addView is called on it just below.
    View root = inflater.inflate(R.layout.comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing. If
    // editor is missing, id is R.id.editor at the break, and the lookups from empty_view through
    // userParentName never run.
    missingId: {
      id = R.id.btnAttach;
      ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnMarkdown;
      ImageView btnMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkdown == null) {
        break missingId;
      }

      id = R.id.btnMention;
      ImageView btnMention = ViewBindings.findChildViewById(rootView, id);
      if (btnMention == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, after comments is found and before declinedReply is checked; a
      // later missing view is then never reported.
      FrameLayout commentsFragmentLayout = (FrameLayout) rootView;

      id = R.id.declinedReply;
      ImageView declinedReply = ViewBindings.findChildViewById(rootView, id);
      if (declinedReply == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerFiles;
      View dividerFiles = ViewBindings.findChildViewById(rootView, id);
      if (dividerFiles == null) {
        break missingId;
      }

      id = R.id.editor;
      MarkdownTextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      // The resource id is in snake_case while the field is emptyView; the id is what ends up in
      // the error message.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.input;
      ConstraintLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputDivider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.isPrivate;
      TextView isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = R.id.isPrivateContainer;
      // A Group is looked up like any other child; findChildViewById returns it already typed as
      // Group.
      Group isPrivateContainer = ViewBindings.findChildViewById(rootView, id);
      if (isPrivateContainer == null) {
        break missingId;
      }

      id = R.id.isPrivateLayout;
      LinearLayout isPrivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (isPrivateLayout == null) {
        break missingId;
      }

      id = R.id.isPrivateSwitch;
      SwitchCompat isPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isPrivateSwitch == null) {
        break missingId;
      }

      // As with empty_view, the resource name here differs from the field name markdownToolbar.
      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.mentions;
      RecyclerView mentions = ViewBindings.findChildViewById(rootView, id);
      if (mentions == null) {
        break missingId;
      }

      id = R.id.mentionsContainer;
      Group mentionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mentionsContainer == null) {
        break missingId;
      }

      id = R.id.parentComment;
      TextView parentComment = ViewBindings.findChildViewById(rootView, id);
      if (parentComment == null) {
        break missingId;
      }

      id = R.id.privatContainerDivider;
      View privatContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (privatContainerDivider == null) {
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

      id = R.id.replyDivider;
      View replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Looked up by id like the others; other children, such as the comments list, may sit inside
      // it, and findChildViewById still finds them.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userParentName;
      TextView userParentName = ViewBindings.findChildViewById(rootView, id);
      if (userParentName == null) {
        break missingId;
      }

      // The root was already cast once above, so by this point it is known to be a FrameLayout and
      // this cast cannot fail.
      return new CommentsFragmentBinding((FrameLayout) rootView, btnAttach, btnMarkdown, btnMention,
          btnSend, comments, commentsFragmentLayout, declinedReply, divider, dividerFiles, editor,
          emptyView, filesContainer, input, inputDivider, isPrivate, isPrivateContainer,
          isPrivateLayout, isPrivateSwitch, markdownToolbar, mentions, mentionsContainer,
          parentComment, privatContainerDivider, replyCommentVerticalLine, replyContainer,
          replyDivider, swipeRefreshLayout, userParentName);
    }
    // Reached only by a break. getResourceName gives the full name, of the form
    // package:type/entry, so a missing editor yields a message ending in id/editor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

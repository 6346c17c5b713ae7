/*
 * Holds typed references to the buttons, dividers and mention group of the view_toolbar_markdown
 * layout, which is inflated straight into a parent that the caller supplies. inflate adds the
 * layout's views to that parent and then binds the parent itself, so getRoot returns the caller's
 * parent. bind can also be called on its own with a view that already contains these children. It
 * returns a holder only after all eleven lookups succeed.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class ViewToolbarMarkdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references. It is
   * therefore a handle for showing or hiding several views together, not a container.
   */
  @NonNull
  public final Group groupMention;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivFormatListBulleted;

  @NonNull
  public final ImageView ivFormatListNumbered;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLinkDivider;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final ImageView ivMentionDivider;

  @NonNull
  public final ImageView ivStrikethrough;

  @NonNull
  public final ImageView ivTopDivider;

  /**
   * The constructor is private, so every instance comes from bind after all its lookups have
   * passed.
   */
  private ViewToolbarMarkdownBinding(@NonNull View rootView, @NonNull Group groupMention,
      @NonNull ImageView ivBold, @NonNull ImageView ivFormatListBulleted,
      @NonNull ImageView ivFormatListNumbered, @NonNull ImageView ivItalic, @NonNull ImageView ivLink,
      @NonNull ImageView ivLinkDivider, @NonNull ImageView ivMention,
      @NonNull ImageView ivMentionDivider, @NonNull ImageView ivStrikethrough,
      @NonNull ImageView ivTopDivider) {
    this.rootView = rootView;
    this.groupMention = groupMention;
    this.ivBold = ivBold;
    this.ivFormatListBulleted = ivFormatListBulleted;
    this.ivFormatListNumbered = ivFormatListNumbered;
    this.ivItalic = ivItalic;
    this.ivLink = ivLink;
    this.ivLinkDivider = ivLinkDivider;
    this.ivMention = ivMention;
    this.ivMentionDivider = ivMentionDivider;
    this.ivStrikethrough = ivStrikethrough;
    this.ivTopDivider = ivTopDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a null parent fails with the message "parent" and
    // never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent. That is
    // why bind receives parent rather than the view that inflate returns.
    inflater.inflate(R.layout.view_toolbar_markdown, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarMarkdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run in declaration order, starting with groupMention and ending with
    // ivTopDivider. Each one overwrites id first, so when several views are missing, the exception
    // names only the earliest one in this order.
    missingId: {
      id = R.id.groupMention;
      Group groupMention = ViewBindings.findChildViewById(rootView, id);
      if (groupMention == null) {
        break missingId;
      }

      id = R.id.ivBold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivFormatListBulleted;
      ImageView ivFormatListBulleted = ViewBindings.findChildViewById(rootView, id);
      if (ivFormatListBulleted == null) {
        break missingId;
      }

      id = R.id.ivFormatListNumbered;
      ImageView ivFormatListNumbered = ViewBindings.findChildViewById(rootView, id);
      if (ivFormatListNumbered == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivLinkDivider;
      ImageView ivLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkDivider == null) {
        break missingId;
      }

      id = R.id.ivMention;
      ImageView ivMention = ViewBindings.findChildViewById(rootView, id);
      if (ivMention == null) {
        break missingId;
      }

      id = R.id.ivMentionDivider;
      ImageView ivMentionDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivMentionDivider == null) {
        break missingId;
      }

      id = R.id.ivStrikethrough;
      ImageView ivStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikethrough == null) {
        break missingId;
      }

      id = R.id.ivTopDivider;
      ImageView ivTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDivider == null) {
        break missingId;
      }

      // Arguments must stay in the same order as the constructor's parameters. Ten of them are
      // ImageView, so the compiler would not catch two swapped ImageView arguments, and the wrong
      // button would end up in a field.
      return new ViewToolbarMarkdownBinding(rootView, groupMention, ivBold, ivFormatListBulleted,
          ivFormatListNumbered, ivItalic, ivLink, ivLinkDivider, ivMention, ivMentionDivider,
          ivStrikethrough, ivTopDivider);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing ivLink
    // would be reported with an entry of ivLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

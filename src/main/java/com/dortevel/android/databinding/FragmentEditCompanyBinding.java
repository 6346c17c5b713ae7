/*
 * Gives typed access to the fragment_edit_company layout: a ConstraintLayout root with a
 * FrameLayout, a ShapeableImageView, a MarkdownToolbarView, a MaterialButton, a RecyclerView and
 * two TextInputLayouts beneath it. Both inflate overloads end in bind, which resolves the seven
 * children by id in a fixed order. The root is exposed twice, as rootView and as
 * fragmentTaskCreationLayout. Construction happens only after every lookup has returned a view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

public final class FragmentEditCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarLayout;

  /**
   * Always the same ConstraintLayout object as rootView; bind derives both from casts of the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout fragmentTaskCreationLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final RecyclerView rvMentions;

  /**
   * Holds the TextInputLayout wrapper rather than its text field; the editable field is reached
   * through the wrapper's getEditText.
   */
  @NonNull
  public final TextInputLayout tilAboutCompany;

  @NonNull
  public final TextInputLayout tilAliasCompany;

  private FragmentEditCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarLayout,
      @NonNull ConstraintLayout fragmentTaskCreationLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull MaterialButton mbSave,
      @NonNull RecyclerView rvMentions, @NonNull TextInputLayout tilAboutCompany,
      @NonNull TextInputLayout tilAliasCompany) {
    this.rootView = rootView;
    this.flAvatarLayout = flAvatarLayout;
    this.fragmentTaskCreationLayout = fragmentTaskCreationLayout;
    this.ivAvatar = ivAvatar;
    this.markdownToolbar = markdownToolbar;
    this.mbSave = mbSave;
    this.rvMentions = rvMentions;
    this.tilAboutCompany = tilAboutCompany;
    this.tilAliasCompany = tilAliasCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind needs; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_company, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCompanyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when the block is left early it names the missing view
    // for the message below.
    int id;
    missingId: {
      // fl_avatar_layout is checked first, so its absence is reported before any other missing
      // view.
      id = R.id.fl_avatar_layout;
      FrameLayout flAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarLayout == null) {
        break missingId;
      }

      // This cast sits between lookups: a missing fl_avatar_layout is reported before a wrong root
      // type would be. A root that is not a ConstraintLayout then throws ClassCastException here,
      // before iv_avatar and the later ids are checked.
      ConstraintLayout fragmentTaskCreationLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      // The only id in this sequence written as rvMentions; the id used must match the layout
      // exactly, or this lookup returns null and bind throws.
      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.til_about_company;
      TextInputLayout tilAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilAboutCompany == null) {
        break missingId;
      }

      id = R.id.til_alias_company;
      TextInputLayout tilAliasCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilAliasCompany == null) {
        break missingId;
      }

      // The root cast here repeats the one above on the same view, so it cannot fail once
      // execution reaches this line.
      return new FragmentEditCompanyBinding((ConstraintLayout) rootView, flAvatarLayout,
          fragmentTaskCreationLayout, ivAvatar, markdownToolbar, mbSave, rvMentions, tilAboutCompany,
          tilAliasCompany);
    }
    // For example, a missing til_alias_company yields a message ending in the package name
    // followed by ":id/til_alias_company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat email form layout: a ConstraintLayout root with a done button, a recipients chip
 * group, two constraint Groups, a RelativeLayout, six text-input fields and an included
 * file-attachment layout. inflate produces the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and throws, naming the first one absent. The included layout is
 * found as a plain View and wrapped by LayoutAttachingFilesBinding.bind, so its inner views are
 * reached through layoutFiles rather than through fields here.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentChatEmailFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ChipGroup chipGroupRecipients;

  @NonNull
  public final ConstraintLayout fragmentChatEmailForm;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, and it is
   * looked up by id like any other child.
   */
  @NonNull
  public final Group groupAdditionalFields;

  @NonNull
  public final Group groupToComposeEmail;

  /**
   * A nested binding, not a view, built from the view found under R.id.layout_files.
   */
  @NonNull
  public final LayoutAttachingFilesBinding layoutFiles;

  /**
   * Typed as a RelativeLayout, so the view with id progressBar must be one for the generic lookup
   * in bind to assign it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilSubject;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final TextInputLayout tilToEmail;

  @NonNull
  public final TextInputLayout tilToRecipients;

  /**
   * Private and called only from bind, after every lookup has succeeded.
   */
  private FragmentChatEmailFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ChipGroup chipGroupRecipients,
      @NonNull ConstraintLayout fragmentChatEmailForm, @NonNull Group groupAdditionalFields,
      @NonNull Group groupToComposeEmail, @NonNull LayoutAttachingFilesBinding layoutFiles,
      @NonNull RelativeLayout progressBar, @NonNull TextInputLayout tilFrom,
      @NonNull TextInputLayout tilMessage, @NonNull TextInputLayout tilSubject,
      @NonNull TextInputLayout tilTo, @NonNull TextInputLayout tilToEmail,
      @NonNull TextInputLayout tilToRecipients) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.chipGroupRecipients = chipGroupRecipients;
    this.fragmentChatEmailForm = fragmentChatEmailForm;
    this.groupAdditionalFields = groupAdditionalFields;
    this.groupToComposeEmail = groupToComposeEmail;
    this.layoutFiles = layoutFiles;
    this.progressBar = progressBar;
    this.tilFrom = tilFrom;
    this.tilMessage = tilMessage;
    this.tilSubject = tilSubject;
    this.tilTo = tilTo;
    this.tilToEmail = tilToEmail;
    this.tilToRecipients = tilToRecipients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return the parent.
    // Attaching by hand below keeps the inflated root as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_chat_email_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmailFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: btnDone, chip_group_recipients, groupAdditionalFields,
    // groupToComposeEmail, layout_files, progressBar, then the six til ids. A break after any
    // failed search leaves id on that view. For example, a form missing only tilSubject builds its
    // nested file binding first and then fails with R.id.tilSubject.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chip_group_recipients;
      ChipGroup chipGroupRecipients = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRecipients == null) {
        break missingId;
      }

      // The root is cast rather than searched, since this field is the root itself, not a child.
      ConstraintLayout fragmentChatEmailForm = (ConstraintLayout) rootView;

      id = R.id.groupAdditionalFields;
      Group groupAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalFields == null) {
        break missingId;
      }

      id = R.id.groupToComposeEmail;
      Group groupToComposeEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupToComposeEmail == null) {
        break missingId;
      }

      id = R.id.layout_files;
      // Found as a plain View because it is handed to LayoutAttachingFilesBinding.bind rather than
      // stored directly.
      View layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }
      // Outside any null check, so anything this nested bind throws leaves the method at once,
      // before the remaining fields are looked up and without the id-based message below.
      LayoutAttachingFilesBinding binding_layoutFiles = LayoutAttachingFilesBinding.bind(layoutFiles);

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilFrom;
      TextInputLayout tilFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilFrom == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tilSubject;
      TextInputLayout tilSubject = ViewBindings.findChildViewById(rootView, id);
      if (tilSubject == null) {
        break missingId;
      }

      id = R.id.tilTo;
      TextInputLayout tilTo = ViewBindings.findChildViewById(rootView, id);
      if (tilTo == null) {
        break missingId;
      }

      id = R.id.tilToEmail;
      TextInputLayout tilToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilToEmail == null) {
        break missingId;
      }

      id = R.id.tilToRecipients;
      TextInputLayout tilToRecipients = ViewBindings.findChildViewById(rootView, id);
      if (tilToRecipients == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view and the nested binding was built.
      return new FragmentChatEmailFormBinding((ConstraintLayout) rootView, btnDone,
          chipGroupRecipients, fragmentChatEmailForm, groupAdditionalFields, groupToComposeEmail,
          binding_layoutFiles, progressBar, tilFrom, tilMessage, tilSubject, tilTo, tilToEmail,
          tilToRecipients);
    }
    // Turns the id held at the break into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

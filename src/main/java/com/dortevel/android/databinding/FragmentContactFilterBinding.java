/*
 * Binds the contact filter screen's layout to typed fields, so screen code can reach its apply
 * button, chip groups, selector inputs, archive switch and group titles without repeated lookups.
 * Both inflate overloads build the view tree from R.layout.fragment_contact_filter and hand its
 * root to bind. bind finds each required child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. As a result, a binding either exists with all
 * fields non-null or is never created: the first missing id ends bind with a NullPointerException
 * that names it. getRoot returns the root, which the caller places in the hierarchy.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * Instances hold only references into one view tree and copy no widget state, so reading a field
 * gives the live widget.
 */
public final class FragmentContactFilterBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding interface requires; this is the same object as
   * fragmentContactFilterLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final ChipGroup chipGroupContactResponsibles;

  @NonNull
  public final ChipGroup chipGroupContractorResponsibles;

  @NonNull
  public final ChipGroup chipGroupTagsFilter;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and getRoot()
   * return one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentContactFilterLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references in the layout.
   */
  @NonNull
  public final Group groupRelations;

  /**
   * Also a Group, so the visibility of the views it references follows the group, and setting one
   * of those views directly may be overridden on the next layout pass.
   */
  @NonNull
  public final Group groupTags;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ChipGroup selectedAssets;

  @NonNull
  public final ChipGroup selectedChats;

  @NonNull
  public final ChipGroup selectedContacts;

  @NonNull
  public final ChipGroup selectedOrders;

  @NonNull
  public final ChipGroup selectedTasks;

  /**
   * Each selector is a TextInputLayout wrapper; the editable child inside it is not bound here and
   * has to be reached through the wrapper, for example with getEditText().
   */
  @NonNull
  public final TextInputLayout selectorChannelKind;

  @NonNull
  public final TextInputLayout selectorChats;

  @NonNull
  public final TextInputLayout selectorContactResponsible;

  @NonNull
  public final TextInputLayout selectorContactStatus;

  @NonNull
  public final TextInputLayout selectorContractorKind;

  @NonNull
  public final TextInputLayout selectorContractorResponsible;

  @NonNull
  public final TextInputLayout selectorDateCreated;

  @NonNull
  public final TextInputLayout selectorRelationsAsset;

  @NonNull
  public final TextInputLayout selectorRelationsContact;

  @NonNull
  public final TextInputLayout selectorRelationsOrder;

  @NonNull
  public final TextInputLayout selectorRelationsTask;

  @NonNull
  public final SwitchMaterial switchHideArchive;

  @NonNull
  public final TextInputLayout tagsFilterOptions;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextView textViewGroupTitleRelations;

  @NonNull
  public final TextView textViewGroupTitleTags;

  /**
   * Private so that only bind can create an instance, which guarantees that every argument was
   * found; the constructor stores the references and performs no checks of its own.
   */
  private FragmentContactFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull ChipGroup chipGroupContactResponsibles,
      @NonNull ChipGroup chipGroupContractorResponsibles, @NonNull ChipGroup chipGroupTagsFilter,
      @NonNull ConstraintLayout filterContainer, @NonNull ConstraintLayout fragmentContactFilterLayout,
      @NonNull Group groupRelations, @NonNull Group groupTags,
      @NonNull NestedScrollView nestedScrollView, @NonNull ChipGroup selectedAssets,
      @NonNull ChipGroup selectedChats, @NonNull ChipGroup selectedContacts,
      @NonNull ChipGroup selectedOrders, @NonNull ChipGroup selectedTasks,
      @NonNull TextInputLayout selectorChannelKind, @NonNull TextInputLayout selectorChats,
      @NonNull TextInputLayout selectorContactResponsible,
      @NonNull TextInputLayout selectorContactStatus,
      @NonNull TextInputLayout selectorContractorKind,
      @NonNull TextInputLayout selectorContractorResponsible,
      @NonNull TextInputLayout selectorDateCreated,
      @NonNull TextInputLayout selectorRelationsAsset,
      @NonNull TextInputLayout selectorRelationsContact,
      @NonNull TextInputLayout selectorRelationsOrder,
      @NonNull TextInputLayout selectorRelationsTask, @NonNull SwitchMaterial switchHideArchive,
      @NonNull TextInputLayout tagsFilterOptions, @NonNull TextInputLayout textInputTags,
      @NonNull TextView textViewGroupTitleRelations, @NonNull TextView textViewGroupTitleTags) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.chipGroupContactResponsibles = chipGroupContactResponsibles;
    this.chipGroupContractorResponsibles = chipGroupContractorResponsibles;
    this.chipGroupTagsFilter = chipGroupTagsFilter;
    this.filterContainer = filterContainer;
    this.fragmentContactFilterLayout = fragmentContactFilterLayout;
    this.groupRelations = groupRelations;
    this.groupTags = groupTags;
    this.nestedScrollView = nestedScrollView;
    this.selectedAssets = selectedAssets;
    this.selectedChats = selectedChats;
    this.selectedContacts = selectedContacts;
    this.selectedOrders = selectedOrders;
    this.selectedTasks = selectedTasks;
    this.selectorChannelKind = selectorChannelKind;
    this.selectorChats = selectorChats;
    this.selectorContactResponsible = selectorContactResponsible;
    this.selectorContactStatus = selectorContactStatus;
    this.selectorContractorKind = selectorContractorKind;
    this.selectorContractorResponsible = selectorContractorResponsible;
    this.selectorDateCreated = selectorDateCreated;
    this.selectorRelationsAsset = selectorRelationsAsset;
    this.selectorRelationsContact = selectorRelationsContact;
    this.selectorRelationsOrder = selectorRelationsOrder;
    this.selectorRelationsTask = selectorRelationsTask;
    this.switchHideArchive = switchHideArchive;
    this.tagsFilterOptions = tagsFilterOptions;
    this.textInputTags = textInputTags;
    this.textViewGroupTitleRelations = textViewGroupTitleRelations;
    this.textViewGroupTitleTags = textViewGroupTitleTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // own layout_ attributes are dropped; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentContactFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here. Passing true would make LayoutInflater return parent
    // instead of the layout's root, and bind would then search the wrong tree; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only from inflate; the root must be a ConstraintLayout and
   * must contain every id listed below.
   */
  @NonNull
  public static FragmentContactFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the message.
    int id;
    // Each break leaves this block at the first missing view, so only the earliest missing id is
    // reported: with both button_apply and switch_hide_archive absent, the message names
    // button_apply.
    missingId: {
      id = R.id.button_apply;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is checked against MaterialButton on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking.
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.chip_group_contact_responsibles;
      ChipGroup chipGroupContactResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContactResponsibles == null) {
        break missingId;
      }

      id = R.id.chip_group_contractor_responsibles;
      ChipGroup chipGroupContractorResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContractorResponsibles == null) {
        break missingId;
      }

      id = R.id.chip_group_tags_filter;
      ChipGroup chipGroupTagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTagsFilter == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root is cast, not searched. If rootView is not a ConstraintLayout, this throws
      // ClassCastException, but only once the five lookups above have succeeded; otherwise the
      // missing-id error comes first.
      ConstraintLayout fragmentContactFilterLayout = (ConstraintLayout) rootView;

      // Group is a View subclass, so it is found by id like any other widget even though it draws
      // nothing.
      id = R.id.group_relations;
      Group groupRelations = ViewBindings.findChildViewById(rootView, id);
      if (groupRelations == null) {
        break missingId;
      }

      id = R.id.group_tags;
      Group groupTags = ViewBindings.findChildViewById(rootView, id);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // These five ids are written in camelCase, unlike the snake_case ids around them; each R.id
      // constant has to match the layout's spelling exactly.
      id = R.id.selectedAssets;
      ChipGroup selectedAssets = ViewBindings.findChildViewById(rootView, id);
      if (selectedAssets == null) {
        break missingId;
      }

      id = R.id.selectedChats;
      ChipGroup selectedChats = ViewBindings.findChildViewById(rootView, id);
      if (selectedChats == null) {
        break missingId;
      }

      id = R.id.selectedContacts;
      ChipGroup selectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectedContacts == null) {
        break missingId;
      }

      id = R.id.selectedOrders;
      ChipGroup selectedOrders = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrders == null) {
        break missingId;
      }

      id = R.id.selectedTasks;
      ChipGroup selectedTasks = ViewBindings.findChildViewById(rootView, id);
      if (selectedTasks == null) {
        break missingId;
      }

      id = R.id.selector_channel_kind;
      TextInputLayout selectorChannelKind = ViewBindings.findChildViewById(rootView, id);
      if (selectorChannelKind == null) {
        break missingId;
      }

      id = R.id.selector_chats;
      TextInputLayout selectorChats = ViewBindings.findChildViewById(rootView, id);
      if (selectorChats == null) {
        break missingId;
      }

      id = R.id.selector_contact_responsible;
      TextInputLayout selectorContactResponsible = ViewBindings.findChildViewById(rootView, id);
      if (selectorContactResponsible == null) {
        break missingId;
      }

      id = R.id.selector_contact_status;
      TextInputLayout selectorContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectorContactStatus == null) {
        break missingId;
      }

      id = R.id.selector_contractor_kind;
      TextInputLayout selectorContractorKind = ViewBindings.findChildViewById(rootView, id);
      if (selectorContractorKind == null) {
        break missingId;
      }

      id = R.id.selector_contractor_responsible;
      TextInputLayout selectorContractorResponsible = ViewBindings.findChildViewById(rootView, id);
      if (selectorContractorResponsible == null) {
        break missingId;
      }

      id = R.id.selector_date_created;
      TextInputLayout selectorDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (selectorDateCreated == null) {
        break missingId;
      }

      id = R.id.selector_relations_asset;
      TextInputLayout selectorRelationsAsset = ViewBindings.findChildViewById(rootView, id);
      if (selectorRelationsAsset == null) {
        break missingId;
      }

      id = R.id.selector_relations_contact;
      TextInputLayout selectorRelationsContact = ViewBindings.findChildViewById(rootView, id);
      if (selectorRelationsContact == null) {
        break missingId;
      }

      id = R.id.selector_relations_order;
      TextInputLayout selectorRelationsOrder = ViewBindings.findChildViewById(rootView, id);
      if (selectorRelationsOrder == null) {
        break missingId;
      }

      id = R.id.selector_relations_task;
      TextInputLayout selectorRelationsTask = ViewBindings.findChildViewById(rootView, id);
      if (selectorRelationsTask == null) {
        break missingId;
      }

      id = R.id.switch_hide_archive;
      SwitchMaterial switchHideArchive = ViewBindings.findChildViewById(rootView, id);
      if (switchHideArchive == null) {
        break missingId;
      }

      id = R.id.tags_filter_options;
      TextInputLayout tagsFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (tagsFilterOptions == null) {
        break missingId;
      }

      id = R.id.text_input_tags;
      TextInputLayout textInputTags = ViewBindings.findChildViewById(rootView, id);
      if (textInputTags == null) {
        break missingId;
      }

      id = R.id.text_view_group_title_relations;
      TextView textViewGroupTitleRelations = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupTitleRelations == null) {
        break missingId;
      }

      id = R.id.text_view_group_title_tags;
      TextView textViewGroupTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupTitleTags == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments are positional, and thirteen are
      // TextInputLayout and eight are ChipGroup, so swapping two of the same type would still
      // compile but fill the wrong fields.
      return new FragmentContactFilterBinding((ConstraintLayout) rootView, buttonApply,
          chipGroupContactResponsibles, chipGroupContractorResponsibles, chipGroupTagsFilter,
          filterContainer, fragmentContactFilterLayout, groupRelations, groupTags,
          nestedScrollView, selectedAssets, selectedChats, selectedContacts, selectedOrders,
          selectedTasks, selectorChannelKind, selectorChats, selectorContactResponsible,
          selectorContactStatus, selectorContractorKind, selectorContractorResponsible,
          selectorDateCreated, selectorRelationsAsset, selectorRelationsContact,
          selectorRelationsOrder, selectorRelationsTask, switchHideArchive, tagsFilterOptions,
          textInputTags, textViewGroupTitleRelations, textViewGroupTitleTags);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // "package:type/name" string, e.g. "com.dortevel.android:id/button_apply" when the apply
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both inflate overloads unchanged, and no partially filled binding is
    // left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

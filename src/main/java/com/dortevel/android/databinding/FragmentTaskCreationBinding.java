/*
 * Holds typed references to the views of the task-creation layout, so callers reach them as fields
 * instead of searching by id. Control enters through one of the two inflate methods or directly
 * through bind. Inflate turns R.layout.fragment_task_creation into a view tree and hands its root
 * to bind. Bind looks up each required id under that root, binds the three nested layouts through
 * their own binding classes, and only then calls the private constructor. A lookup that returns
 * null stops bind with a NullPointerException naming the id, so any instance that exists has all
 * its fields filled; the object keeps no state beyond these view references.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;
import com.dortevel.components.widget.AlertView;
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot. Every public field is final and assigned once in the constructor, and the NonNull marks
 * hold because bind rejects each null lookup before construction.
 */
public final class FragmentTaskCreationBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; it is private and exposed through getRoot, and bind stores
   * the same object in fragmentTaskCreationLayout, so both names point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four AlertView fields; each is found by its own id under the root, so they are
   * separate instances even though they share a type.
   */
  @NonNull
  public final AlertView alertViewDateFinish;

  @NonNull
  public final AlertView alertViewEmployeesAndContacts;

  @NonNull
  public final AlertView alertViewFiles;

  @NonNull
  public final AlertView alertViewTaskResult;

  /**
   * Two MaterialButton fields, each looked up by its own id; this class attaches no click
   * listeners, so behaviour has to be wired by the code that holds the binding.
   */
  @NonNull
  public final MaterialButton buttonOpenCalendar;

  @NonNull
  public final MaterialButton buttonSend;

  /**
   * First of six ChipGroup fields. Fields are declared in the same alphabetical order that bind
   * checks them, so when both chip_group_tags and divider are absent the exception names
   * chip_group_tags, which is checked first.
   */
  @NonNull
  public final ChipGroup chipGroupAcquaintanceMembers;

  @NonNull
  public final ChipGroup chipGroupMeetingContacts;

  @NonNull
  public final ChipGroup chipGroupMeetingEmployees;

  @NonNull
  public final ChipGroup chipGroupMembers;

  @NonNull
  public final ChipGroup chipGroupRelations;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast by the caller.
   */
  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind assigns the root itself after casting it, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout fragmentTaskCreationLayout;

  /**
   * Holds the binding of the included layout found under R.id.layout_files, not the view itself;
   * the views inside that include are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutAttachingFilesBinding layoutFiles;

  /**
   * Typed as a ConstraintLayout Group; setting a Group's visibility changes the visibility of the
   * views it references, so showing or hiding goes through this field rather than each view.
   */
  @NonNull
  public final Group linearLayoutCompatEditFields;

  @NonNull
  public final Group linearLayoutCompatRelationsGroup;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding of the include found under R.id.periodic_task_layout; like layoutFiles it is created
   * in bind right after its root view passes the null check.
   */
  @NonNull
  public final LayoutPeriodicTaskBinding periodicTaskLayout;

  /**
   * Bind only finds this RecyclerView; no adapter or layout manager is set anywhere in this class,
   * so that setup belongs to the holder of the binding.
   */
  @NonNull
  public final RecyclerView rvMentions;

  /**
   * First of four SwitchMaterial fields, each with its own id; their checked states are not read
   * or changed here.
   */
  @NonNull
  public final SwitchMaterial switchMaterialPeriodicTask;

  @NonNull
  public final SwitchMaterial switchMaterialPeriodicTaskStatus;

  @NonNull
  public final SwitchMaterial switchMaterialSaveAsTemplate;

  @NonNull
  public final SwitchMaterial switchMaterialUpdateTemplate;

  /**
   * Binding of the include found under R.id.task_agreement_layout, the third nested binding stored
   * by this class.
   */
  @NonNull
  public final LayoutTaskAgreementBinding taskAgreementLayout;

  @NonNull
  public final TextInputLayout textInputDateFinishedAt;

  @NonNull
  public final TextInputLayout textInputDateStartAt;

  @NonNull
  public final TextInputLayout textInputEstimate;

  @NonNull
  public final TextInputLayout textInputMeetingFinishedAt;

  @NonNull
  public final TextInputLayout textInputMeetingStartedAt;

  @NonNull
  public final TextInputLayout textInputProject;

  @NonNull
  public final TextInputLayout textInputRelation;

  @NonNull
  public final TextInputLayout textInputRelationKind;

  @NonNull
  public final TextInputLayout textInputSprint;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextInputLayout textInputTaskAcquaintanceMembers;

  @NonNull
  public final TextInputLayout textInputTaskAddress;

  @NonNull
  public final TextInputLayout textInputTaskApprovingManager;

  @NonNull
  public final TextInputLayout textInputTaskController;

  /**
   * Unlike the TextInputLayout fields around it, this one is the edit text itself, typed as
   * MarkdownTextInputEditText, so its text is read from this field directly. The separate
   * textTaskDescription field is a TextInputLayout found under a different id.
   */
  @NonNull
  public final MarkdownTextInputEditText textInputTaskDescription;

  @NonNull
  public final TextInputLayout textInputTaskFullAddress;

  @NonNull
  public final TextInputLayout textInputTaskMeetingContacts;

  @NonNull
  public final TextInputLayout textInputTaskMeetingEmployees;

  @NonNull
  public final TextInputLayout textInputTaskMembers;

  @NonNull
  public final TextInputLayout textInputTaskResponsible;

  @NonNull
  public final TextInputLayout textInputTaskResult;

  @NonNull
  public final TextInputLayout textInputTaskTitle;

  @NonNull
  public final TextInputLayout textTaskDescription;

  /**
   * Typed as an image view; bind checks its id like every other view and does not inspect its
   * drawable.
   */
  @NonNull
  public final AppCompatImageView textViewEditFieldsImage;

  @NonNull
  public final MaterialTextView textViewEditFieldsText;

  @NonNull
  public final AppCompatTextView textViewProjectLabel;

  @NonNull
  public final AppCompatTextView textViewRelationLabel;

  @NonNull
  public final AppCompatTextView textViewSaveAsTemplateHint;

  /**
   * Last field in lookup order and typed as plain View; bind checks it last, so it is only reached
   * when all other ids were found.
   */
  @NonNull
  public final View viewShowMore;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The arguments are stored unchanged; no view is inspected or modified here.
   */
  private FragmentTaskCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertViewDateFinish, @NonNull AlertView alertViewEmployeesAndContacts,
      @NonNull AlertView alertViewFiles, @NonNull AlertView alertViewTaskResult,
      @NonNull MaterialButton buttonOpenCalendar, @NonNull MaterialButton buttonSend,
      @NonNull ChipGroup chipGroupAcquaintanceMembers, @NonNull ChipGroup chipGroupMeetingContacts,
      @NonNull ChipGroup chipGroupMeetingEmployees, @NonNull ChipGroup chipGroupMembers,
      @NonNull ChipGroup chipGroupRelations, @NonNull ChipGroup chipGroupTags,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull ConstraintLayout fragmentTaskCreationLayout,
      @NonNull LayoutAttachingFilesBinding layoutFiles,
      @NonNull Group linearLayoutCompatEditFields, @NonNull Group linearLayoutCompatRelationsGroup,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutPeriodicTaskBinding periodicTaskLayout, @NonNull RecyclerView rvMentions,
      @NonNull SwitchMaterial switchMaterialPeriodicTask,
      @NonNull SwitchMaterial switchMaterialPeriodicTaskStatus,
      @NonNull SwitchMaterial switchMaterialSaveAsTemplate,
      @NonNull SwitchMaterial switchMaterialUpdateTemplate,
      @NonNull LayoutTaskAgreementBinding taskAgreementLayout,
      @NonNull TextInputLayout textInputDateFinishedAt,
      @NonNull TextInputLayout textInputDateStartAt, @NonNull TextInputLayout textInputEstimate,
      @NonNull TextInputLayout textInputMeetingFinishedAt,
      @NonNull TextInputLayout textInputMeetingStartedAt,
      @NonNull TextInputLayout textInputProject, @NonNull TextInputLayout textInputRelation,
      @NonNull TextInputLayout textInputRelationKind, @NonNull TextInputLayout textInputSprint,
      @NonNull TextInputLayout textInputTags,
      @NonNull TextInputLayout textInputTaskAcquaintanceMembers,
      @NonNull TextInputLayout textInputTaskAddress,
      @NonNull TextInputLayout textInputTaskApprovingManager,
      @NonNull TextInputLayout textInputTaskController,
      @NonNull MarkdownTextInputEditText textInputTaskDescription,
      @NonNull TextInputLayout textInputTaskFullAddress,
      @NonNull TextInputLayout textInputTaskMeetingContacts,
      @NonNull TextInputLayout textInputTaskMeetingEmployees,
      @NonNull TextInputLayout textInputTaskMembers,
      @NonNull TextInputLayout textInputTaskResponsible, @NonNull TextInputLayout textInputTaskResult,
      @NonNull TextInputLayout textInputTaskTitle, @NonNull TextInputLayout textTaskDescription,
      @NonNull AppCompatImageView textViewEditFieldsImage,
      @NonNull MaterialTextView textViewEditFieldsText,
      @NonNull AppCompatTextView textViewProjectLabel,
      @NonNull AppCompatTextView textViewRelationLabel,
      @NonNull AppCompatTextView textViewSaveAsTemplateHint, @NonNull View viewShowMore) {
    this.rootView = rootView;
    this.alertViewDateFinish = alertViewDateFinish;
    this.alertViewEmployeesAndContacts = alertViewEmployeesAndContacts;
    this.alertViewFiles = alertViewFiles;
    this.alertViewTaskResult = alertViewTaskResult;
    this.buttonOpenCalendar = buttonOpenCalendar;
    this.buttonSend = buttonSend;
    this.chipGroupAcquaintanceMembers = chipGroupAcquaintanceMembers;
    this.chipGroupMeetingContacts = chipGroupMeetingContacts;
    this.chipGroupMeetingEmployees = chipGroupMeetingEmployees;
    this.chipGroupMembers = chipGroupMembers;
    this.chipGroupRelations = chipGroupRelations;
    this.chipGroupTags = chipGroupTags;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.fragmentTaskCreationLayout = fragmentTaskCreationLayout;
    this.layoutFiles = layoutFiles;
    this.linearLayoutCompatEditFields = linearLayoutCompatEditFields;
    this.linearLayoutCompatRelationsGroup = linearLayoutCompatRelationsGroup;
    this.markdownToolbar = markdownToolbar;
    this.nestedScrollView = nestedScrollView;
    this.periodicTaskLayout = periodicTaskLayout;
    this.rvMentions = rvMentions;
    this.switchMaterialPeriodicTask = switchMaterialPeriodicTask;
    this.switchMaterialPeriodicTaskStatus = switchMaterialPeriodicTaskStatus;
    this.switchMaterialSaveAsTemplate = switchMaterialSaveAsTemplate;
    this.switchMaterialUpdateTemplate = switchMaterialUpdateTemplate;
    this.taskAgreementLayout = taskAgreementLayout;
    this.textInputDateFinishedAt = textInputDateFinishedAt;
    this.textInputDateStartAt = textInputDateStartAt;
    this.textInputEstimate = textInputEstimate;
    this.textInputMeetingFinishedAt = textInputMeetingFinishedAt;
    this.textInputMeetingStartedAt = textInputMeetingStartedAt;
    this.textInputProject = textInputProject;
    this.textInputRelation = textInputRelation;
    this.textInputRelationKind = textInputRelationKind;
    this.textInputSprint = textInputSprint;
    this.textInputTags = textInputTags;
    this.textInputTaskAcquaintanceMembers = textInputTaskAcquaintanceMembers;
    this.textInputTaskAddress = textInputTaskAddress;
    this.textInputTaskApprovingManager = textInputTaskApprovingManager;
    this.textInputTaskController = textInputTaskController;
    this.textInputTaskDescription = textInputTaskDescription;
    this.textInputTaskFullAddress = textInputTaskFullAddress;
    this.textInputTaskMeetingContacts = textInputTaskMeetingContacts;
    this.textInputTaskMeetingEmployees = textInputTaskMeetingEmployees;
    this.textInputTaskMembers = textInputTaskMembers;
    this.textInputTaskResponsible = textInputTaskResponsible;
    this.textInputTaskResult = textInputTaskResult;
    this.textInputTaskTitle = textInputTaskTitle;
    this.textTaskDescription = textTaskDescription;
    this.textViewEditFieldsImage = textViewEditFieldsImage;
    this.textViewEditFieldsText = textViewEditFieldsText;
    this.textViewProjectLabel = textViewProjectLabel;
    this.textViewRelationLabel = textViewRelationLabel;
    this.textViewSaveAsTemplateHint = textViewSaveAsTemplateHint;
    this.viewShowMore = viewShowMore;
  }

  /**
   * Returns the same root on every call. The ConstraintLayout return type narrows ViewBinding's
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentTaskCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; a null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentTaskCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below builds the same tree as inflating with attach true,
    // but keeps the inflated root as the return value. With attach true, LayoutInflater would
    // return the parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_task_creation, parent, false);
    // The parent is still used above to create layout params for the root, so a non-null parent
    // with attachToParent false gives correctly sized params without adding the view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, and its lookups only search under root, so the parent's other
    // children cannot satisfy an id.
    return bind(root);
  }

  /**
   * Public so a view inflated elsewhere can be bound. rootView must be the root of this layout and
   * a ConstraintLayout; the two casts below throw ClassCastException otherwise.
   */
  @NonNull
  public static FragmentTaskCreationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labelled block lets each failed check jump past the return to the throw below while id
    // still holds the failing id. For example, if button_send is absent, id equals
    // R.id.button_send when the block ends, and the lookups after it never run.
    missingId: {
      id = R.id.alert_view_date_finish;
      // findChildViewById returns null when no view under rootView carries the id. Its result type
      // comes from the assigned variable, so a view with the right id but another class fails here
      // with ClassCastException, not with the message below.
      AlertView alertViewDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (alertViewDateFinish == null) {
        break missingId;
      }

      id = R.id.alert_view_employees_and_contacts;
      AlertView alertViewEmployeesAndContacts = ViewBindings.findChildViewById(rootView, id);
      if (alertViewEmployeesAndContacts == null) {
        break missingId;
      }

      id = R.id.alert_view_files;
      AlertView alertViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (alertViewFiles == null) {
        break missingId;
      }

      id = R.id.alert_view_task_result;
      AlertView alertViewTaskResult = ViewBindings.findChildViewById(rootView, id);
      if (alertViewTaskResult == null) {
        break missingId;
      }

      id = R.id.button_open_calendar;
      MaterialButton buttonOpenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenCalendar == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.chip_group_acquaintance_members;
      ChipGroup chipGroupAcquaintanceMembers = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAcquaintanceMembers == null) {
        break missingId;
      }

      id = R.id.chip_group_meeting_contacts;
      ChipGroup chipGroupMeetingContacts = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMeetingContacts == null) {
        break missingId;
      }

      id = R.id.chip_group_meeting_employees;
      ChipGroup chipGroupMeetingEmployees = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMeetingEmployees == null) {
        break missingId;
      }

      id = R.id.chip_group_members;
      ChipGroup chipGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMembers == null) {
        break missingId;
      }

      id = R.id.chip_group_relations;
      ChipGroup chipGroupRelations = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRelations == null) {
        break missingId;
      }

      id = R.id.chip_group_tags;
      ChipGroup chipGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTags == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so no break is possible here. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout, before any later id is
      // tried.
      ConstraintLayout fragmentTaskCreationLayout = (ConstraintLayout) rootView;

      id = R.id.layout_files;
      // Kept as a plain View because only its binding is stored. Any exception thrown by the
      // nested bind below propagates out of this method as is, since only null results of this
      // method's own lookups lead to the labelled break.
      View layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }
      // Bound right after the null check, so the included layout is processed before the later ids
      // of this layout are looked up.
      LayoutAttachingFilesBinding binding_layoutFiles = LayoutAttachingFilesBinding.bind(layoutFiles);

      id = R.id.linear_layout_compat_edit_fields;
      Group linearLayoutCompatEditFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatEditFields == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_relations_group;
      Group linearLayoutCompatRelationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatRelationsGroup == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.periodic_task_layout;
      View periodicTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodicTaskLayout == null) {
        break missingId;
      }
      // Same pattern as layoutFiles: the include's root view is checked here, then its nested
      // binding is built and stored in place of the view.
      LayoutPeriodicTaskBinding binding_periodicTaskLayout = LayoutPeriodicTaskBinding.bind(periodicTaskLayout);

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.switch_material_periodic_task;
      SwitchMaterial switchMaterialPeriodicTask = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialPeriodicTask == null) {
        break missingId;
      }

      id = R.id.switch_material_periodic_task_status;
      SwitchMaterial switchMaterialPeriodicTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialPeriodicTaskStatus == null) {
        break missingId;
      }

      id = R.id.switch_material_save_as_template;
      SwitchMaterial switchMaterialSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.switch_material_update_template;
      SwitchMaterial switchMaterialUpdateTemplate = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialUpdateTemplate == null) {
        break missingId;
      }

      id = R.id.task_agreement_layout;
      View taskAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskAgreementLayout == null) {
        break missingId;
      }
      // Third and last nested binding; a failure inside it stops bind before any text input is
      // looked up.
      LayoutTaskAgreementBinding binding_taskAgreementLayout = LayoutTaskAgreementBinding.bind(taskAgreementLayout);

      // First of the TextInputLayout lookups; the remaining checks follow the field order, ending
      // with view_show_more.
      id = R.id.text_input_date_finished_at;
      TextInputLayout textInputDateFinishedAt = ViewBindings.findChildViewById(rootView, id);
      if (textInputDateFinishedAt == null) {
        break missingId;
      }

      id = R.id.text_input_date_start_at;
      TextInputLayout textInputDateStartAt = ViewBindings.findChildViewById(rootView, id);
      if (textInputDateStartAt == null) {
        break missingId;
      }

      id = R.id.text_input_estimate;
      TextInputLayout textInputEstimate = ViewBindings.findChildViewById(rootView, id);
      if (textInputEstimate == null) {
        break missingId;
      }

      id = R.id.text_input_meeting_finished_at;
      TextInputLayout textInputMeetingFinishedAt = ViewBindings.findChildViewById(rootView, id);
      if (textInputMeetingFinishedAt == null) {
        break missingId;
      }

      id = R.id.text_input_meeting_started_at;
      TextInputLayout textInputMeetingStartedAt = ViewBindings.findChildViewById(rootView, id);
      if (textInputMeetingStartedAt == null) {
        break missingId;
      }

      id = R.id.text_input_project;
      TextInputLayout textInputProject = ViewBindings.findChildViewById(rootView, id);
      if (textInputProject == null) {
        break missingId;
      }

      id = R.id.text_input_relation;
      TextInputLayout textInputRelation = ViewBindings.findChildViewById(rootView, id);
      if (textInputRelation == null) {
        break missingId;
      }

      id = R.id.text_input_relation_kind;
      TextInputLayout textInputRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textInputRelationKind == null) {
        break missingId;
      }

      id = R.id.text_input_sprint;
      TextInputLayout textInputSprint = ViewBindings.findChildViewById(rootView, id);
      if (textInputSprint == null) {
        break missingId;
      }

      id = R.id.text_input_tags;
      TextInputLayout textInputTags = ViewBindings.findChildViewById(rootView, id);
      if (textInputTags == null) {
        break missingId;
      }

      id = R.id.text_input_task_acquaintance_members;
      TextInputLayout textInputTaskAcquaintanceMembers = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskAcquaintanceMembers == null) {
        break missingId;
      }

      id = R.id.text_input_task_address;
      TextInputLayout textInputTaskAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskAddress == null) {
        break missingId;
      }

      id = R.id.text_input_task_approving_manager;
      TextInputLayout textInputTaskApprovingManager = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskApprovingManager == null) {
        break missingId;
      }

      id = R.id.text_input_task_controller;
      TextInputLayout textInputTaskController = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskController == null) {
        break missingId;
      }

      id = R.id.text_input_task_description;
      // Assigned to the edit-text type, so the view under text_input_task_description must be that
      // class or the assignment throws ClassCastException.
      MarkdownTextInputEditText textInputTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskDescription == null) {
        break missingId;
      }

      id = R.id.text_input_task_full_address;
      TextInputLayout textInputTaskFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskFullAddress == null) {
        break missingId;
      }

      id = R.id.text_input_task_meeting_contacts;
      TextInputLayout textInputTaskMeetingContacts = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskMeetingContacts == null) {
        break missingId;
      }

      id = R.id.text_input_task_meeting_employees;
      TextInputLayout textInputTaskMeetingEmployees = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskMeetingEmployees == null) {
        break missingId;
      }

      id = R.id.text_input_task_members;
      TextInputLayout textInputTaskMembers = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskMembers == null) {
        break missingId;
      }

      id = R.id.text_input_task_responsible;
      TextInputLayout textInputTaskResponsible = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskResponsible == null) {
        break missingId;
      }

      id = R.id.text_input_task_result;
      TextInputLayout textInputTaskResult = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskResult == null) {
        break missingId;
      }

      id = R.id.text_input_task_title;
      TextInputLayout textInputTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_task_description;
      // Looked up as a TextInputLayout, separate from the edit text found under
      // text_input_task_description; the two ids are checked independently.
      TextInputLayout textTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTaskDescription == null) {
        break missingId;
      }

      id = R.id.text_view_edit_fields_image;
      AppCompatImageView textViewEditFieldsImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditFieldsImage == null) {
        break missingId;
      }

      id = R.id.text_view_edit_fields_text;
      MaterialTextView textViewEditFieldsText = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditFieldsText == null) {
        break missingId;
      }

      id = R.id.text_view_project_label;
      AppCompatTextView textViewProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjectLabel == null) {
        break missingId;
      }

      id = R.id.text_view_relation_label;
      AppCompatTextView textViewRelationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationLabel == null) {
        break missingId;
      }

      id = R.id.text_view_save_as_template_hint;
      AppCompatTextView textViewSaveAsTemplateHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveAsTemplateHint == null) {
        break missingId;
      }

      // Last check in the chain; if only this view is absent, every lookup before it has already
      // run, and their results are discarded when the throw follows.
      id = R.id.view_show_more;
      View viewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (viewShowMore == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // parameter and is also passed as fragmentTaskCreationLayout, so both arguments are the same
      // object.
      return new FragmentTaskCreationBinding((ConstraintLayout) rootView, alertViewDateFinish,
          alertViewEmployeesAndContacts, alertViewFiles, alertViewTaskResult, buttonOpenCalendar,
          buttonSend, chipGroupAcquaintanceMembers, chipGroupMeetingContacts,
          chipGroupMeetingEmployees, chipGroupMembers, chipGroupRelations, chipGroupTags,
          contentLayout, divider, fragmentTaskCreationLayout, binding_layoutFiles,
          linearLayoutCompatEditFields, linearLayoutCompatRelationsGroup, markdownToolbar,
          nestedScrollView, binding_periodicTaskLayout, rvMentions, switchMaterialPeriodicTask,
          switchMaterialPeriodicTaskStatus, switchMaterialSaveAsTemplate,
          switchMaterialUpdateTemplate, binding_taskAgreementLayout, textInputDateFinishedAt,
          textInputDateStartAt, textInputEstimate, textInputMeetingFinishedAt,
          textInputMeetingStartedAt, textInputProject, textInputRelation, textInputRelationKind,
          textInputSprint, textInputTags, textInputTaskAcquaintanceMembers, textInputTaskAddress,
          textInputTaskApprovingManager, textInputTaskController, textInputTaskDescription,
          textInputTaskFullAddress, textInputTaskMeetingContacts, textInputTaskMeetingEmployees,
          textInputTaskMembers, textInputTaskResponsible, textInputTaskResult, textInputTaskTitle,
          textTaskDescription, textViewEditFieldsImage, textViewEditFieldsText, textViewProjectLabel,
          textViewRelationLabel, textViewSaveAsTemplateHint, viewShowMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // button_send gives a message ending in id/button_send instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of the fields: bind never returns a binding with a
    // null field, and the caller gets an exception naming the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

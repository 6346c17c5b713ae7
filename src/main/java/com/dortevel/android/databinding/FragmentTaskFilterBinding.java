/*
 * Holds typed references to the views of the task filter layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the tree from R.layout.fragment_task_filter
 * and hand its top view to bind. bind finds every required child by id in a fixed order and passes
 * them all, with the root, to the private constructor. The constructor is called only from bind,
 * so each public field is set once and is non-null from then on. If any child is absent, bind
 * stops at the first one and throws a NullPointerException naming that id, so a partial binding is
 * never returned.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * Final, with a private constructor, so instances come only from bind; implementing ViewBinding
 * lets generic code call getRoot without knowing which layout it holds.
 */
public final class FragmentTaskFilterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is private, so getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout assets;

  @NonNull
  public final TextInputLayout authors;

  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final ChipGroup chipGroupTagsFilter;

  @NonNull
  public final TextInputLayout contacts;

  /**
   * Scrolling container found below the root by its own id, so it is a different view from
   * rootView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputLayout controllers;

  @NonNull
  public final TextInputLayout dateCompleted;

  @NonNull
  public final TextInputLayout dateCreated;

  @NonNull
  public final TextInputLayout dateFinish;

  @NonNull
  public final TextInputLayout dateStart;

  @NonNull
  public final View dividerTags;

  /**
   * Found by id among the root's descendants, so it is a distinct ConstraintLayout nested inside
   * rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * ConstraintLayout Group helpers: setting visibility on a Group applies it to every view the
   * Group references, so a whole section can be shown or hidden through one of these fields.
   */
  @NonNull
  public final Group groupDuration;

  @NonNull
  public final Group groupRelations;

  @NonNull
  public final Group groupTags;

  @NonNull
  public final TextInputLayout members;

  @NonNull
  public final TextInputLayout orders;

  /**
   * A TextInputEditText with an id of its own, so its text can be read directly without going
   * through a TextInputLayout's getEditText.
   */
  @NonNull
  public final TextInputEditText ordersInput;

  @NonNull
  public final TextInputLayout projects;

  @NonNull
  public final TextInputLayout responsibles;

  @NonNull
  public final ChipGroup selectedAssets;

  @NonNull
  public final ChipGroup selectedAuthors;

  @NonNull
  public final ChipGroup selectedContacts;

  @NonNull
  public final ChipGroup selectedControllers;

  @NonNull
  public final ChipGroup selectedMembers;

  @NonNull
  public final ChipGroup selectedOrders;

  @NonNull
  public final ChipGroup selectedResponsibles;

  @NonNull
  public final ChipGroup selectedTasks;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TextInputLayout sprints;

  @NonNull
  public final SwitchMaterial switchFavorite;

  @NonNull
  public final SwitchMaterial switchHideExpired;

  @NonNull
  public final SwitchMaterial switchOnlyPastDue;

  @NonNull
  public final SwitchMaterial switchTaskWithoutSprint;

  @NonNull
  public final TextInputLayout tagsFilterOptions;

  @NonNull
  public final TextInputLayout taskKind;

  @NonNull
  public final TextInputLayout taskStatus;

  @NonNull
  public final TextInputLayout tasks;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextView textViewGroupTitleDuration;

  @NonNull
  public final TextView textViewGroupTitleRelations;

  @NonNull
  public final TextView textViewGroupTitleTags;

  /**
   * Stores each argument as given and checks nothing itself, relying on bind to have rejected
   * nulls. Many parameters share a type, for example the many TextInputLayout and ChipGroup ones,
   * so the order here must match the call in bind exactly; a swap would still compile but wire a
   * field to the wrong view.
   */
  private FragmentTaskFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout assets, @NonNull TextInputLayout authors,
      @NonNull MaterialButton btnShowResult, @NonNull ChipGroup chipGroupTagsFilter,
      @NonNull TextInputLayout contacts, @NonNull NestedScrollView content,
      @NonNull TextInputLayout controllers, @NonNull TextInputLayout dateCompleted,
      @NonNull TextInputLayout dateCreated, @NonNull TextInputLayout dateFinish,
      @NonNull TextInputLayout dateStart, @NonNull View dividerTags,
      @NonNull ConstraintLayout filterContainer, @NonNull Group groupDuration,
      @NonNull Group groupRelations, @NonNull Group groupTags, @NonNull TextInputLayout members,
      @NonNull TextInputLayout orders, @NonNull TextInputEditText ordersInput,
      @NonNull TextInputLayout projects, @NonNull TextInputLayout responsibles,
      @NonNull ChipGroup selectedAssets, @NonNull ChipGroup selectedAuthors,
      @NonNull ChipGroup selectedContacts, @NonNull ChipGroup selectedControllers,
      @NonNull ChipGroup selectedMembers, @NonNull ChipGroup selectedOrders,
      @NonNull ChipGroup selectedResponsibles, @NonNull ChipGroup selectedTasks,
      @NonNull Spinner spinnerStatus, @NonNull TextInputLayout sprints,
      @NonNull SwitchMaterial switchFavorite, @NonNull SwitchMaterial switchHideExpired,
      @NonNull SwitchMaterial switchOnlyPastDue,
      @NonNull SwitchMaterial switchTaskWithoutSprint,
      @NonNull TextInputLayout tagsFilterOptions, @NonNull TextInputLayout taskKind,
      @NonNull TextInputLayout taskStatus, @NonNull TextInputLayout tasks,
      @NonNull TextInputLayout textInputTags,
      @NonNull TextView textViewGroupTitleDuration,
      @NonNull TextView textViewGroupTitleRelations,
      @NonNull TextView textViewGroupTitleTags) {
    this.rootView = rootView;
    this.assets = assets;
    this.authors = authors;
    this.btnShowResult = btnShowResult;
    this.chipGroupTagsFilter = chipGroupTagsFilter;
    this.contacts = contacts;
    this.content = content;
    this.controllers = controllers;
    this.dateCompleted = dateCompleted;
    this.dateCreated = dateCreated;
    this.dateFinish = dateFinish;
    this.dateStart = dateStart;
    this.dividerTags = dividerTags;
    this.filterContainer = filterContainer;
    this.groupDuration = groupDuration;
    this.groupRelations = groupRelations;
    this.groupTags = groupTags;
    this.members = members;
    this.orders = orders;
    this.ordersInput = ordersInput;
    this.projects = projects;
    this.responsibles = responsibles;
    this.selectedAssets = selectedAssets;
    this.selectedAuthors = selectedAuthors;
    this.selectedContacts = selectedContacts;
    this.selectedControllers = selectedControllers;
    this.selectedMembers = selectedMembers;
    this.selectedOrders = selectedOrders;
    this.selectedResponsibles = selectedResponsibles;
    this.selectedTasks = selectedTasks;
    this.spinnerStatus = spinnerStatus;
    this.sprints = sprints;
    this.switchFavorite = switchFavorite;
    this.switchHideExpired = switchHideExpired;
    this.switchOnlyPastDue = switchOnlyPastDue;
    this.switchTaskWithoutSprint = switchTaskWithoutSprint;
    this.tagsFilterOptions = tagsFilterOptions;
    this.taskKind = taskKind;
    this.taskStatus = taskStatus;
    this.tasks = tasks;
    this.textInputTags = textInputTags;
    this.textViewGroupTitleDuration = textViewGroupTitleDuration;
    this.textViewGroupTitleRelations = textViewGroupTitleRelations;
    this.textViewGroupTitleTags = textViewGroupTitleTags;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes have no container to build
   * LayoutParams from, and the view is not attached; the caller places it in a hierarchy itself.
   */
  @NonNull
  public static FragmentTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build LayoutParams for the root even though it
   * does not attach. attachToParent true requires a non-null parent, since parent.addView is then
   * called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent rather than
    // the new top view, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_task_filter, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own top view while still
    // placing it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate and bind fail the same way on a layout that lacks a
    // required id.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a ConstraintLayout, but the cast
   * only happens after every lookup has succeeded, so a root of the wrong type with all children
   * present fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentTaskFilterBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    // The labeled block gives one exit for every missing view: each failed check breaks to the
    // lines after the block, while full success returns from inside it, so reaching those lines
    // always means id holds the id of a missing view.
    missingId: {
      // id is set before each lookup, not after, so at a break it already names the view just
      // found missing; for example, if assets exists but authors does not, id is R.id.authors when
      // the break runs.
      id = R.id.assets;
      // findChildViewById searches the root's descendants, so a view is only found below rootView
      // and never as rootView itself.
      TextInputLayout assets = ViewBindings.findChildViewById(rootView, R.id.assets);
      if (assets == null) {
        break missingId;
      }

      id = R.id.authors;
      TextInputLayout authors = ViewBindings.findChildViewById(rootView, R.id.authors);
      if (authors == null) {
        break missingId;
      }

      id = R.id.btnShowResult;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, R.id.btnShowResult);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.chip_group_tags_filter;
      ChipGroup chipGroupTagsFilter = ViewBindings.findChildViewById(rootView, R.id.chip_group_tags_filter);
      if (chipGroupTagsFilter == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextInputLayout contacts = ViewBindings.findChildViewById(rootView, R.id.contacts);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.controllers;
      TextInputLayout controllers = ViewBindings.findChildViewById(rootView, R.id.controllers);
      if (controllers == null) {
        break missingId;
      }

      id = R.id.dateCompleted;
      TextInputLayout dateCompleted = ViewBindings.findChildViewById(rootView, R.id.dateCompleted);
      if (dateCompleted == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextInputLayout dateCreated = ViewBindings.findChildViewById(rootView, R.id.dateCreated);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateFinish;
      TextInputLayout dateFinish = ViewBindings.findChildViewById(rootView, R.id.dateFinish);
      if (dateFinish == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextInputLayout dateStart = ViewBindings.findChildViewById(rootView, R.id.dateStart);
      if (dateStart == null) {
        break missingId;
      }

      // Typed only as View, so callers get no subclass methods on this divider without a cast.
      id = R.id.divider_tags;
      View dividerTags = ViewBindings.findChildViewById(rootView, R.id.divider_tags);
      if (dividerTags == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, R.id.filterContainer);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.group_duration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, R.id.group_duration);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.group_relations;
      Group groupRelations = ViewBindings.findChildViewById(rootView, R.id.group_relations);
      if (groupRelations == null) {
        break missingId;
      }

      id = R.id.group_tags;
      Group groupTags = ViewBindings.findChildViewById(rootView, R.id.group_tags);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.members;
      TextInputLayout members = ViewBindings.findChildViewById(rootView, R.id.members);
      if (members == null) {
        break missingId;
      }

      id = R.id.orders;
      TextInputLayout orders = ViewBindings.findChildViewById(rootView, R.id.orders);
      if (orders == null) {
        break missingId;
      }

      id = R.id.ordersInput;
      TextInputEditText ordersInput = ViewBindings.findChildViewById(rootView, R.id.ordersInput);
      if (ordersInput == null) {
        break missingId;
      }

      id = R.id.projects;
      TextInputLayout projects = ViewBindings.findChildViewById(rootView, R.id.projects);
      if (projects == null) {
        break missingId;
      }

      id = R.id.responsibles;
      TextInputLayout responsibles = ViewBindings.findChildViewById(rootView, R.id.responsibles);
      if (responsibles == null) {
        break missingId;
      }

      // The ChipGroup lookups follow the same pattern: null means the id is absent from this tree,
      // and checking stops there without looking at any later id.
      id = R.id.selectedAssets;
      ChipGroup selectedAssets = ViewBindings.findChildViewById(rootView, R.id.selectedAssets);
      if (selectedAssets == null) {
        break missingId;
      }

      id = R.id.selectedAuthors;
      ChipGroup selectedAuthors = ViewBindings.findChildViewById(rootView, R.id.selectedAuthors);
      if (selectedAuthors == null) {
        break missingId;
      }

      id = R.id.selectedContacts;
      ChipGroup selectedContacts = ViewBindings.findChildViewById(rootView, R.id.selectedContacts);
      if (selectedContacts == null) {
        break missingId;
      }

      id = R.id.selectedControllers;
      ChipGroup selectedControllers = ViewBindings.findChildViewById(rootView, R.id.selectedControllers);
      if (selectedControllers == null) {
        break missingId;
      }

      id = R.id.selectedMembers;
      ChipGroup selectedMembers = ViewBindings.findChildViewById(rootView, R.id.selectedMembers);
      if (selectedMembers == null) {
        break missingId;
      }

      id = R.id.selectedOrders;
      ChipGroup selectedOrders = ViewBindings.findChildViewById(rootView, R.id.selectedOrders);
      if (selectedOrders == null) {
        break missingId;
      }

      id = R.id.selectedResponsibles;
      ChipGroup selectedResponsibles = ViewBindings.findChildViewById(rootView, R.id.selectedResponsibles);
      if (selectedResponsibles == null) {
        break missingId;
      }

      id = R.id.selectedTasks;
      ChipGroup selectedTasks = ViewBindings.findChildViewById(rootView, R.id.selectedTasks);
      if (selectedTasks == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, R.id.spinnerStatus);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.sprints;
      TextInputLayout sprints = ViewBindings.findChildViewById(rootView, R.id.sprints);
      if (sprints == null) {
        break missingId;
      }

      id = R.id.switchFavorite;
      SwitchMaterial switchFavorite = ViewBindings.findChildViewById(rootView, R.id.switchFavorite);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.switchHideExpired;
      SwitchMaterial switchHideExpired = ViewBindings.findChildViewById(rootView, R.id.switchHideExpired);
      if (switchHideExpired == null) {
        break missingId;
      }

      id = R.id.switchOnlyPastDue;
      SwitchMaterial switchOnlyPastDue = ViewBindings.findChildViewById(rootView, R.id.switchOnlyPastDue);
      if (switchOnlyPastDue == null) {
        break missingId;
      }

      id = R.id.switchTaskWithoutSprint;
      SwitchMaterial switchTaskWithoutSprint = ViewBindings.findChildViewById(rootView, R.id.switchTaskWithoutSprint);
      if (switchTaskWithoutSprint == null) {
        break missingId;
      }

      // Each lookup uses the R.id constant exactly as the layout declares it, snake_case here and
      // camelCase elsewhere; the field name plays no part in finding the view.
      id = R.id.tags_filter_options;
      TextInputLayout tagsFilterOptions = ViewBindings.findChildViewById(rootView, R.id.tags_filter_options);
      if (tagsFilterOptions == null) {
        break missingId;
      }

      id = R.id.taskKind;
      TextInputLayout taskKind = ViewBindings.findChildViewById(rootView, R.id.taskKind);
      if (taskKind == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextInputLayout taskStatus = ViewBindings.findChildViewById(rootView, R.id.taskStatus);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.tasks;
      TextInputLayout tasks = ViewBindings.findChildViewById(rootView, R.id.tasks);
      if (tasks == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if text_input_tags and
      // every later id are missing, the message names text_input_tags, since it is checked first.
      id = R.id.text_input_tags;
      TextInputLayout textInputTags = ViewBindings.findChildViewById(rootView, R.id.text_input_tags);
      if (textInputTags == null) {
        break missingId;
      }

      id = R.id.text_view_group_title_duration;
      TextView textViewGroupTitleDuration = ViewBindings.findChildViewById(rootView, R.id.text_view_group_title_duration);
      if (textViewGroupTitleDuration == null) {
        break missingId;
      }

      id = R.id.text_view_group_title_relations;
      TextView textViewGroupTitleRelations = ViewBindings.findChildViewById(rootView, R.id.text_view_group_title_relations);
      if (textViewGroupTitleRelations == null) {
        break missingId;
      }

      // The last check; if it passes, every required view exists and the return below runs.
      id = R.id.text_view_group_title_tags;
      TextView textViewGroupTitleTags = ViewBindings.findChildViewById(rootView, R.id.text_view_group_title_tags);
      if (textViewGroupTitleTags == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the layout's root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTaskFilterBinding((ConstraintLayout) rootView, assets, authors,
          btnShowResult, chipGroupTagsFilter, contacts, content, controllers, dateCompleted,
          dateCreated, dateFinish, dateStart, dividerTags, filterContainer, groupDuration,
          groupRelations, groupTags, members, orders, ordersInput, projects, responsibles,
          selectedAssets, selectedAuthors, selectedContacts, selectedControllers, selectedMembers,
          selectedOrders, selectedResponsibles, selectedTasks, spinnerStatus, sprints,
          switchFavorite, switchHideExpired, switchOnlyPastDue, switchTaskWithoutSprint,
          tagsFilterOptions, taskKind, taskStatus, tasks, textInputTags, textViewGroupTitleDuration,
          textViewGroupTitleRelations, textViewGroupTitleTags);
    }
    // Turns the numeric id into its full resource name, such as com.dortevel.android:id/assets,
    // so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so callers get either a complete binding or none. For
    // example, a layout with no members view, but all views checked before it present, yields the
    // message Missing required view with ID: com.dortevel.android:id/members.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

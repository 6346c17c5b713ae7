/*
 * Holds typed references to the views of the orders filter layout that are listed here, so callers
 * read fields instead of looking views up by ID. Either inflate overload turns the layout resource
 * into a view tree and passes its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up each required child and hands them all to the private
 * constructor. Instances cannot change: each field is set once and keeps pointing at the same view
 * for the binding's whole life.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.domain.crm.feature.orders.R;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * this class.
 */
public final class FragmentOrdersFilterBinding implements ViewBinding {
  /**
   * The top of the tree; it is kept private and exposed through getRoot, and it is the same object
   * as fragmentOrderFilterLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and non-null by construction, because bind returns an instance only
   * after every lookup has succeeded.
   */
  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final ChipGroup chipGroupContacts;

  @NonNull
  public final ChipGroup chipGroupMembers;

  @NonNull
  public final ChipGroup chipGroupRelationAssets;

  @NonNull
  public final ChipGroup chipGroupRelationContacts;

  @NonNull
  public final ChipGroup chipGroupRelationOrders;

  @NonNull
  public final ChipGroup chipGroupRelationTasks;

  @NonNull
  public final ChipGroup chipGroupResponsibles;

  @NonNull
  public final ChipGroup chipGroupSignatories;

  @NonNull
  public final ChipGroup chipGroupTagsFilter;

  /**
   * A TextInputLayout wraps a text field; the inner EditText is reached through the layout's
   * getEditText and is not held here.
   */
  @NonNull
  public final TextInputLayout contactSelector;

  @NonNull
  public final TextInputLayout dateCompleted;

  @NonNull
  public final TextInputLayout dateCreated;

  @NonNull
  public final TextInputLayout dateFinish;

  @NonNull
  public final TextInputLayout dateStart;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderFilterLayout;

  /**
   * A ConstraintLayout Group holds no views of its own; setting its visibility changes the
   * visibility of every view it references, so one call can show or hide a whole section.
   */
  @NonNull
  public final Group groupDuration;

  @NonNull
  public final Group groupRelations;

  @NonNull
  public final Group groupTags;

  @NonNull
  public final TextInputLayout memberSelector;

  @NonNull
  public final TextInputLayout responsibleSelector;

  @NonNull
  public final TextInputLayout signatorySelector;

  @NonNull
  public final TextInputLayout tagsFilterOptions;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextInputLayout tvRelationsAssets;

  @NonNull
  public final TextInputLayout tvRelationsContacts;

  @NonNull
  public final TextInputLayout tvRelationsOrders;

  @NonNull
  public final TextInputLayout tvRelationsTasks;

  @NonNull
  public final TextView tvRelationsTitle;

  @NonNull
  public final TextView tvTagsTitle;

  /**
   * Private so that only bind creates instances, after it has checked each view. The argument
   * order must match the call in bind: many neighbouring parameters share a type, so a swap would
   * still compile but wire the wrong views.
   */
  private FragmentOrdersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowResult, @NonNull ChipGroup chipGroupContacts,
      @NonNull ChipGroup chipGroupMembers, @NonNull ChipGroup chipGroupRelationAssets,
      @NonNull ChipGroup chipGroupRelationContacts, @NonNull ChipGroup chipGroupRelationOrders,
      @NonNull ChipGroup chipGroupRelationTasks, @NonNull ChipGroup chipGroupResponsibles,
      @NonNull ChipGroup chipGroupSignatories, @NonNull ChipGroup chipGroupTagsFilter,
      @NonNull TextInputLayout contactSelector, @NonNull TextInputLayout dateCompleted,
      @NonNull TextInputLayout dateCreated, @NonNull TextInputLayout dateFinish,
      @NonNull TextInputLayout dateStart, @NonNull ConstraintLayout fragmentOrderFilterLayout,
      @NonNull Group groupDuration, @NonNull Group groupRelations, @NonNull Group groupTags,
      @NonNull TextInputLayout memberSelector, @NonNull TextInputLayout responsibleSelector,
      @NonNull TextInputLayout signatorySelector, @NonNull TextInputLayout tagsFilterOptions,
      @NonNull TextInputLayout textInputTags, @NonNull TextView tvDurationTitle,
      @NonNull TextInputLayout tvRelationsAssets, @NonNull TextInputLayout tvRelationsContacts,
      @NonNull TextInputLayout tvRelationsOrders, @NonNull TextInputLayout tvRelationsTasks,
      @NonNull TextView tvRelationsTitle, @NonNull TextView tvTagsTitle) {
    this.rootView = rootView;
    this.btnShowResult = btnShowResult;
    this.chipGroupContacts = chipGroupContacts;
    this.chipGroupMembers = chipGroupMembers;
    this.chipGroupRelationAssets = chipGroupRelationAssets;
    this.chipGroupRelationContacts = chipGroupRelationContacts;
    this.chipGroupRelationOrders = chipGroupRelationOrders;
    this.chipGroupRelationTasks = chipGroupRelationTasks;
    this.chipGroupResponsibles = chipGroupResponsibles;
    this.chipGroupSignatories = chipGroupSignatories;
    this.chipGroupTagsFilter = chipGroupTagsFilter;
    this.contactSelector = contactSelector;
    this.dateCompleted = dateCompleted;
    this.dateCreated = dateCreated;
    this.dateFinish = dateFinish;
    this.dateStart = dateStart;
    this.fragmentOrderFilterLayout = fragmentOrderFilterLayout;
    this.groupDuration = groupDuration;
    this.groupRelations = groupRelations;
    this.groupTags = groupTags;
    this.memberSelector = memberSelector;
    this.responsibleSelector = responsibleSelector;
    this.signatorySelector = signatorySelector;
    this.tagsFilterOptions = tagsFilterOptions;
    this.textInputTags = textInputTags;
    this.tvDurationTitle = tvDurationTitle;
    this.tvRelationsAssets = tvRelationsAssets;
    this.tvRelationsContacts = tvRelationsContacts;
    this.tvRelationsOrders = tvRelationsOrders;
    this.tvRelationsTasks = tvRelationsTasks;
    this.tvRelationsTitle = tvRelationsTitle;
    this.tvTagsTitle = tvTagsTitle;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, the root's layout_ attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static FragmentOrdersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is then added by parent.addView
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentOrdersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; the
    // parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_orders_filter, parent, false);
    // Adding the view here rather than through the inflater keeps root pointing at the layout's
    // top view, whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required ID fails here, not during inflation.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, and the first one not found ends
   * the search. If rootView is not a ConstraintLayout and the lookups before the cast succeed, the
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentOrdersFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that comes back null breaks out of this labelled block and skips the return, so
    // the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found. For example, if chip_group_members is absent, id is R.id.chip_group_members and
      // the error message names it.
      id = R.id.btnShowResult;
      // findChildViewById searches the children of rootView, not rootView itself. If the view
      // found is of another class than the one declared, this assignment throws
      // ClassCastException.
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.chip_group_contacts;
      ChipGroup chipGroupContacts = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContacts == null) {
        break missingId;
      }

      id = R.id.chip_group_members;
      ChipGroup chipGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMembers == null) {
        break missingId;
      }

      id = R.id.chip_group_relation_assets;
      ChipGroup chipGroupRelationAssets = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRelationAssets == null) {
        break missingId;
      }

      id = R.id.chip_group_relation_contacts;
      ChipGroup chipGroupRelationContacts = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRelationContacts == null) {
        break missingId;
      }

      id = R.id.chip_group_relation_orders;
      ChipGroup chipGroupRelationOrders = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRelationOrders == null) {
        break missingId;
      }

      id = R.id.chip_group_relation_tasks;
      ChipGroup chipGroupRelationTasks = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRelationTasks == null) {
        break missingId;
      }

      id = R.id.chip_group_responsibles;
      ChipGroup chipGroupResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupResponsibles == null) {
        break missingId;
      }

      id = R.id.chip_group_signatories;
      ChipGroup chipGroupSignatories = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSignatories == null) {
        break missingId;
      }

      id = R.id.chip_group_tags_filter;
      ChipGroup chipGroupTagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTagsFilter == null) {
        break missingId;
      }

      id = R.id.contactSelector;
      TextInputLayout contactSelector = ViewBindings.findChildViewById(rootView, id);
      if (contactSelector == null) {
        break missingId;
      }

      id = R.id.dateCompleted;
      TextInputLayout dateCompleted = ViewBindings.findChildViewById(rootView, id);
      if (dateCompleted == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextInputLayout dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateFinish;
      TextInputLayout dateFinish = ViewBindings.findChildViewById(rootView, id);
      if (dateFinish == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextInputLayout dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      // A child search cannot return the root, so the root is cast and reused here.
      ConstraintLayout fragmentOrderFilterLayout = (ConstraintLayout) rootView;

      id = R.id.group_duration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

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

      id = R.id.memberSelector;
      TextInputLayout memberSelector = ViewBindings.findChildViewById(rootView, id);
      if (memberSelector == null) {
        break missingId;
      }

      id = R.id.responsibleSelector;
      TextInputLayout responsibleSelector = ViewBindings.findChildViewById(rootView, id);
      if (responsibleSelector == null) {
        break missingId;
      }

      id = R.id.signatorySelector;
      TextInputLayout signatorySelector = ViewBindings.findChildViewById(rootView, id);
      if (signatorySelector == null) {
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

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_relations_assets;
      TextInputLayout tvRelationsAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsAssets == null) {
        break missingId;
      }

      id = R.id.tv_relations_contacts;
      TextInputLayout tvRelationsContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsContacts == null) {
        break missingId;
      }

      id = R.id.tv_relations_orders;
      TextInputLayout tvRelationsOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsOrders == null) {
        break missingId;
      }

      id = R.id.tv_relations_tasks;
      TextInputLayout tvRelationsTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsTasks == null) {
        break missingId;
      }

      id = R.id.tv_relations_title;
      TextView tvRelationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags_title;
      TextView tvTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets all fields be marked
      // @NonNull.
      return new FragmentOrdersFilterBinding((ConstraintLayout) rootView, btnShowResult,
          chipGroupContacts, chipGroupMembers, chipGroupRelationAssets, chipGroupRelationContacts,
          chipGroupRelationOrders, chipGroupRelationTasks, chipGroupResponsibles,
          chipGroupSignatories, chipGroupTagsFilter, contactSelector, dateCompleted, dateCreated,
          dateFinish, dateStart, fragmentOrderFilterLayout, groupDuration, groupRelations, groupTags,
          memberSelector, responsibleSelector, signatorySelector, tagsFilterOptions, textInputTags,
          tvDurationTitle, tvRelationsAssets, tvRelationsContacts, tvRelationsOrders,
          tvRelationsTasks, tvRelationsTitle, tvTagsTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    // This local reuses the block's label name, which is legal because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

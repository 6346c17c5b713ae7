/*
 * Holds typed references to every view of the order filter screen layout, so calling code reads
 * fields instead of repeating ID lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind resolves each child by resource ID in a fixed order and passes them all
 * to the private constructor in one call. The only shared state is the set of final fields,
 * written once in the constructor and never changed afterwards. If any expected child is absent,
 * bind stops at that first gap and throws, so an instance exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each public field therefore refers to a view inside the tree that getRoot returns.
 */
public final class FragmentOrderFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract. It is the
   * same object as fragmentOrderFilterLayout, since bind assigns both from casts of the one root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final ChipGroup chipGroupTagsFilter;

  @NonNull
  public final View divider;

  /**
   * Not looked up by ID like the other fields: bind takes it straight from the root view, so this
   * field and getRoot return one identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderFilterLayout;

  /**
   * ConstraintLayout Group helpers like this one, groupRelations and groupTags, are not drawn
   * themselves. Changing a Group's visibility applies that visibility to the widgets it references
   * in the layout.
   */
  @NonNull
  public final Group groupDuration;

  @NonNull
  public final ChipGroup groupOrderAsset;

  @NonNull
  public final ChipGroup groupOrderCompany;

  @NonNull
  public final ChipGroup groupOrderContact;

  @NonNull
  public final ChipGroup groupOrderController;

  @NonNull
  public final ChipGroup groupOrderMembers;

  @NonNull
  public final ChipGroup groupOrderResponsible;

  @NonNull
  public final ChipGroup groupOrderStatus;

  @NonNull
  public final ChipGroup groupOrderStatusPaid;

  @NonNull
  public final Group groupRelations;

  @NonNull
  public final Group groupTags;

  /**
   * The two SwitchMaterial fields expose their checked state through isChecked; nothing in this
   * class reads or sets it.
   */
  @NonNull
  public final SwitchMaterial hideExpired;

  @NonNull
  public final SwitchMaterial onlyPastDue;

  @NonNull
  public final TextInputLayout orderAsset;

  @NonNull
  public final TextInputLayout orderCompany;

  @NonNull
  public final TextInputLayout orderContact;

  @NonNull
  public final TextInputLayout orderController;

  @NonNull
  public final TextInputLayout orderDateCreated;

  @NonNull
  public final TextInputLayout orderDateEnd;

  @NonNull
  public final TextInputLayout orderDateFinish;

  @NonNull
  public final TextInputLayout orderDateStart;

  @NonNull
  public final TextInputLayout orderMembers;

  @NonNull
  public final TextInputLayout orderPaidStatus;

  @NonNull
  public final TextInputLayout orderResponsible;

  @NonNull
  public final TextInputLayout orderRole;

  @NonNull
  public final TextInputLayout orderSide;

  @NonNull
  public final TextInputLayout orderStatus;

  @NonNull
  public final TextInputLayout tagsFilterOptions;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextView textViewGroupTitleDuration;

  @NonNull
  public final TextView textViewGroupTitleRelations;

  @NonNull
  public final TextView textViewGroupTitleTags;

  /**
   * Takes one argument per field in declaration order. Many parameters share a type, so swapping
   * two of the same type would still compile but store the wrong views. The call in bind must
   * therefore keep this order exactly.
   */
  private FragmentOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowResult, @NonNull ChipGroup chipGroupTagsFilter,
      @NonNull View divider, @NonNull ConstraintLayout fragmentOrderFilterLayout,
      @NonNull Group groupDuration, @NonNull ChipGroup groupOrderAsset,
      @NonNull ChipGroup groupOrderCompany, @NonNull ChipGroup groupOrderContact,
      @NonNull ChipGroup groupOrderController, @NonNull ChipGroup groupOrderMembers,
      @NonNull ChipGroup groupOrderResponsible, @NonNull ChipGroup groupOrderStatus,
      @NonNull ChipGroup groupOrderStatusPaid, @NonNull Group groupRelations,
      @NonNull Group groupTags, @NonNull SwitchMaterial hideExpired,
      @NonNull SwitchMaterial onlyPastDue, @NonNull TextInputLayout orderAsset,
      @NonNull TextInputLayout orderCompany, @NonNull TextInputLayout orderContact,
      @NonNull TextInputLayout orderController, @NonNull TextInputLayout orderDateCreated,
      @NonNull TextInputLayout orderDateEnd, @NonNull TextInputLayout orderDateFinish,
      @NonNull TextInputLayout orderDateStart, @NonNull TextInputLayout orderMembers,
      @NonNull TextInputLayout orderPaidStatus, @NonNull TextInputLayout orderResponsible,
      @NonNull TextInputLayout orderRole, @NonNull TextInputLayout orderSide,
      @NonNull TextInputLayout orderStatus, @NonNull TextInputLayout tagsFilterOptions,
      @NonNull TextInputLayout textInputTags, @NonNull TextView textViewGroupTitleDuration,
      @NonNull TextView textViewGroupTitleRelations, @NonNull TextView textViewGroupTitleTags) {
    // Plain assignment of each argument with no checks or setup, because every lookup and null
    // test has already happened in bind.
    this.rootView = rootView;
    this.btnShowResult = btnShowResult;
    this.chipGroupTagsFilter = chipGroupTagsFilter;
    this.divider = divider;
    this.fragmentOrderFilterLayout = fragmentOrderFilterLayout;
    this.groupDuration = groupDuration;
    this.groupOrderAsset = groupOrderAsset;
    this.groupOrderCompany = groupOrderCompany;
    this.groupOrderContact = groupOrderContact;
    this.groupOrderController = groupOrderController;
    this.groupOrderMembers = groupOrderMembers;
    this.groupOrderResponsible = groupOrderResponsible;
    this.groupOrderStatus = groupOrderStatus;
    this.groupOrderStatusPaid = groupOrderStatusPaid;
    this.groupRelations = groupRelations;
    this.groupTags = groupTags;
    this.hideExpired = hideExpired;
    this.onlyPastDue = onlyPastDue;
    this.orderAsset = orderAsset;
    this.orderCompany = orderCompany;
    this.orderContact = orderContact;
    this.orderController = orderController;
    this.orderDateCreated = orderDateCreated;
    this.orderDateEnd = orderDateEnd;
    this.orderDateFinish = orderDateFinish;
    this.orderDateStart = orderDateStart;
    this.orderMembers = orderMembers;
    this.orderPaidStatus = orderPaidStatus;
    this.orderResponsible = orderResponsible;
    this.orderRole = orderRole;
    this.orderSide = orderSide;
    this.orderStatus = orderStatus;
    this.tagsFilterOptions = tagsFilterOptions;
    this.textInputTags = textInputTags;
    this.textViewGroupTitleDuration = textViewGroupTitleDuration;
    this.textViewGroupTitleRelations = textViewGroupTitleRelations;
    this.textViewGroupTitleTags = textViewGroupTitleTags;
  }

  /**
   * Returns the root view that bind received, ready for a fragment to return from onCreateView or
   * to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attaching turned off and then adds the root by hand only when asked. A
   * true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout params for the
    // root that match that parent's type.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every listed ID somewhere below it. A root
   * of another type fails with ClassCastException at the first cast, before the later lookups run.
   */
  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // Holds the most recently tried resource ID, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each failed lookup leaves this labeled block with break, skips the return and falls through
    // to the throw below. Only a run where all lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.btnShowResult;
      // The generic lookup takes its type from the variable it is assigned to. A view found under
      // this ID but of another class therefore fails here with ClassCastException rather than
      // returning null.
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.chip_group_tags_filter;
      ChipGroup chipGroupTagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTagsFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is itself the layout this field
      // names. The cast comes after three lookups, so a wrong root type is reported only if those
      // three IDs were found first.
      ConstraintLayout fragmentOrderFilterLayout = (ConstraintLayout) rootView;

      id = R.id.group_duration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.group_order_asset;
      ChipGroup groupOrderAsset = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderAsset == null) {
        break missingId;
      }

      id = R.id.group_order_company;
      ChipGroup groupOrderCompany = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderCompany == null) {
        break missingId;
      }

      id = R.id.group_order_contact;
      ChipGroup groupOrderContact = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderContact == null) {
        break missingId;
      }

      id = R.id.group_order_controller;
      ChipGroup groupOrderController = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderController == null) {
        break missingId;
      }

      id = R.id.group_order_members;
      ChipGroup groupOrderMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderMembers == null) {
        break missingId;
      }

      id = R.id.group_order_responsible;
      ChipGroup groupOrderResponsible = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderResponsible == null) {
        break missingId;
      }

      id = R.id.group_order_status;
      ChipGroup groupOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderStatus == null) {
        break missingId;
      }

      id = R.id.group_order_status_paid;
      ChipGroup groupOrderStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderStatusPaid == null) {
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

      id = R.id.hide_expired;
      SwitchMaterial hideExpired = ViewBindings.findChildViewById(rootView, id);
      if (hideExpired == null) {
        break missingId;
      }

      id = R.id.onlyPastDue;
      SwitchMaterial onlyPastDue = ViewBindings.findChildViewById(rootView, id);
      if (onlyPastDue == null) {
        break missingId;
      }

      id = R.id.order_asset;
      TextInputLayout orderAsset = ViewBindings.findChildViewById(rootView, id);
      if (orderAsset == null) {
        break missingId;
      }

      id = R.id.order_company;
      TextInputLayout orderCompany = ViewBindings.findChildViewById(rootView, id);
      if (orderCompany == null) {
        break missingId;
      }

      id = R.id.order_contact;
      TextInputLayout orderContact = ViewBindings.findChildViewById(rootView, id);
      if (orderContact == null) {
        break missingId;
      }

      id = R.id.order_controller;
      TextInputLayout orderController = ViewBindings.findChildViewById(rootView, id);
      if (orderController == null) {
        break missingId;
      }

      id = R.id.order_date_created;
      TextInputLayout orderDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (orderDateCreated == null) {
        break missingId;
      }

      id = R.id.order_date_end;
      TextInputLayout orderDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderDateEnd == null) {
        break missingId;
      }

      id = R.id.order_date_finish;
      TextInputLayout orderDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (orderDateFinish == null) {
        break missingId;
      }

      id = R.id.order_date_start;
      TextInputLayout orderDateStart = ViewBindings.findChildViewById(rootView, id);
      if (orderDateStart == null) {
        break missingId;
      }

      id = R.id.order_members;
      TextInputLayout orderMembers = ViewBindings.findChildViewById(rootView, id);
      if (orderMembers == null) {
        break missingId;
      }

      id = R.id.order_paid_status;
      TextInputLayout orderPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidStatus == null) {
        break missingId;
      }

      id = R.id.order_responsible;
      TextInputLayout orderResponsible = ViewBindings.findChildViewById(rootView, id);
      if (orderResponsible == null) {
        break missingId;
      }

      id = R.id.order_role;
      TextInputLayout orderRole = ViewBindings.findChildViewById(rootView, id);
      if (orderRole == null) {
        break missingId;
      }

      id = R.id.order_side;
      TextInputLayout orderSide = ViewBindings.findChildViewById(rootView, id);
      if (orderSide == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextInputLayout orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.text_view_group_title_duration;
      TextView textViewGroupTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupTitleDuration == null) {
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

      // Casts rootView again for the private root field. fragmentOrderFilterLayout came from the
      // same object, so both fields refer to one view.
      return new FragmentOrderFilterBinding((ConstraintLayout) rootView, btnShowResult,
          chipGroupTagsFilter, divider, fragmentOrderFilterLayout, groupDuration,
          groupOrderAsset, groupOrderCompany, groupOrderContact, groupOrderController,
          groupOrderMembers, groupOrderResponsible, groupOrderStatus, groupOrderStatusPaid,
          groupRelations, groupTags, hideExpired, onlyPastDue, orderAsset, orderCompany,
          orderContact, orderController, orderDateCreated, orderDateEnd, orderDateFinish,
          orderDateStart, orderMembers, orderPaidStatus, orderResponsible, orderRole, orderSide,
          orderStatus, tagsFilterOptions, textInputTags, textViewGroupTitleDuration,
          textViewGroupTitleRelations, textViewGroupTitleTags);
    }
    // Turns the numeric ID into its full resource name, with package, type and entry, so the
    // message shows which layout entry is absent. An ID the resources do not know would instead
    // make getResourceName throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if both hide_expired
    // and order_role were absent, the message names hide_expired, because its check runs earlier
    // and ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

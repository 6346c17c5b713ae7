/*
 * Keeps typed references to the views of the fragment_order_create layout so the owning screen can
 * reach each one without searching the view tree again. Either inflate overload builds that layout
 * and passes its root to bind, which resolves 35 child ids one by one in a fixed sequence. Only
 * when every lookup succeeds does bind call the private constructor, which stores the views in
 * final fields. The first missing id ends the search and is reported by name in a
 * NullPointerException. getRoot returns the same layout object that fragmentOrderCreateLayout
 * holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;
import com.dortevel.components.textfield.DrawableTextView;

/**
 * Instances exist only through bind, since the constructor is private, so every instance has
 * passed all of bind's lookups.
 */
public final class FragmentOrderCreateBinding implements ViewBinding {
  /**
   * Root handed to bind; it serves as the ViewBinding root and is never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final ChipGroup chipGroupRelations;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final TextInputLayout contactSelector;

  @NonNull
  public final SwitchMaterial contactTypeSelector;

  @NonNull
  public final TextInputLayout controllerSelector;

  @NonNull
  public final TextInputLayout dateFinishAt;

  @NonNull
  public final TextInputLayout dateStartAt;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView editFieldsText;

  @NonNull
  public final TextInputLayout entityStatus;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it, so it
   * is present whenever the binding exists.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCreateLayout;

  /**
   * As a ConstraintLayout Group, a visibility change on it applies to every view it references in
   * the layout, so callers can show or hide that set of fields with one call.
   */
  @NonNull
  public final Group groupAdditionalFields;

  @NonNull
  public final Group groupAdditionalNotEditableFields;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final ChipGroup membersItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout textInputRelation;

  @NonNull
  public final TextInputLayout textInputRelationKind;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextInputEditText tiedDescription;

  @NonNull
  public final TextInputEditText tiedTitle;

  @NonNull
  public final TextInputEditText tietController;

  @NonNull
  public final TextInputEditText tietProcessStatus;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilFullAddress;

  @NonNull
  public final TextInputLayout tilMembers;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilPriceType;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvOrderStatusSubTitle;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final DrawableTextView tvWarning;

  private FragmentOrderCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull ChipGroup chipGroupRelations,
      @NonNull ChipGroup chipGroupTags, @NonNull TextInputLayout contactSelector,
      @NonNull SwitchMaterial contactTypeSelector, @NonNull TextInputLayout controllerSelector,
      @NonNull TextInputLayout dateFinishAt, @NonNull TextInputLayout dateStartAt,
      @NonNull View divider, @NonNull MaterialTextView editFieldsText,
      @NonNull TextInputLayout entityStatus, @NonNull RecyclerView filesContainer,
      @NonNull ConstraintLayout fragmentOrderCreateLayout, @NonNull Group groupAdditionalFields,
      @NonNull Group groupAdditionalNotEditableFields, @NonNull MaterialButton mbNext,
      @NonNull ChipGroup membersItems, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout textInputRelation, @NonNull TextInputLayout textInputRelationKind,
      @NonNull TextInputLayout textInputTags, @NonNull TextInputEditText tiedDescription,
      @NonNull TextInputEditText tiedTitle, @NonNull TextInputEditText tietController,
      @NonNull TextInputEditText tietProcessStatus, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilFullAddress, @NonNull TextInputLayout tilMembers,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilPriceType,
      @NonNull TextInputLayout tilTitle, @NonNull TextView tvOrderStatusSubTitle,
      @NonNull TextView tvOrderStatusTitle, @NonNull DrawableTextView tvWarning) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.chipGroupRelations = chipGroupRelations;
    this.chipGroupTags = chipGroupTags;
    this.contactSelector = contactSelector;
    this.contactTypeSelector = contactTypeSelector;
    this.controllerSelector = controllerSelector;
    this.dateFinishAt = dateFinishAt;
    this.dateStartAt = dateStartAt;
    this.divider = divider;
    this.editFieldsText = editFieldsText;
    this.entityStatus = entityStatus;
    this.filesContainer = filesContainer;
    this.fragmentOrderCreateLayout = fragmentOrderCreateLayout;
    this.groupAdditionalFields = groupAdditionalFields;
    this.groupAdditionalNotEditableFields = groupAdditionalNotEditableFields;
    this.mbNext = mbNext;
    this.membersItems = membersItems;
    this.nestedScrollView = nestedScrollView;
    this.textInputRelation = textInputRelation;
    this.textInputRelationKind = textInputRelationKind;
    this.textInputTags = textInputTags;
    this.tiedDescription = tiedDescription;
    this.tiedTitle = tiedTitle;
    this.tietController = tietController;
    this.tietProcessStatus = tietProcessStatus;
    this.tilAddress = tilAddress;
    this.tilCurrency = tilCurrency;
    this.tilDescription = tilDescription;
    this.tilFullAddress = tilFullAddress;
    this.tilMembers = tilMembers;
    this.tilPrice = tilPrice;
    this.tilPriceType = tilPriceType;
    this.tilTitle = tilTitle;
    this.tvOrderStatusSubTitle = tvOrderStatusSubTitle;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the inflated or bound root, the view a fragment or activity hands to the framework as
   * its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; with a null parent, layout parameters
   * declared on the root element are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly. A non-null parent with attachToParent false still lets the inflater build
   * layout parameters for the root.
   */
  @NonNull
  public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually below means this always yields the layout root
    // itself, which bind requires, rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_order_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attach, so if a view is missing the exception from bind is thrown
    // even though the root already sits inside parent.
    return bind(root);
  }

  /**
   * Accepts a root obtained elsewhere, such as an existing fragment view. The root must be a
   * ConstraintLayout, otherwise the casts below throw ClassCastException. A found view whose class
   * differs from its variable also fails with ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static FragmentOrderCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path with
    // id still holding the failing resource id; leaving the block any other way requires
    // returning.
    missingId: {
      id = R.id.btnAddFiles;
      // findChildViewById searches the children of rootView, not rootView itself; a null result
      // means no view with that id exists below the root.
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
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

      id = R.id.contactSelector;
      TextInputLayout contactSelector = ViewBindings.findChildViewById(rootView, id);
      if (contactSelector == null) {
        break missingId;
      }

      id = R.id.contactTypeSelector;
      SwitchMaterial contactTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeSelector == null) {
        break missingId;
      }

      id = R.id.controllerSelector;
      TextInputLayout controllerSelector = ViewBindings.findChildViewById(rootView, id);
      if (controllerSelector == null) {
        break missingId;
      }

      id = R.id.dateFinishAt;
      TextInputLayout dateFinishAt = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishAt == null) {
        break missingId;
      }

      id = R.id.dateStartAt;
      TextInputLayout dateStartAt = ViewBindings.findChildViewById(rootView, id);
      if (dateStartAt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editFieldsText;
      MaterialTextView editFieldsText = ViewBindings.findChildViewById(rootView, id);
      if (editFieldsText == null) {
        break missingId;
      }

      id = R.id.entityStatus;
      TextInputLayout entityStatus = ViewBindings.findChildViewById(rootView, id);
      if (entityStatus == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by search because it is the top element. If rootView
      // is not a ConstraintLayout this throws ClassCastException, but only after the twelve
      // earlier lookups succeed; a failure among those throws the missing-view exception first.
      ConstraintLayout fragmentOrderCreateLayout = (ConstraintLayout) rootView;

      id = R.id.group_additional_fields;
      Group groupAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalFields == null) {
        break missingId;
      }

      id = R.id.group_additional_not_editable_fields;
      Group groupAdditionalNotEditableFields = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalNotEditableFields == null) {
        break missingId;
      }

      id = R.id.mbNext;
      MaterialButton mbNext = ViewBindings.findChildViewById(rootView, id);
      if (mbNext == null) {
        break missingId;
      }

      id = R.id.membersItems;
      ChipGroup membersItems = ViewBindings.findChildViewById(rootView, id);
      if (membersItems == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.text_input_tags;
      TextInputLayout textInputTags = ViewBindings.findChildViewById(rootView, id);
      if (textInputTags == null) {
        break missingId;
      }

      id = R.id.tiedDescription;
      TextInputEditText tiedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tiedDescription == null) {
        break missingId;
      }

      id = R.id.tiedTitle;
      TextInputEditText tiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiedTitle == null) {
        break missingId;
      }

      id = R.id.tietController;
      TextInputEditText tietController = ViewBindings.findChildViewById(rootView, id);
      if (tietController == null) {
        break missingId;
      }

      id = R.id.tietProcessStatus;
      TextInputEditText tietProcessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tietProcessStatus == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCurrency;
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilFullAddress;
      TextInputLayout tilFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilFullAddress == null) {
        break missingId;
      }

      id = R.id.tilMembers;
      TextInputLayout tilMembers = ViewBindings.findChildViewById(rootView, id);
      if (tilMembers == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tilPriceType;
      TextInputLayout tilPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceType == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusSubTitle;
      TextView tvOrderStatusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusTitle;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      DrawableTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned views; the cast root fills both rootView and
      // fragmentOrderCreateLayout, so both fields point at one object.
      return new FragmentOrderCreateBinding((ConstraintLayout) rootView, btnAddFiles,
          chipGroupRelations, chipGroupTags, contactSelector, contactTypeSelector,
          controllerSelector, dateFinishAt, dateStartAt, divider, editFieldsText, entityStatus,
          filesContainer, fragmentOrderCreateLayout, groupAdditionalFields,
          groupAdditionalNotEditableFields, mbNext, membersItems, nestedScrollView,
          textInputRelation, textInputRelationKind, textInputTags, tiedDescription, tiedTitle,
          tietController, tietProcessStatus, tilAddress, tilCurrency, tilDescription, tilFullAddress,
          tilMembers, tilPrice, tilPriceType, tilTitle, tvOrderStatusSubTitle, tvOrderStatusTitle,
          tvWarning);
    }
    // Turns the numeric id back into its resource name for the message. Example: if tilPrice is
    // absent while every view before it exists, id still equals R.id.tilPrice here, and the
    // message names that id even if later views such as tilTitle are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at bind time
    // instead of on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

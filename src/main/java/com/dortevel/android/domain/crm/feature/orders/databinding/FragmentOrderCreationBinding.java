/*
 * Binds the views of the order-creation layout to typed fields: buttons, text input layouts and
 * edit texts, a chip group, two RecyclerViews, a nested scroll view and four ConstraintLayout
 * Group views. It follows the same path as the order-complete binding: either inflate method ends
 * in bind, which resolves every required child by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find. Callers therefore get either a binding
 * with all thirty-one public fields set or no binding at all, and no field needs a null check
 * afterwards.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.widget.CreateEntityRelationView;
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Every field is final and assigned exactly once in the private constructor, and the class keeps
 * no state beyond these view references.
 */
public final class FragmentOrderCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialTextView btnShowMore;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final TextInputLayout contractorSelector;

  @NonNull
  public final TextInputLayout dateFinishAt;

  @NonNull
  public final TextInputLayout dateStartAt;

  /**
   * Declared as plain View, so whatever class the layout uses under this id is accepted without a
   * type mismatch in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * Same object as rootView, exposed publicly under the layout's name because bind passes the cast
   * root for both.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCreation;

  /**
   * The four Group fields are required children like the rest, so a layout lacking any one of them
   * fails in bind just as a missing input would.
   */
  @NonNull
  public final Group groupAdditionalEditableFields;

  @NonNull
  public final Group groupAdditionalNotEditableFields;

  @NonNull
  public final Group groupPrimaryEditableFields;

  @NonNull
  public final Group groupPrimaryNotEditableFields;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * In this layout the progress_bar id holds a RelativeLayout, while the order-complete binding
   * maps the same id name to a CircularProgressIndicator. Each binding takes its type from its own
   * layout, so code touching both screens cannot treat the two fields alike.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final CreateEntityRelationView relationsView;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final TextInputLayout signatorySelector;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final MarkdownTextInputEditText textInputTaskDescription;

  @NonNull
  public final TextInputEditText tiedTitle;

  @NonNull
  public final TextInputEditText tietContractor;

  @NonNull
  public final TextInputEditText tietController;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilFullAddress;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Private so instances come only from bind, which has already checked each of these thirty-two
   * arguments for null.
   */
  private FragmentOrderCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull MaterialButton btnCreate,
      @NonNull MaterialTextView btnShowMore, @NonNull ChipGroup chipGroupTags,
      @NonNull TextInputLayout contractorSelector, @NonNull TextInputLayout dateFinishAt,
      @NonNull TextInputLayout dateStartAt, @NonNull View divider,
      @NonNull RecyclerView filesContainer, @NonNull ConstraintLayout fragmentOrderCreation,
      @NonNull Group groupAdditionalEditableFields,
      @NonNull Group groupAdditionalNotEditableFields, @NonNull Group groupPrimaryEditableFields,
      @NonNull Group groupPrimaryNotEditableFields, @NonNull MarkdownToolbarView markdownToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout progressBar,
      @NonNull CreateEntityRelationView relationsView, @NonNull RecyclerView rvMentions,
      @NonNull TextInputLayout signatorySelector, @NonNull TextInputLayout textInputTags,
      @NonNull MarkdownTextInputEditText textInputTaskDescription,
      @NonNull TextInputEditText tiedTitle, @NonNull TextInputEditText tietContractor,
      @NonNull TextInputEditText tietController, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilFullAddress, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.btnCreate = btnCreate;
    this.btnShowMore = btnShowMore;
    this.chipGroupTags = chipGroupTags;
    this.contractorSelector = contractorSelector;
    this.dateFinishAt = dateFinishAt;
    this.dateStartAt = dateStartAt;
    this.divider = divider;
    this.filesContainer = filesContainer;
    this.fragmentOrderCreation = fragmentOrderCreation;
    this.groupAdditionalEditableFields = groupAdditionalEditableFields;
    this.groupAdditionalNotEditableFields = groupAdditionalNotEditableFields;
    this.groupPrimaryEditableFields = groupPrimaryEditableFields;
    this.groupPrimaryNotEditableFields = groupPrimaryNotEditableFields;
    this.markdownToolbar = markdownToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.relationsView = relationsView;
    this.rvMentions = rvMentions;
    this.signatorySelector = signatorySelector;
    this.textInputTags = textInputTags;
    this.textInputTaskDescription = textInputTaskDescription;
    this.tiedTitle = tiedTitle;
    this.tietContractor = tietContractor;
    this.tietController = tietController;
    this.tilAddress = tilAddress;
    this.tilCurrency = tilCurrency;
    this.tilDescription = tilDescription;
    this.tilFullAddress = tilFullAddress;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToRoot is always false, so attaching
    // happens separately below. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, and success
    // returns from inside. Because checks run in declaration order, only the first gap is
    // reported: if both tilPrice and tilTitle were absent, the message would name tilPrice.
    missingId: {
      id = R.id.btnAddFiles;
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      // The generic lookup casts to the declared type at this assignment, so a view that exists
      // under this id but is not a MaterialTextView throws ClassCastException rather than being
      // reported as missing.
      MaterialTextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.chip_group_tags;
      ChipGroup chipGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTags == null) {
        break missingId;
      }

      id = R.id.contractorSelector;
      TextInputLayout contractorSelector = ViewBindings.findChildViewById(rootView, id);
      if (contractorSelector == null) {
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

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.filesContainer. That is harmless because
      // the next step reassigns id before any break can occur. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout fragmentOrderCreation = (ConstraintLayout) rootView;

      id = R.id.groupAdditionalEditableFields;
      Group groupAdditionalEditableFields = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalEditableFields == null) {
        break missingId;
      }

      id = R.id.groupAdditionalNotEditableFields;
      Group groupAdditionalNotEditableFields = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalNotEditableFields == null) {
        break missingId;
      }

      id = R.id.groupPrimaryEditableFields;
      Group groupPrimaryEditableFields = ViewBindings.findChildViewById(rootView, id);
      if (groupPrimaryEditableFields == null) {
        break missingId;
      }

      id = R.id.groupPrimaryNotEditableFields;
      Group groupPrimaryNotEditableFields = ViewBindings.findChildViewById(rootView, id);
      if (groupPrimaryNotEditableFields == null) {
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

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relationsView;
      CreateEntityRelationView relationsView = ViewBindings.findChildViewById(rootView, id);
      if (relationsView == null) {
        break missingId;
      }

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.signatorySelector;
      TextInputLayout signatorySelector = ViewBindings.findChildViewById(rootView, id);
      if (signatorySelector == null) {
        break missingId;
      }

      id = R.id.text_input_tags;
      TextInputLayout textInputTags = ViewBindings.findChildViewById(rootView, id);
      if (textInputTags == null) {
        break missingId;
      }

      id = R.id.text_input_task_description;
      // Same null check as the plain edit texts below, but the cast at assignment requires this id
      // to hold the markdown edit text class specifically, not any TextInputEditText.
      MarkdownTextInputEditText textInputTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaskDescription == null) {
        break missingId;
      }

      id = R.id.tiedTitle;
      TextInputEditText tiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiedTitle == null) {
        break missingId;
      }

      id = R.id.tietContractor;
      TextInputEditText tietContractor = ViewBindings.findChildViewById(rootView, id);
      if (tietContractor == null) {
        break missingId;
      }

      id = R.id.tietController;
      TextInputEditText tietController = ViewBindings.findChildViewById(rootView, id);
      if (tietController == null) {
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

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      // Last of the thirty lookups, so passing this check means every required child was found and
      // the constructor can run.
      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as the private rootView and as
      // fragmentOrderCreation, so getRoot and that field return the same object.
      return new FragmentOrderCreationBinding((ConstraintLayout) rootView, btnAddFiles, btnCreate,
          btnShowMore, chipGroupTags, contractorSelector, dateFinishAt, dateStartAt, divider,
          filesContainer, fragmentOrderCreation, groupAdditionalEditableFields,
          groupAdditionalNotEditableFields, groupPrimaryEditableFields,
          groupPrimaryNotEditableFields, markdownToolbar, nestedScrollView, progressBar,
          relationsView, rvMentions, signatorySelector, textInputTags, textInputTaskDescription,
          tiedTitle, tietContractor, tietController, tilAddress, tilCurrency, tilDescription,
          tilFullAddress, tilPrice, tilTitle);
    }
    // getResourceName turns the int id into its "package:id/name" form; for example, an absent
    // tilCurrency gives a message ending in ":id/tilCurrency".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

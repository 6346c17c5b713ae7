/*
 * Gives typed access to the views of the fragment_asset_form_create layout, using the same
 * inflate-then-bind path as FragmentAssetFormBinding. Besides the shared form inputs, buttons,
 * markdown toolbar, mentions list and included files layout, it holds two ChipGroups, two
 * ConstraintLayout Group helpers, inputs for relation, relation kind and tags, and a relations
 * label. bind checks every id in a fixed order and throws on the first absent one, so callers
 * either get a fully populated instance or an exception naming the missing view. The responsible
 * input is looked up under text_input_responsible, not tilResponsible, and its field is named
 * after that id.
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
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Implements ViewBinding, and getRoot returns the top ConstraintLayout. Every view field is
 * public, final and marked NonNull, and all are filled only when bind succeeds.
 */
public final class FragmentAssetFormCreateBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectYourself;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * ChipGroup found under the chipGroupRelations id. Chips are added to it or removed from it
   * through the Material ChipGroup API at runtime.
   */
  @NonNull
  public final ChipGroup chipGroupRelations;

  /**
   * ChipGroup found under the chipGroupTags id, the tag counterpart of chipGroupRelations.
   */
  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentAssetFormCreateLayout;

  /**
   * ConstraintLayout Group helper. Setting its visibility applies to all the views it references,
   * so one call can show or hide them together.
   */
  @NonNull
  public final Group groupRelations;

  /**
   * Second Group helper, found under the groupTags id. It behaves like groupRelations for the
   * views it references.
   */
  @NonNull
  public final Group groupTags;

  /**
   * Binding for the included layout under the layoutFiles id. That layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAttachingFilesBinding layoutFiles;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvMentions;

  /**
   * Holds the responsible input. Its name follows the text_input_responsible id, unlike the
   * til-prefixed fields around it.
   */
  @NonNull
  public final TextInputLayout textInputResponsible;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextInputLayout tilRelation;

  @NonNull
  public final TextInputLayout tilRelationKind;

  @NonNull
  public final TextInputLayout tilTags;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvRelationsLabel;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private FragmentAssetFormCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectYourself, @NonNull MaterialButton btnSend,
      @NonNull ChipGroup chipGroupRelations, @NonNull ChipGroup chipGroupTags,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout fragmentAssetFormCreateLayout, @NonNull Group groupRelations,
      @NonNull Group groupTags, @NonNull LayoutAttachingFilesBinding layoutFiles,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvMentions, @NonNull TextInputLayout textInputResponsible,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCategory,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilNumber, @NonNull TextInputLayout tilRelation,
      @NonNull TextInputLayout tilRelationKind, @NonNull TextInputLayout tilTags,
      @NonNull TextInputLayout tilTitle, @NonNull TextView tvRelationsLabel) {
    this.rootView = rootView;
    this.btnSelectYourself = btnSelectYourself;
    this.btnSend = btnSend;
    this.chipGroupRelations = chipGroupRelations;
    this.chipGroupTags = chipGroupTags;
    this.contentLayout = contentLayout;
    this.fragmentAssetFormCreateLayout = fragmentAssetFormCreateLayout;
    this.groupRelations = groupRelations;
    this.groupTags = groupTags;
    this.layoutFiles = layoutFiles;
    this.markdownToolbar = markdownToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rvMentions = rvMentions;
    this.textInputResponsible = textInputResponsible;
    this.tilAddress = tilAddress;
    this.tilCategory = tilCategory;
    this.tilDate = tilDate;
    this.tilDescription = tilDescription;
    this.tilNumber = tilNumber;
    this.tilRelation = tilRelation;
    this.tilRelationKind = tilRelationKind;
    this.tilTags = tilTags;
    this.tilTitle = tilTitle;
    this.tvRelationsLabel = tvRelationsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, the same as calling the three-argument form with null
   * and false.
   */
  @NonNull
  public static FragmentAssetFormCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The parent is given to the inflater with
   * attachToRoot false so it builds the root's layout params, and this method then adds the root
   * itself before binding.
   */
  @NonNull
  public static FragmentAssetFormCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_form_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts for the root and
   * fragmentAssetFormCreateLayout fail with ClassCastException. Because id is overwritten before
   * each lookup and the first null breaks out, only the first missing view in lookup order is
   * reported. For example, if both groupTags and tvRelationsLabel are absent, the message names
   * groupTags.
   */
  @NonNull
  public static FragmentAssetFormCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSelectYourself;
      MaterialButton btnSelectYourself = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYourself == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The ChipGroups are looked up right after the buttons, so a layout missing one fails before
      // any later field is checked.
      id = R.id.chipGroupRelations;
      ChipGroup chipGroupRelations = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRelations == null) {
        break missingId;
      }

      id = R.id.chipGroupTags;
      ChipGroup chipGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTags == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root fills this field directly, with no lookup and no change to id, so this step
      // cannot trigger the missing-view exception.
      ConstraintLayout fragmentAssetFormCreateLayout = (ConstraintLayout) rootView;

      // The Group helpers are found by id like the other views. A missing Group aborts binding in
      // the same way as a missing input.
      id = R.id.groupRelations;
      Group groupRelations = ViewBindings.findChildViewById(rootView, id);
      if (groupRelations == null) {
        break missingId;
      }

      id = R.id.groupTags;
      Group groupTags = ViewBindings.findChildViewById(rootView, id);
      if (groupTags == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, and only then wrapped in its own
      // binding.
      id = R.id.layoutFiles;
      View layoutFilesView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilesView == null) {
        break missingId;
      }
      // The nested binding is built from the found include view, not from rootView.
      LayoutAttachingFilesBinding layoutFiles = LayoutAttachingFilesBinding.bind(layoutFilesView);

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

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      // This lookup uses the text_input_responsible id, so a layout that names the responsible
      // input differently breaks out here and reports that name.
      id = R.id.text_input_responsible;
      TextInputLayout textInputResponsible = ViewBindings.findChildViewById(rootView, id);
      if (textInputResponsible == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilNumber;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      id = R.id.tilRelation;
      TextInputLayout tilRelation = ViewBindings.findChildViewById(rootView, id);
      if (tilRelation == null) {
        break missingId;
      }

      id = R.id.tilRelationKind;
      TextInputLayout tilRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationKind == null) {
        break missingId;
      }

      id = R.id.tilTags;
      TextInputLayout tilTags = ViewBindings.findChildViewById(rootView, id);
      if (tilTags == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The last lookup, so a missing relations label is reported only when every earlier view is
      // present.
      id = R.id.tvRelationsLabel;
      TextView tvRelationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsLabel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is cast again to fill the private
      // rootView field alongside the public alias.
      return new FragmentAssetFormCreateBinding((ConstraintLayout) rootView, btnSelectYourself,
          btnSend, chipGroupRelations, chipGroupTags, contentLayout, fragmentAssetFormCreateLayout,
          groupRelations, groupTags, layoutFiles, markdownToolbar, nestedScrollView, rvMentions,
          textInputResponsible, tilAddress, tilCategory, tilDate, tilDescription, tilNumber,
          tilRelation, tilRelationKind, tilTags, tilTitle, tvRelationsLabel);
    }
    // Resolves the id of the failed lookup to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an unchecked NullPointerException. The message is the fixed
    // prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_asset_filter layout to typed view references for a filter form built from
 * chip groups, text input layouts and constraint groups. inflate creates the view tree and passes
 * its root to bind, which finds every required child by resource ID in a fixed order and builds an
 * instance only when all are present. The root must be a ConstraintLayout and is stored twice, as
 * rootView and as fragmentAssetFilterLayout. A missing view stops binding with a
 * NullPointerException carrying the readable resource name of the first ID not found. Because
 * every lookup happens once, up front, later code can use the fields directly without null checks.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * Holds the filter form's views and never changes them. It can only be obtained through bind,
 * since the constructor is private, so no instance exists with a missing view.
 */
public final class FragmentAssetFilterBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; the same object as fragmentAssetFilterLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final TextView btnSelectYourselfAsAuthor;

  @NonNull
  public final TextView btnSelectYourselfAsResponsible;

  @NonNull
  public final ChipGroup chipGroupAuthor;

  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final ChipGroup chipGroupResponsibles;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout found by lookup below the root, so it is a separate view from rootView even
   * though both have this type.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * The root itself, cast in bind with no lookup, not a child view.
   */
  @NonNull
  public final ConstraintLayout fragmentAssetFilterLayout;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together; this
   * binding only looks it up and does not set which views those are.
   */
  @NonNull
  public final Group groupRelations;

  @NonNull
  public final Group groupTags;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The only TextInputEditText field here; the other text entries are held as their
   * TextInputLayout containers.
   */
  @NonNull
  public final TextInputEditText ordersInput;

  /**
   * Like the other selected chip groups, this is looked up by its own ID, separately from the
   * TextInputLayout of the same subject.
   */
  @NonNull
  public final ChipGroup selectedAssets;

  @NonNull
  public final ChipGroup selectedContacts;

  @NonNull
  public final ChipGroup selectedOrders;

  @NonNull
  public final ChipGroup selectedTasks;

  @NonNull
  public final TextInputLayout tilAssets;

  @NonNull
  public final TextInputLayout tilAuthor;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilContacts;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilOrders;

  @NonNull
  public final TextInputLayout tilResponsible;

  @NonNull
  public final TextInputLayout tilTags;

  @NonNull
  public final TextInputLayout tilTagsFilterOptions;

  @NonNull
  public final TextInputLayout tilTasks;

  @NonNull
  public final TextView tvRelationsTitle;

  @NonNull
  public final TextView tvTagsLabel;

  /**
   * Only assigns the references; lookups and null checks all happen in bind beforehand, which
   * keeps the non-null markings true.
   */
  private FragmentAssetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull TextView btnSelectYourselfAsAuthor,
      @NonNull TextView btnSelectYourselfAsResponsible, @NonNull ChipGroup chipGroupAuthor,
      @NonNull ChipGroup chipGroupCategories, @NonNull ChipGroup chipGroupResponsibles,
      @NonNull ChipGroup chipGroupTags, @NonNull View divider,
      @NonNull ConstraintLayout filterContainer, @NonNull ConstraintLayout fragmentAssetFilterLayout,
      @NonNull Group groupRelations, @NonNull Group groupTags,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText ordersInput,
      @NonNull ChipGroup selectedAssets, @NonNull ChipGroup selectedContacts,
      @NonNull ChipGroup selectedOrders, @NonNull ChipGroup selectedTasks,
      @NonNull TextInputLayout tilAssets, @NonNull TextInputLayout tilAuthor,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilContacts,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilOrders,
      @NonNull TextInputLayout tilResponsible, @NonNull TextInputLayout tilTags,
      @NonNull TextInputLayout tilTagsFilterOptions, @NonNull TextInputLayout tilTasks,
      @NonNull TextView tvRelationsTitle, @NonNull TextView tvTagsLabel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnSelectYourselfAsAuthor = btnSelectYourselfAsAuthor;
    this.btnSelectYourselfAsResponsible = btnSelectYourselfAsResponsible;
    this.chipGroupAuthor = chipGroupAuthor;
    this.chipGroupCategories = chipGroupCategories;
    this.chipGroupResponsibles = chipGroupResponsibles;
    this.chipGroupTags = chipGroupTags;
    this.divider = divider;
    this.filterContainer = filterContainer;
    this.fragmentAssetFilterLayout = fragmentAssetFilterLayout;
    this.groupRelations = groupRelations;
    this.groupTags = groupTags;
    this.nestedScrollView = nestedScrollView;
    this.ordersInput = ordersInput;
    this.selectedAssets = selectedAssets;
    this.selectedContacts = selectedContacts;
    this.selectedOrders = selectedOrders;
    this.selectedTasks = selectedTasks;
    this.tilAssets = tilAssets;
    this.tilAuthor = tilAuthor;
    this.tilCategory = tilCategory;
    this.tilContacts = tilContacts;
    this.tilDate = tilDate;
    this.tilOrders = tilOrders;
    this.tilResponsible = tilResponsible;
    this.tilTags = tilTags;
    this.tilTagsFilterOptions = tilTagsFilterOptions;
    this.tilTasks = tilTasks;
    this.tvRelationsTitle = tvRelationsTitle;
    this.tvTagsLabel = tvTagsLabel;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing ViewBinding's View type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached;
   * the caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentAssetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the inflater returns the layout's own root; bind must
    // receive that root, not parent, to search and cast the right view. A non-null parent still
    // lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_asset_filter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as it is cast without a check; another type fails with a
   * ClassCastException, and unlike a missing child that case produces no ID-based message.
   */
  @NonNull
  public static FragmentAssetFilterBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the view that was not found.
    int id;
    // A null result breaks out of this labeled block, skipping the return and reaching the throw
    // below. Lookups run in the order written, so only the first missing ID is named: if both
    // tilDate and tvTagsLabel were missing, the message would name tilDate and tvTagsLabel would
    // never be checked.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnSelectYourselfAsAuthor;
      TextView btnSelectYourselfAsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYourselfAsAuthor == null) {
        break missingId;
      }

      id = R.id.btnSelectYourselfAsResponsible;
      TextView btnSelectYourselfAsResponsible = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYourselfAsResponsible == null) {
        break missingId;
      }

      id = R.id.chipGroupAuthor;
      ChipGroup chipGroupAuthor = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAuthor == null) {
        break missingId;
      }

      id = R.id.chipGroupCategories;
      ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategories == null) {
        break missingId;
      }

      id = R.id.chipGroupResponsibles;
      ChipGroup chipGroupResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupResponsibles == null) {
        break missingId;
      }

      id = R.id.chipGroupTags;
      ChipGroup chipGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTags == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Looked up by filter_container, an ID whose spelling differs from the field name, so
      // renaming one does not rename the other.
      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot fail and leaves id as it was.
      ConstraintLayout fragmentAssetFilterLayout = (ConstraintLayout) rootView;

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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ordersInput;
      TextInputEditText ordersInput = ViewBindings.findChildViewById(rootView, id);
      if (ordersInput == null) {
        break missingId;
      }

      id = R.id.selectedAssets;
      ChipGroup selectedAssets = ViewBindings.findChildViewById(rootView, id);
      if (selectedAssets == null) {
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

      id = R.id.tilAssets;
      TextInputLayout tilAssets = ViewBindings.findChildViewById(rootView, id);
      if (tilAssets == null) {
        break missingId;
      }

      id = R.id.tilAuthor;
      TextInputLayout tilAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tilAuthor == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilContacts;
      TextInputLayout tilContacts = ViewBindings.findChildViewById(rootView, id);
      if (tilContacts == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilOrders;
      TextInputLayout tilOrders = ViewBindings.findChildViewById(rootView, id);
      if (tilOrders == null) {
        break missingId;
      }

      id = R.id.tilResponsible;
      TextInputLayout tilResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tilResponsible == null) {
        break missingId;
      }

      id = R.id.tilTags;
      TextInputLayout tilTags = ViewBindings.findChildViewById(rootView, id);
      if (tilTags == null) {
        break missingId;
      }

      id = R.id.tilTagsFilterOptions;
      TextInputLayout tilTagsFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (tilTagsFilterOptions == null) {
        break missingId;
      }

      id = R.id.tilTasks;
      TextInputLayout tilTasks = ViewBindings.findChildViewById(rootView, id);
      if (tilTasks == null) {
        break missingId;
      }

      id = R.id.tvRelationsTitle;
      TextView tvRelationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsTitle == null) {
        break missingId;
      }

      id = R.id.tvTagsLabel;
      TextView tvTagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed both as rootView and as
      // fragmentAssetFilterLayout.
      return new FragmentAssetFilterBinding((ConstraintLayout) rootView, btnApply,
          btnSelectYourselfAsAuthor, btnSelectYourselfAsResponsible, chipGroupAuthor,
          chipGroupCategories, chipGroupResponsibles, chipGroupTags, divider, filterContainer,
          fragmentAssetFilterLayout, groupRelations, groupTags, nestedScrollView, ordersInput,
          selectedAssets, selectedContacts, selectedOrders, selectedTasks, tilAssets, tilAuthor,
          tilCategory, tilContacts, tilDate, tilOrders, tilResponsible, tilTags,
          tilTagsFilterOptions, tilTasks, tvRelationsTitle, tvTagsLabel);
    }
    // Turns the numeric ID still held in id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

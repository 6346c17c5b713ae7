/*
 * Wraps the backlog filter layout, which is rooted in a ConstraintLayout, and exposes its input
 * fields, chip groups, switches, the tags Group and divider, and the result button as typed final
 * fields. inflate builds the tree from R.layout.fragment_backlog_fillter and passes its root to
 * bind. bind looks up eighteen required ids one after another and calls the private constructor
 * only when all are present. Otherwise it throws with the name of the first id it could not find.
 * Callers can also pass an already inflated tree straight to bind. Either way, the binding never
 * changes after it is built.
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

public final class FragmentBacklogFillterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Unlike FragmentBacklogBinding, this binding does not
   * also expose the root as a public field.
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
  public final NestedScrollView content;

  /**
   * Typed as a plain View, so the cast in bind accepts a view of any class with this id; only its
   * absence fails.
   */
  @NonNull
  public final View dividerTags;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies the
   * change to the views it references, so those views can be toggled together.
   */
  @NonNull
  public final Group groupTags;

  @NonNull
  public final TextInputLayout responsibles;

  @NonNull
  public final ChipGroup selectedAssets;

  @NonNull
  public final ChipGroup selectedAuthors;

  @NonNull
  public final ChipGroup selectedResponsibles;

  @NonNull
  public final ChipGroup selectedSprints;

  @NonNull
  public final TextInputLayout sprints;

  @NonNull
  public final SwitchMaterial switchFavorite;

  @NonNull
  public final SwitchMaterial switchTaskWithoutSprint;

  @NonNull
  public final TextInputLayout tagsFilterOptions;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextView textViewGroupTitleTags;

  /**
   * Only bind calls this constructor, after checking each of the eighteen lookups for null, so no
   * field here is ever null.
   */
  private FragmentBacklogFillterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout assets, @NonNull TextInputLayout authors,
      @NonNull MaterialButton btnShowResult, @NonNull ChipGroup chipGroupTagsFilter,
      @NonNull NestedScrollView content, @NonNull View dividerTags, @NonNull Group groupTags,
      @NonNull TextInputLayout responsibles, @NonNull ChipGroup selectedAssets,
      @NonNull ChipGroup selectedAuthors, @NonNull ChipGroup selectedResponsibles,
      @NonNull ChipGroup selectedSprints, @NonNull TextInputLayout sprints,
      @NonNull SwitchMaterial switchFavorite, @NonNull SwitchMaterial switchTaskWithoutSprint,
      @NonNull TextInputLayout tagsFilterOptions, @NonNull TextInputLayout textInputTags,
      @NonNull TextView textViewGroupTitleTags) {
    this.rootView = rootView;
    this.assets = assets;
    this.authors = authors;
    this.btnShowResult = btnShowResult;
    this.chipGroupTagsFilter = chipGroupTagsFilter;
    this.content = content;
    this.dividerTags = dividerTags;
    this.groupTags = groupTags;
    this.responsibles = responsibles;
    this.selectedAssets = selectedAssets;
    this.selectedAuthors = selectedAuthors;
    this.selectedResponsibles = selectedResponsibles;
    this.selectedSprints = selectedSprints;
    this.sprints = sprints;
    this.switchFavorite = switchFavorite;
    this.switchTaskWithoutSprint = switchTaskWithoutSprint;
    this.tagsFilterOptions = tagsFilterOptions;
    this.textInputTags = textInputTags;
    this.textViewGroupTitleTags = textViewGroupTitleTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacklogFillterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacklogFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the caller asked, so the returned view is the layout
    // root, not the parent, and bind's cast to ConstraintLayout works on it. Passing the parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_backlog_fillter, parent, false);
    // Attaches by hand after inflating. A true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null ends them. For example, if selectedAuthors
   * and sprints are both absent, only selectedAuthors is reported, because the lookup for sprints
   * is never reached.
   */
  @NonNull
  public static FragmentBacklogFillterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out to the throw below with id still set to the id that failed.
    // Falling through to the return inside means all eighteen views were found.
    missingId: {
      id = R.id.assets;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id. Its result is cast to TextInputLayout here, so a different class with this id throws
      // ClassCastException instead.
      TextInputLayout assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.authors;
      TextInputLayout authors = ViewBindings.findChildViewById(rootView, id);
      if (authors == null) {
        break missingId;
      }

      id = R.id.btnShowResult;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.chip_group_tags_filter;
      ChipGroup chipGroupTagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTagsFilter == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_tags;
      View dividerTags = ViewBindings.findChildViewById(rootView, id);
      if (dividerTags == null) {
        break missingId;
      }

      id = R.id.group_tags;
      // Looked up like any other view, so a layout without group_tags fails here even though the
      // Group only controls other views.
      Group groupTags = ViewBindings.findChildViewById(rootView, id);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.responsibles;
      TextInputLayout responsibles = ViewBindings.findChildViewById(rootView, id);
      if (responsibles == null) {
        break missingId;
      }

      id = R.id.selectedAssets;
      ChipGroup selectedAssets = ViewBindings.findChildViewById(rootView, id);
      if (selectedAssets == null) {
        break missingId;
      }

      id = R.id.selectedAuthors;
      ChipGroup selectedAuthors = ViewBindings.findChildViewById(rootView, id);
      if (selectedAuthors == null) {
        break missingId;
      }

      id = R.id.selectedResponsibles;
      ChipGroup selectedResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (selectedResponsibles == null) {
        break missingId;
      }

      id = R.id.selectedSprints;
      ChipGroup selectedSprints = ViewBindings.findChildViewById(rootView, id);
      if (selectedSprints == null) {
        break missingId;
      }

      id = R.id.sprints;
      TextInputLayout sprints = ViewBindings.findChildViewById(rootView, id);
      if (sprints == null) {
        break missingId;
      }

      id = R.id.switchFavorite;
      SwitchMaterial switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.switchTaskWithoutSprint;
      SwitchMaterial switchTaskWithoutSprint = ViewBindings.findChildViewById(rootView, id);
      if (switchTaskWithoutSprint == null) {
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

      id = R.id.text_view_group_title_tags;
      TextView textViewGroupTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupTitleTags == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root passes every lookup
      // and then throws ClassCastException here.
      return new FragmentBacklogFillterBinding((ConstraintLayout) rootView, assets, authors,
          btnShowResult, chipGroupTagsFilter, content, dividerTags, groupTags, responsibles,
          selectedAssets, selectedAuthors, selectedResponsibles, selectedSprints, sprints,
          switchFavorite, switchTaskWithoutSprint, tagsFilterOptions, textInputTags,
          textViewGroupTitleTags);
    }
    // Turns the failing numeric id into its package:type/entry resource name; in the example above
    // the message ends in id/selectedAuthors.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

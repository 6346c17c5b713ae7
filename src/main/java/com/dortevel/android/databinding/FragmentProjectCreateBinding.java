/*
 * Wraps the project creation form layout, exposing its text input layouts, member chip group,
 * mention list, markdown toolbar, scroll view and save button as typed fields. inflate builds the
 * view tree from R.layout.fragment_project_create and hands its root to bind. bind checks each
 * required child in turn and throws on the first one that is absent. Only when all are found does
 * the private constructor store them.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

public final class FragmentProjectCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout description;

  /**
   * This field holds the same object as rootView, because bind assigns the cast root to it; the
   * root is therefore exposed under a public name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentProjectCreate;

  @NonNull
  public final TextInputLayout manager;

  /**
   * A widget type from this project's components; the assignment in bind requires the view under
   * markdown_toolbar to be this class or a subclass.
   */
  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final TextInputLayout members;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ChipGroup selectedMembers;

  @NonNull
  public final TextInputLayout title;

  private FragmentProjectCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout description, @NonNull ConstraintLayout fragmentProjectCreate,
      @NonNull TextInputLayout manager, @NonNull MarkdownToolbarView markdownToolbar,
      @NonNull TextInputLayout members, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvMentions, @NonNull MaterialButton save,
      @NonNull ChipGroup selectedMembers, @NonNull TextInputLayout title) {
    this.rootView = rootView;
    this.description = description;
    this.fragmentProjectCreate = fragmentProjectCreate;
    this.manager = manager;
    this.markdownToolbar = markdownToolbar;
    this.members = members;
    this.nestedScrollView = nestedScrollView;
    this.rvMentions = rvMentions;
    this.save = save;
    this.selectedMembers = selectedMembers;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentProjectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent, yet
    // still returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_project_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the value it tried, and the code after
    // the block turns that id into the error message.
    missingId: {
      id = R.id.description;
      TextInputLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. A root of another type
      // throws ClassCastException here, after the description lookup but before the remaining
      // ones.
      ConstraintLayout fragmentProjectCreate = (ConstraintLayout) rootView;

      id = R.id.manager;
      TextInputLayout manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.members;
      TextInputLayout members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectedMembers;
      ChipGroup selectedMembers = ViewBindings.findChildViewById(rootView, id);
      if (selectedMembers == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentProjectCreate, so both
      // fields refer to one view.
      return new FragmentProjectCreateBinding((ConstraintLayout) rootView, description,
          fragmentProjectCreate, manager, markdownToolbar, members, nestedScrollView, rvMentions,
          save, selectedMembers, title);
    }
    // getResourceName maps the int id to its package:type/entry name, so the error names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the storage filter form. Its NestedScrollView root holds TextInputLayout fields,
 * ChipGroups for chosen values, a relations section with an arrow image and two LinearLayouts, and
 * a button to show results. inflate builds the tree, and bind resolves all eighteen child views by
 * id in a fixed order, so later code can use the public fields without null checks. The private
 * constructor only stores what bind found, and getRoot returns the scroll view for the caller to
 * display.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentStorageFilterBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout author;

  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final TextInputLayout contacts;

  @NonNull
  public final TextInputLayout dateCreated;

  @NonNull
  public final TextInputLayout department;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final TextInputLayout orders;

  @NonNull
  public final TextInputLayout projects;

  @NonNull
  public final ImageView relationArrow;

  @NonNull
  public final LinearLayout relationFilters;

  /**
   * This class holds the six ChipGroup references only; it adds no chips and registers no
   * listeners, so populating them is left to the caller.
   */
  @NonNull
  public final ChipGroup selectedAuthors;

  @NonNull
  public final ChipGroup selectedContacts;

  @NonNull
  public final ChipGroup selectedDepartments;

  @NonNull
  public final ChipGroup selectedOrders;

  @NonNull
  public final ChipGroup selectedProjects;

  @NonNull
  public final ChipGroup selectedTasks;

  @NonNull
  public final LinearLayout showRelationsFilters;

  @NonNull
  public final TextInputLayout tasks;

  /**
   * The constructor takes all eighteen views in the order bind finds them, which is the
   * alphabetical order of their ids. Reordering the parameters means updating the single call in
   * bind.
   */
  private FragmentStorageFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout author, @NonNull MaterialButton btnShowResult,
      @NonNull TextInputLayout contacts, @NonNull TextInputLayout dateCreated,
      @NonNull TextInputLayout department, @NonNull LinearLayoutCompat filterContainer,
      @NonNull TextInputLayout orders, @NonNull TextInputLayout projects,
      @NonNull ImageView relationArrow, @NonNull LinearLayout relationFilters,
      @NonNull ChipGroup selectedAuthors, @NonNull ChipGroup selectedContacts,
      @NonNull ChipGroup selectedDepartments, @NonNull ChipGroup selectedOrders,
      @NonNull ChipGroup selectedProjects, @NonNull ChipGroup selectedTasks,
      @NonNull LinearLayout showRelationsFilters, @NonNull TextInputLayout tasks) {
    this.rootView = rootView;
    this.author = author;
    this.btnShowResult = btnShowResult;
    this.contacts = contacts;
    this.dateCreated = dateCreated;
    this.department = department;
    this.filterContainer = filterContainer;
    this.orders = orders;
    this.projects = projects;
    this.relationArrow = relationArrow;
    this.relationFilters = relationFilters;
    this.selectedAuthors = selectedAuthors;
    this.selectedContacts = selectedContacts;
    this.selectedDepartments = selectedDepartments;
    this.selectedOrders = selectedOrders;
    this.selectedProjects = selectedProjects;
    this.selectedTasks = selectedTasks;
    this.showRelationsFilters = showRelationsFilters;
    this.tasks = tasks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent and the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attachToParent true, parent must be non-null, or
    // the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_storage_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and stop at the first miss. When several views are
      // missing, only the earliest is named in the exception; for example, author is named before
      // tasks.
      id = R.id.author;
      TextInputLayout author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.btnShowResult;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextInputLayout contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextInputLayout dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.department;
      TextInputLayout department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      // The local's type must match the view class in the layout. A view with this id but of
      // another class fails the implicit cast with a ClassCastException, not the missing-view
      // error.
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.orders;
      TextInputLayout orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.projects;
      TextInputLayout projects = ViewBindings.findChildViewById(rootView, id);
      if (projects == null) {
        break missingId;
      }

      id = R.id.relationArrow;
      ImageView relationArrow = ViewBindings.findChildViewById(rootView, id);
      if (relationArrow == null) {
        break missingId;
      }

      id = R.id.relationFilters;
      LinearLayout relationFilters = ViewBindings.findChildViewById(rootView, id);
      if (relationFilters == null) {
        break missingId;
      }

      id = R.id.selectedAuthors;
      ChipGroup selectedAuthors = ViewBindings.findChildViewById(rootView, id);
      if (selectedAuthors == null) {
        break missingId;
      }

      id = R.id.selectedContacts;
      ChipGroup selectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectedContacts == null) {
        break missingId;
      }

      id = R.id.selectedDepartments;
      ChipGroup selectedDepartments = ViewBindings.findChildViewById(rootView, id);
      if (selectedDepartments == null) {
        break missingId;
      }

      id = R.id.selectedOrders;
      ChipGroup selectedOrders = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrders == null) {
        break missingId;
      }

      id = R.id.selectedProjects;
      ChipGroup selectedProjects = ViewBindings.findChildViewById(rootView, id);
      if (selectedProjects == null) {
        break missingId;
      }

      id = R.id.selectedTasks;
      ChipGroup selectedTasks = ViewBindings.findChildViewById(rootView, id);
      if (selectedTasks == null) {
        break missingId;
      }

      // showRelationsFilters and relationFilters are separate required LinearLayouts. A view set
      // to gone is still found, so visibility never affects whether bind succeeds.
      id = R.id.showRelationsFilters;
      LinearLayout showRelationsFilters = ViewBindings.findChildViewById(rootView, id);
      if (showRelationsFilters == null) {
        break missingId;
      }

      id = R.id.tasks;
      TextInputLayout tasks = ViewBindings.findChildViewById(rootView, id);
      if (tasks == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded, and the cast requires the
      // root to be a NestedScrollView.
      return new FragmentStorageFilterBinding((NestedScrollView) rootView, author, btnShowResult,
          contacts, dateCreated, department, filterContainer, orders, projects, relationArrow,
          relationFilters, selectedAuthors, selectedContacts, selectedDepartments, selectedOrders,
          selectedProjects, selectedTasks, showRelationsFilters, tasks);
    }
    // getResourceName turns the failing id into package:id/name form for the message. Callers see
    // a NullPointerException for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

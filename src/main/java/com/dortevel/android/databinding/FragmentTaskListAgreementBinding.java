/*
 * Wraps the fragment_task_list_agreement layout in typed view references. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id, builds
 * the binding, and throws if any child is absent. The root view is cast to ConstraintLayout and
 * kept twice: once as the private rootView returned by getRoot, and once as the public
 * fragmentTaskListAgreementLayout. All fields are final and set once in the private constructor,
 * so a binding holds exactly the views found when it was built.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentTaskListAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself instead of looking it up by
   * id, so both references always point at one view.
   */
  @NonNull
  public final ConstraintLayout fragmentTaskListAgreementLayout;

  @NonNull
  public final TextView taskAgreementInitiator;

  @NonNull
  public final TextView taskAgreementInitiatorTitle;

  @NonNull
  public final RecyclerView taskListAgreementRecyclerView;

  @NonNull
  public final TextView taskListAgreementTitle;

  @NonNull
  public final RecyclerView taskListFilesRecyclerView;

  private FragmentTaskListAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentTaskListAgreementLayout,
      @NonNull TextView taskAgreementInitiator, @NonNull TextView taskAgreementInitiatorTitle,
      @NonNull RecyclerView taskListAgreementRecyclerView, @NonNull TextView taskListAgreementTitle,
      @NonNull RecyclerView taskListFilesRecyclerView) {
    this.rootView = rootView;
    this.fragmentTaskListAgreementLayout = fragmentTaskListAgreementLayout;
    this.taskAgreementInitiator = taskAgreementInitiator;
    this.taskAgreementInitiatorTitle = taskAgreementInitiatorTitle;
    this.taskListAgreementRecyclerView = taskListAgreementRecyclerView;
    this.taskListAgreementTitle = taskListAgreementTitle;
    this.taskListFilesRecyclerView = taskListFilesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout params declared on the layout's root
    // are then not applied, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the attach happens below, which means passing attachToParent as true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_list_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the return. At that
    // point id still holds the id that failed, so the code after the block reports the first
    // missing view in check order.
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout fragmentTaskListAgreementLayout = (ConstraintLayout) rootView;

      id = R.id.taskAgreementInitiator;
      TextView taskAgreementInitiator = ViewBindings.findChildViewById(rootView, id);
      if (taskAgreementInitiator == null) {
        break missingId;
      }

      id = R.id.taskAgreementInitiatorTitle;
      TextView taskAgreementInitiatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskAgreementInitiatorTitle == null) {
        break missingId;
      }

      id = R.id.taskListAgreementRecyclerView;
      RecyclerView taskListAgreementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskListAgreementRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskListAgreementTitle;
      TextView taskListAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskListAgreementTitle == null) {
        break missingId;
      }

      id = R.id.taskListFilesRecyclerView;
      RecyclerView taskListFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskListFilesRecyclerView == null) {
        break missingId;
      }

      return new FragmentTaskListAgreementBinding((ConstraintLayout) rootView,
          fragmentTaskListAgreementLayout, taskAgreementInitiator, taskAgreementInitiatorTitle,
          taskListAgreementRecyclerView, taskListAgreementTitle, taskListFilesRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only taskListAgreementTitle is absent, the first three checks pass and id holds
    // R.id.taskListAgreementTitle when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

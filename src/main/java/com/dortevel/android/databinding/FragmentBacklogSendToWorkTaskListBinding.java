/*
 * Binds the send-to-work task list layout: a save button, a RecyclerView and two text views under
 * a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_backlog_send_to_work_task_list and hands the root to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind checks four ids in order and only builds the
 * binding when all are found. The resulting fields are final, so the binding keeps the same views
 * for its lifetime.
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

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class FragmentBacklogSendToWorkTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewSprintTitle;

  /**
   * Private, and reached only from bind, after each of the four views has been checked for null.
   */
  private FragmentBacklogSendToWorkTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLabel, @NonNull TextView textViewSprintTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.recyclerView = recyclerView;
    this.textViewLabel = textViewLabel;
    this.textViewSprintTitle = textViewSprintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacklogSendToWorkTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacklogSendToWorkTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root that bind
    // expects, while a given parent still shapes its layout params. Attaching happens below by
    // hand; with a true flag and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_backlog_send_to_work_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacklogSendToWorkTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id still set to the failed id; only the first failure is
    // reported. For example, if recycler_view is missing, the two text-view lookups never run.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to RecyclerView, so a view of another class with this id throws ClassCastException
      // instead.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sprint_title;
      TextView textViewSprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprintTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups have passed.
      return new FragmentBacklogSendToWorkTaskListBinding((ConstraintLayout) rootView, buttonSave,
          recyclerView, textViewLabel, textViewSprintTitle);
    }
    // Resolves the failed numeric id to its package:type/entry name, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

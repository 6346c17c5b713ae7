/*
 * Gives typed access to the five child views of the task_kind layout, so callers use final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves each child by id in a fixed order and returns a fully populated instance,
 * or throws an exception naming the first id it could not find. The ConstraintLayout root is held
 * privately and exposed through getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class TaskKindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kindDescription;

  @NonNull
  public final TextView kindName;

  @NonNull
  public final MaterialCardView taskKindCard;

  private TaskKindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView icon, @NonNull TextView kindDescription, @NonNull TextView kindName,
      @NonNull MaterialCardView taskKindCard) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.icon = icon;
    this.kindDescription = kindDescription;
    this.kindName = kindName;
    this.taskKindCard = taskKindCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for root, while
    // attaching is left to the explicit addView below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.task_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskKindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null: if icon is absent, the break lands
    // below with id still holding R.id.icon, so the message names icon and kindDescription onward
    // are never checked.
    missingId: {
      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kindDescription;
      TextView kindDescription = ViewBindings.findChildViewById(rootView, id);
      if (kindDescription == null) {
        break missingId;
      }

      id = R.id.kindName;
      TextView kindName = ViewBindings.findChildViewById(rootView, id);
      if (kindName == null) {
        break missingId;
      }

      id = R.id.taskKindCard;
      MaterialCardView taskKindCard = ViewBindings.findChildViewById(rootView, id);
      if (taskKindCard == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new TaskKindBinding((ConstraintLayout) rootView, groupName, icon, kindDescription,
          kindName, taskKindCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_filter_selection layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind finds
 * button_done, items, text_view_empty and title in that order, then returns a binding holding all
 * four. If any one is absent, it throws naming the first that is missing.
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

public final class DialogFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView title;

  private DialogFilterSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull RecyclerView items,
      @NonNull TextView textViewEmpty, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.items = items;
    this.textViewEmpty = textViewEmpty;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are not applied and the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, is returned and bound. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw with id still set to that lookup's id. Later lookups
    // are skipped.
    missingId: {
      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.items;
      // Declared as RecyclerView, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFilterSelectionBinding((ConstraintLayout) rootView, buttonDone, items,
          textViewEmpty, title);
    }
    // For example, a missing title gives a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

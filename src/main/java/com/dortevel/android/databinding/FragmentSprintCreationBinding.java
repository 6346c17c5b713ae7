/*
 * Binds the fragment_sprint_creation form, which holds title, start-date and end-date input
 * layouts plus a save button under a LinearLayoutCompat root. inflate builds the tree and forwards
 * its root to bind, which looks up the four children and throws naming the first one missing. The
 * root has no field of its own and is reached only through getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentSprintCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout dateEnd;

  @NonNull
  public final TextInputLayout dateStart;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextInputLayout title;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentSprintCreationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout dateEnd, @NonNull TextInputLayout dateStart,
      @NonNull MaterialButton save, @NonNull TextInputLayout title) {
    this.rootView = rootView;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSprintCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSprintCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, so bind receives that root and not parent.
    View root = inflater.inflate(R.layout.fragment_sprint_creation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSprintCreationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order dateEnd, dateStart, save, title; if dateStart and title are both
      // absent, the message names dateStart.
      id = R.id.dateEnd;
      // Cast on assignment, so a view with this id that is not a TextInputLayout throws
      // ClassCastException.
      TextInputLayout dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextInputLayout dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children are found; a root of another type
      // throws ClassCastException.
      return new FragmentSprintCreationBinding((LinearLayoutCompat) rootView, dateEnd, dateStart,
          save, title);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

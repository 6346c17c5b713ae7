/*
 * Holds typed references to the fields list and the title of the dialog_task_fields_selection
 * layout, whose root is a LinearLayoutCompat. Both inflate overloads route to bind, which looks up
 * the two children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogTaskFieldsSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fields;

  @NonNull
  public final TextView title;

  private DialogTaskFieldsSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView fields, @NonNull TextView title) {
    this.rootView = rootView;
    this.fields = fields;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFieldsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFieldsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view manually, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_task_fields_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFieldsSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports whichever of fields or title was missing;
    // fields is checked first, so if both are absent the message names fields.
    int id;
    missingId: {
      id = R.id.fields;
      RecyclerView fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after both lookups.
      return new DialogTaskFieldsSelectionBinding((LinearLayoutCompat) rootView, fields, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

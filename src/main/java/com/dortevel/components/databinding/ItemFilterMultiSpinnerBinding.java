/*
 * Binds a layout with a LinearLayout root that holds a checkbox and a title text. inflate builds
 * the tree detached, adds it to the parent only when asked, then calls bind. bind looks up each
 * child by id in a fixed order and throws at the first one that is absent, naming its id, so a
 * binding is never built with a null field.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class ItemFilterMultiSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox spinnerCheckbox;

  @NonNull
  public final TextView spinnerTitle;

  private ItemFilterMultiSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox spinnerCheckbox, @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.spinnerCheckbox = spinnerCheckbox;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMultiSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMultiSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than
    // parent, and that root is what bind searches.
    View root = inflater.inflate(R.layout.item_filter_multi_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMultiSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so control reaches the
    // throw below only with id naming the absent view.
    missingId: {
      id = R.id.spinnerCheckbox;
      CheckBox spinnerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCheckbox == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFilterMultiSpinnerBinding((LinearLayout) rootView, spinnerCheckbox,
          spinnerTitle);
    }
    // Turns the numeric id into its package:id/name resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

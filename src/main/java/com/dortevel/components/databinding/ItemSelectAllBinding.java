/*
 * Binds a select-all row: a ConstraintLayout root containing a checkbox, a Guideline and a label
 * text. inflate builds the tree detached, attaches it only on request, and hands it to bind. bind
 * resolves check_box, guideline and text_view_select_all in order and throws at the first absent
 * id, naming it.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class ItemSelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The Guideline is required like the visible views; a layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewSelectAll;

  private ItemSelectAllBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull Guideline guideline, @NonNull TextView textViewSelectAll) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.textViewSelectAll = textViewSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAllBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Example: with check_box present but guideline absent, id is R.id.guideline at the break, the
    // label is never searched, and the message names guideline.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_view_select_all;
      TextView textViewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSelectAllBinding((ConstraintLayout) rootView, checkBox, guideline,
          textViewSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_sheet_employee layout: a LinearLayout root with a header LinearLayout, a
 * title TextView and a RecyclerView. inflate builds the tree and calls bind. bind resolves the
 * three children by id in order and throws, naming the first one it cannot find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogBottomSheetEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Shows no rows until a caller attaches an adapter to it.
   */
  @NonNull
  public final RecyclerView rvEmployees;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull RecyclerView rvEmployees, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.rvEmployees = rvEmployees;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when requested.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_employee, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each null result breaks to the throw, leaving id on the failing view.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvEmployees;
      RecyclerView rvEmployees = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployees == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new DialogBottomSheetEmployeeBinding((LinearLayout) rootView, header, rvEmployees,
          tvTitle);
    }
    // For example, if rvEmployees is absent, header is found, id is R.id.rvEmployees, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

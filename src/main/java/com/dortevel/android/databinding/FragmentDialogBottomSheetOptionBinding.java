/*
 * Gives typed access to the fragment_dialog_bottom_sheet_option layout: a LinearLayout root with a
 * RecyclerView and a TextView beneath it. Both inflate overloads end in bind. bind exposes the
 * root twice, as rootView and as fragmentDialogBottomSheetOptionLayout, and requires both children
 * to be present.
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

public final class FragmentDialogBottomSheetOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same LinearLayout object as rootView; bind fills both from a single cast.
   */
  @NonNull
  public final LinearLayout fragmentDialogBottomSheetOptionLayout;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final TextView textViewTitle;

  private FragmentDialogBottomSheetOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDialogBottomSheetOptionLayout,
      @NonNull RecyclerView optionsRecycler, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.fragmentDialogBottomSheetOptionLayout = fragmentDialogBottomSheetOptionLayout;
    this.optionsRecycler = optionsRecycler;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, so the inflater returns the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomSheetOptionBinding bind(@NonNull View rootView) {
    // The root comes from a cast, not a lookup, because findChildViewById searches only below
    // rootView. The cast runs before any child check, so a root of another type throws
    // ClassCastException before a missing child could be reported.
    LinearLayout fragmentDialogBottomSheetOptionLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // optionsRecycler is checked before textViewTitle, so it is the one named when both are
      // absent.
      id = R.id.optionsRecycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentDialogBottomSheetOptionBinding((LinearLayout) rootView,
          fragmentDialogBottomSheetOptionLayout, optionsRecycler, textViewTitle);
    }
    // For example, a missing textViewTitle gives a message ending in the package name followed by
    // ":id/textViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

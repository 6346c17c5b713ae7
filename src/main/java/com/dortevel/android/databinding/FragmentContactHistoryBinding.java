/*
 * Binds the contact history layout to typed fields: a ConstraintLayout root holding a list, an
 * empty-state frame, a files list with its divider, and an input row with an editor, attach and
 * send images. inflate builds the tree from R.layout.fragment_contact_history and passes the root
 * to bind. bind looks up nine children by id in a fixed order and uses the root itself for the
 * tenth field. The first id not found stops bind with a NullPointerException that names it.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentContactHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final ImageView btnSend;

  /**
   * Typed as plain View, so any widget class at this id is accepted; bind only checks that a view
   * with the id exists.
   */
  @NonNull
  public final View dividerFiles;

  @NonNull
  public final EditText editor;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * Filled from the root cast, not a lookup, so this field is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout fragmentContactHistoryLayout;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentContactHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAttach, @NonNull ImageView btnSend, @NonNull View dividerFiles,
      @NonNull EditText editor, @NonNull FrameLayout emptyView,
      @NonNull RecyclerView filesContainer,
      @NonNull ConstraintLayout fragmentContactHistoryLayout, @NonNull LinearLayout input,
      @NonNull View inputDivider, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnSend = btnSend;
    this.dividerFiles = dividerFiles;
    this.editor = editor;
    this.emptyView = emptyView;
    this.filesContainer = filesContainer;
    this.fragmentContactHistoryLayout = fragmentContactHistoryLayout;
    this.input = input;
    this.inputDivider = inputDivider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned root is the layout's own and parent only
    // supplies layout params; passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_contact_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the failing id out through the variable declared just above; when several
    // views are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.btnAttach;
      ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dividerFiles;
      View dividerFiles = ViewBindings.findChildViewById(rootView, id);
      if (dividerFiles == null) {
        break missingId;
      }

      id = R.id.editor;
      EditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, and only after
      // the six lookups above have succeeded.
      ConstraintLayout fragmentContactHistoryLayout = (ConstraintLayout) rootView;

      id = R.id.input;
      LinearLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputDivider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The first argument and fragmentContactHistoryLayout both come from casting rootView, so
      // they refer to one object.
      return new FragmentContactHistoryBinding((ConstraintLayout) rootView, btnAttach, btnSend,
          dividerFiles, editor, emptyView, filesContainer, fragmentContactHistoryLayout, input,
          inputDivider, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.dortevel.android:id/editor"
    // when the editor is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

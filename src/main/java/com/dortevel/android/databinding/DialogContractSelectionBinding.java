/*
 * Gives typed access to the dialog_contract_selection layout, whose LinearLayout root contains a
 * header, a progress bar, a RecyclerView and a text view. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up the four ids in order and throws on the first
 * one missing. The root has no field of its own and is reached through getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogContractSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWorkers;

  @NonNull
  public final TextView tvWorkersEmpty;

  private DialogContractSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWorkers, @NonNull TextView tvWorkersEmpty) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.rvWorkers = rvWorkers;
    this.tvWorkersEmpty = tvWorkersEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contract_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view. Example: if
    // rvWorkers is missing, the message names rvWorkers and tvWorkersEmpty is never checked.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvWorkers;
      RecyclerView rvWorkers = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkers == null) {
        break missingId;
      }

      id = R.id.tvWorkersEmpty;
      TextView tvWorkersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkersEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogContractSelectionBinding((LinearLayout) rootView, header, progressBar,
          rvWorkers, tvWorkersEmpty);
    }
    // Turns the failed id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_delete_account layout: a ConstraintLayout root with a
 * MaterialButton, an ImageView, a TextView and a second ConstraintLayout found beneath it. Callers
 * reach it through either inflate overload or by passing an existing root to bind. bind checks the
 * four children in a fixed order and builds the binding only when all are present.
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

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  /**
   * A different object from rootView: this one is found by id below the root, while rootView comes
   * from the cast at the end of bind.
   */
  @NonNull
  public final ConstraintLayout warningView;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull ImageView warningIcon,
      @NonNull TextView warningText, @NonNull ConstraintLayout warningView) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which is what
    // bind expects; a non-null parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are absent, button_delete is reported first, then warning_icon,
      // warning_text and warning_view.
      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_view;
      ConstraintLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of the
      // wrong type is detected last.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, buttonDelete, warningIcon,
          warningText, warningView);
    }
    // For example, a missing warning_text yields a message ending in the package name followed by
    // ":id/warning_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

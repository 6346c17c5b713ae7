/*
 * Binds the item_system_message layout: a log TextView and a separator view under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which requires text_view_log
 * and then view_messages_separator. It throws a NullPointerException naming the first absent ID.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewLog;

  @NonNull
  public final View viewMessagesSeparator;

  private ItemSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewLog, @NonNull View viewMessagesSeparator) {
    this.rootView = rootView;
    this.textViewLog = textViewLog;
    this.viewMessagesSeparator = viewMessagesSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    // A break leaves id at whichever of the two lookups failed, with text_view_log checked first.
    missingId: {
      id = R.id.text_view_log;
      TextView textViewLog = ViewBindings.findChildViewById(rootView, id);
      if (textViewLog == null) {
        break missingId;
      }

      id = R.id.view_messages_separator;
      // Typed as View, so any widget class is accepted for the separator.
      View viewMessagesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagesSeparator == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((ConstraintLayout) rootView, textViewLog,
          viewMessagesSeparator);
    }
    // Reached only after a break; the full resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

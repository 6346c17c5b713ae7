/*
 * Binds one attachments page from R.layout.attachment_fragment: a RecyclerView of attachments and
 * an empty-state text under a ConstraintLayout root. bind finds both below the root and builds the
 * binding, or throws a NullPointerException naming whichever id is absent first.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of attachment_fragment, one page of a task's attachments.
 */
public final class AttachmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  /**
   * bind needs this text even if it starts hidden: findViewById still finds views whose visibility
   * is GONE, so hiding it in the layout works but removing it does not.
   */
  @NonNull
  public final TextView textViewEmpty;

  private AttachmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View the layout root; with attachToParent true it is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.attachment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      // attachments and textViewEmpty are the instances inside this tree; showing one or the other
      // is left to the code holding the binding.
      return new AttachmentFragmentBinding((ConstraintLayout) rootView, attachments, textViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

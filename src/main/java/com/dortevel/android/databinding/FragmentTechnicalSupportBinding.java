/*
 * Gives typed access to the fragment_technical_support layout, rooted in a NestedScrollView:
 * add-files and send buttons, a files list, description and work-time texts, and message and
 * user-email input layouts. Both inflate overloads funnel into bind, which fills eight fields:
 * seven by id lookup under the root and one by casting the root itself. Lookups run in a fixed
 * order, and the first miss aborts with an exception naming that id, so no partial holder is
 * built.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentTechnicalSupportBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot() needs no cast; the same instance is also stored in
   * fragmentTechnicalSupportLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final RecyclerView filesContainer;

  @NonNull
  public final NestedScrollView fragmentTechnicalSupportLayout;

  @NonNull
  public final TextView technicalSupportDescription;

  @NonNull
  public final TextInputLayout technicalSupportMessage;

  @NonNull
  public final TextInputLayout technicalSupportUserEmail;

  @NonNull
  public final TextView technicalSupportWorkTime;

  private FragmentTechnicalSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull MaterialButton btnSend,
      @NonNull RecyclerView filesContainer,
      @NonNull NestedScrollView fragmentTechnicalSupportLayout,
      @NonNull TextView technicalSupportDescription,
      @NonNull TextInputLayout technicalSupportMessage,
      @NonNull TextInputLayout technicalSupportUserEmail,
      @NonNull TextView technicalSupportWorkTime) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.btnSend = btnSend;
    this.filesContainer = filesContainer;
    this.fragmentTechnicalSupportLayout = fragmentTechnicalSupportLayout;
    this.technicalSupportDescription = technicalSupportDescription;
    this.technicalSupportMessage = technicalSupportMessage;
    this.technicalSupportUserEmail = technicalSupportUserEmail;
    this.technicalSupportWorkTime = technicalSupportWorkTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so bind receives this layout's
    // root. If attachToParent is true and parent is null, this fails at addView.
    View root = inflater.inflate(R.layout.fragment_technical_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // If btnAddFiles is present but btnSend is absent, the second check breaks out and the message
    // names btnSend; the later lookups never run.
    missingId: {
      id = R.id.btnAddFiles;
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The cast happens after the two button lookups and the list lookup. A root that is not a
      // NestedScrollView throws ClassCastException here, before the text views and inputs are
      // checked.
      NestedScrollView fragmentTechnicalSupportLayout = (NestedScrollView) rootView;

      id = R.id.technicalSupportDescription;
      TextView technicalSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportDescription == null) {
        break missingId;
      }

      id = R.id.technicalSupportMessage;
      TextInputLayout technicalSupportMessage = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportMessage == null) {
        break missingId;
      }

      id = R.id.technicalSupportUserEmail;
      TextInputLayout technicalSupportUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportUserEmail == null) {
        break missingId;
      }

      id = R.id.technicalSupportWorkTime;
      TextView technicalSupportWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportWorkTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the rootView
      // parameter.
      return new FragmentTechnicalSupportBinding((NestedScrollView) rootView, btnAddFiles, btnSend,
          filesContainer, fragmentTechnicalSupportLayout, technicalSupportDescription,
          technicalSupportMessage, technicalSupportUserEmail, technicalSupportWorkTime);
    }
    // getResourceName maps the integer id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an address layout built on a ConstraintLayout. The inflate methods build
 * the tree and pass it to bind, which finds six child views in a fixed order. It stops at the
 * first missing one with a NullPointerException naming its ID, and otherwise casts the root and
 * builds the binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class LayoutFullAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not EditText, so EditText-only methods need a cast. The lookup in bind
   * accepts any TextView, EditText included.
   */
  @NonNull
  public final TextView etAddress;

  /**
   * Typed as EditText; a view with this ID that is only a TextView fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText etFullAddress;

  /**
   * Plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View startAddressDivider;

  @NonNull
  public final TextView textSecurity;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelFullAddress;

  /**
   * Private; bind is the only path to an instance.
   */
  private LayoutFullAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etAddress,
      @NonNull EditText etFullAddress, @NonNull View startAddressDivider,
      @NonNull TextView textSecurity, @NonNull TextView tvLabelAddress,
      @NonNull TextView tvLabelFullAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etFullAddress = etFullAddress;
    this.startAddressDivider = startAddressDivider;
    this.textSecurity = textSecurity;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelFullAddress = tvLabelFullAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the ConstraintLayout rather than the parent, while the parent
    // still supplies layout parameters. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_full_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id changes before each of the six lookups, so on a break it names the failed one. With
    // textSecurity absent, the first three lookups succeed and the message names the textSecurity
    // ID.
    missingId: {
      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      EditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.startAddressDivider;
      View startAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (startAddressDivider == null) {
        break missingId;
      }

      id = R.id.textSecurity;
      TextView textSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSecurity == null) {
        break missingId;
      }

      id = R.id.tvLabelAddress;
      TextView tvLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tvLabelFullAddress;
      TextView tvLabelFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFullAddress == null) {
        break missingId;
      }

      return new LayoutFullAddressBinding((ConstraintLayout) rootView, etAddress, etFullAddress,
          startAddressDivider, textSecurity, tvLabelAddress, tvLabelFullAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile info layout, a ConstraintLayout root holding six row containers and eight text
 * views that cover about, address, company, email, phone and position. inflate builds the tree
 * from R.layout.layout_profile_info and passes it to bind. bind resolves all fourteen children by
 * id in declaration order, and each one is required. The first one that is absent stops the pass
 * with a NullPointerException naming it, so a returned instance never carries a null field. The
 * rows and their text views are separate fields, so a caller can change the rows themselves
 * (visibility, for example) apart from the text shown inside them.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class LayoutProfileInfoBinding implements ViewBinding {
  /**
   * Root as received by bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemCompany;

  @NonNull
  public final LinearLayout itemEmail;

  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout itemPosition;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  /**
   * Only the about and company rows have their label text view bound here; the other rows expose
   * just the row and its value view.
   */
  @NonNull
  public final TextView tvLabelAbout;

  @NonNull
  public final TextView tvLabelCompany;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private; bind is the only caller, and it runs only once all fourteen views are non-null.
   */
  private LayoutProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemCompany, @NonNull LinearLayout itemEmail,
      @NonNull LinearLayout itemPhone, @NonNull LinearLayout itemPosition,
      @NonNull TextView tvAbout, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvEmail, @NonNull TextView tvLabelAbout, @NonNull TextView tvLabelCompany,
      @NonNull TextView tvPhone, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemAddress = itemAddress;
    this.itemCompany = itemCompany;
    this.itemEmail = itemEmail;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.tvAbout = tvAbout;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvLabelAbout = tvLabelAbout;
    this.tvLabelCompany = tvLabelCompany;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied to any container and nothing
    // is attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that adding to the parent happens only through the
    // explicit branch below.
    View root = inflater.inflate(R.layout.layout_profile_info, parent, false);
    // A true attachToParent with a null parent would reach addView on null, so callers must supply
    // a parent whenever they pass true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id at the view that was not
    // found; the return inside is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.itemAbout;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      LinearLayout itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemCompany;
      LinearLayout itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.itemEmail;
      LinearLayout itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.itemPhone;
      LinearLayout itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.itemPosition;
      LinearLayout itemPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The two label views are looked up like every other child, so removing either from the
      // layout makes bind throw too.
      id = R.id.tvLabelAbout;
      TextView tvLabelAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAbout == null) {
        break missingId;
      }

      id = R.id.tvLabelCompany;
      TextView tvLabelCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompany == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type in the layout; any other type throws a
      // ClassCastException here, after every lookup has already passed.
      return new LayoutProfileInfoBinding((ConstraintLayout) rootView, itemAbout, itemAddress,
          itemCompany, itemEmail, itemPhone, itemPosition, tvAbout, tvAddress, tvCompany, tvEmail,
          tvLabelAbout, tvLabelCompany, tvPhone, tvPosition);
    }
    // Example: if the six row containers and tvAbout are found but tvAddress is not, id holds
    // R.id.tvAddress and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the profile screen layout so callers can reach them
 * without repeated id lookups. Either inflate method builds the view tree from
 * R.layout.fragment_profile and passes its root to bind. bind looks up each required child by id,
 * stops at the first one that is absent, and calls the private constructor only when every lookup
 * has succeeded. Every field is final and set once, so a binding stays tied to the one view tree
 * it was made from.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate; getRoot fulfils the ViewBinding contract.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from a lookup that bind has already checked for null, so callers
   * can use the fields without null checks.
   */
  @NonNull
  public final ShapeableImageView avAvatar;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final LinearLayoutCompat llCompanyContainer;

  @NonNull
  public final LinearLayoutCompat llPublicContractContainer;

  @NonNull
  public final LinearLayoutCompat llRequisitesContainer;

  @NonNull
  public final TextView mtvAddress;

  @NonNull
  public final TextView mtvAddressLabel;

  @NonNull
  public final TextView mtvDepartment;

  @NonNull
  public final TextView mtvDepartmentLabel;

  @NonNull
  public final TextView mtvDescription;

  @NonNull
  public final TextView mtvDescriptionLabel;

  @NonNull
  public final TextView mtvEmail;

  @NonNull
  public final TextView mtvEmailLabel;

  /**
   * Declared as MaterialTextView, unlike most text fields here, so the view with this id must be
   * that class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView mtvEmployeeCompany;

  @NonNull
  public final TextView mtvName;

  @NonNull
  public final TextView mtvPhoneNumber;

  @NonNull
  public final TextView mtvPhoneNumberLabel;

  @NonNull
  public final TextView mtvPosition;

  @NonNull
  public final TextView mtvPositionLabel;

  @NonNull
  public final TextView mtvVerifyButton;

  @NonNull
  public final TextView mtvWorkspaceTitle;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so callers must
   * supply them before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewBadges;

  @NonNull
  public final MaterialTextView tvCompanyLabel;

  /**
   * Only bind calls this, after all 24 lookups have returned non-null views; it just stores them.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avAvatar, @NonNull AppCompatImageView icArrow,
      @NonNull ImageView imageViewVerified, @NonNull LinearLayoutCompat llCompanyContainer,
      @NonNull LinearLayoutCompat llPublicContractContainer,
      @NonNull LinearLayoutCompat llRequisitesContainer, @NonNull TextView mtvAddress,
      @NonNull TextView mtvAddressLabel, @NonNull TextView mtvDepartment,
      @NonNull TextView mtvDepartmentLabel, @NonNull TextView mtvDescription,
      @NonNull TextView mtvDescriptionLabel, @NonNull TextView mtvEmail,
      @NonNull TextView mtvEmailLabel, @NonNull MaterialTextView mtvEmployeeCompany,
      @NonNull TextView mtvName, @NonNull TextView mtvPhoneNumber,
      @NonNull TextView mtvPhoneNumberLabel, @NonNull TextView mtvPosition,
      @NonNull TextView mtvPositionLabel, @NonNull TextView mtvVerifyButton,
      @NonNull TextView mtvWorkspaceTitle, @NonNull RecyclerView recyclerViewBadges,
      @NonNull MaterialTextView tvCompanyLabel) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.icArrow = icArrow;
    this.imageViewVerified = imageViewVerified;
    this.llCompanyContainer = llCompanyContainer;
    this.llPublicContractContainer = llPublicContractContainer;
    this.llRequisitesContainer = llRequisitesContainer;
    this.mtvAddress = mtvAddress;
    this.mtvAddressLabel = mtvAddressLabel;
    this.mtvDepartment = mtvDepartment;
    this.mtvDepartmentLabel = mtvDepartmentLabel;
    this.mtvDescription = mtvDescription;
    this.mtvDescriptionLabel = mtvDescriptionLabel;
    this.mtvEmail = mtvEmail;
    this.mtvEmailLabel = mtvEmailLabel;
    this.mtvEmployeeCompany = mtvEmployeeCompany;
    this.mtvName = mtvName;
    this.mtvPhoneNumber = mtvPhoneNumber;
    this.mtvPhoneNumberLabel = mtvPhoneNumberLabel;
    this.mtvPosition = mtvPosition;
    this.mtvPositionLabel = mtvPositionLabel;
    this.mtvVerifyButton = mtvVerifyButton;
    this.mtvWorkspaceTitle = mtvWorkspaceTitle;
    this.recyclerViewBadges = recyclerViewBadges;
    this.tvCompanyLabel = tvCompanyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root at inflation and its
   * layout_ size attributes wait until a caller attaches it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent while still
    // returning the layout's own root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding wrapped around the layout root; parent must be
      // non-null on this path because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree, checking ids in field order and stopping at the first absent one;
   * if both av_avatar and mtv_name are missing, only av_avatar is reported.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the value that failed.
    missingId: {
      // id is set before each lookup rather than after it, and that is what leaves the failing id
      // in place when the break happens.
      id = R.id.av_avatar;
      ShapeableImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.image_view_verified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.ll_company_container;
      LinearLayoutCompat llCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyContainer == null) {
        break missingId;
      }

      id = R.id.ll_public_contract_container;
      LinearLayoutCompat llPublicContractContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPublicContractContainer == null) {
        break missingId;
      }

      id = R.id.ll_requisites_container;
      LinearLayoutCompat llRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.mtv_address;
      TextView mtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mtvAddress == null) {
        break missingId;
      }

      id = R.id.mtv_address_label;
      TextView mtvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvAddressLabel == null) {
        break missingId;
      }

      id = R.id.mtv_department;
      TextView mtvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (mtvDepartment == null) {
        break missingId;
      }

      id = R.id.mtv_department_label;
      TextView mtvDepartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvDepartmentLabel == null) {
        break missingId;
      }

      id = R.id.mtv_description;
      TextView mtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtvDescription == null) {
        break missingId;
      }

      id = R.id.mtv_description_label;
      TextView mtvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.mtv_email;
      TextView mtvEmail = ViewBindings.findChildViewById(rootView, id);
      if (mtvEmail == null) {
        break missingId;
      }

      id = R.id.mtv_email_label;
      TextView mtvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvEmailLabel == null) {
        break missingId;
      }

      id = R.id.mtv_employee_company;
      MaterialTextView mtvEmployeeCompany = ViewBindings.findChildViewById(rootView, id);
      if (mtvEmployeeCompany == null) {
        break missingId;
      }

      id = R.id.mtv_name;
      TextView mtvName = ViewBindings.findChildViewById(rootView, id);
      if (mtvName == null) {
        break missingId;
      }

      id = R.id.mtv_phone_number;
      TextView mtvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mtv_phone_number_label;
      TextView mtvPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.mtv_position;
      TextView mtvPosition = ViewBindings.findChildViewById(rootView, id);
      if (mtvPosition == null) {
        break missingId;
      }

      id = R.id.mtv_position_label;
      TextView mtvPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvPositionLabel == null) {
        break missingId;
      }

      id = R.id.mtv_verify_button;
      TextView mtvVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (mtvVerifyButton == null) {
        break missingId;
      }

      id = R.id.mtv_workspace_title;
      TextView mtvWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkspaceTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_badges;
      RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      id = R.id.tv_company_label;
      MaterialTextView tvCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, avAvatar, icArrow,
          imageViewVerified, llCompanyContainer, llPublicContractContainer, llRequisitesContainer,
          mtvAddress, mtvAddressLabel, mtvDepartment, mtvDepartmentLabel, mtvDescription,
          mtvDescriptionLabel, mtvEmail, mtvEmailLabel, mtvEmployeeCompany, mtvName, mtvPhoneNumber,
          mtvPhoneNumberLabel, mtvPosition, mtvPositionLabel, mtvVerifyButton, mtvWorkspaceTitle,
          recyclerViewBadges, tvCompanyLabel);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message ends in something like id/mtv_email rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and it propagates to
    // whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

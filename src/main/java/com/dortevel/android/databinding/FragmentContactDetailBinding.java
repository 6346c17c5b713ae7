/*
 * Binds the contact detail screen from R.layout.fragment_contact_detail, whose root is a
 * NestedScrollView. inflate builds the tree and passes the root to bind. bind resolves each
 * required child by ID in a fixed order, stops at the first one missing and throws a
 * NullPointerException carrying its resource name. When every lookup succeeds, the views go to the
 * private constructor, so a returned instance never has an unset field. The responsible_layout
 * entry is wrapped in a LayoutUserShortBinding rather than kept as a raw view.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;
import com.dortevel.components.widget.AlertView;

/**
 * Fields are final and filled only by the private constructor, which only bind calls.
 */
public final class FragmentContactDetailBinding implements ViewBinding {
  /**
   * Same object as fragmentContactDetailLayout; kept private so that getRoot is the single typed
   * accessor ViewBinding requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final MaterialButton btnAddOrder;

  @NonNull
  public final MaterialButton btnAddTask;

  @NonNull
  public final View dividerPositionBottom;

  /**
   * Filled with the root itself instead of a looked-up child, so it cannot be missing as long as
   * the root is a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView fragmentContactDetailLayout;

  /**
   * Found by ID like the other views; this binding only holds the container and places no fragment
   * in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewTag;

  @NonNull
  public final ConstraintLayout layoutContractor;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final LinearLayout linearLayoutTags;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llPhonesAndEmails;

  /**
   * A nested binding rather than a View: bind wraps the view with ID responsible_layout through
   * LayoutUserShortBinding.bind and keeps only the result.
   */
  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final SwitchMaterial switchNotifySetting;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressLabel;

  @NonNull
  public final TextView textViewBirthday;

  @NonNull
  public final TextView textViewBirthdayLabel;

  @NonNull
  public final MaterialTextView textViewContractor;

  @NonNull
  public final MaterialTextView textViewContractorLabel;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewMembersTitle;

  @NonNull
  public final MaterialTextView textViewPosition;

  @NonNull
  public final MaterialTextView textViewPositionLabel;

  @NonNull
  public final TextView textViewRelationsTitle;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTagTitle;

  /**
   * Stores its arguments unchanged. Argument order must match the call at the end of bind; many
   * neighbouring parameters share a type (TextView, MaterialTextView), so a swapped argument would
   * pass every type check.
   */
  private FragmentContactDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AlertView alertView, @NonNull ShapeableImageView avatarView,
      @NonNull MaterialButton btnAddOrder, @NonNull MaterialButton btnAddTask,
      @NonNull View dividerPositionBottom, @NonNull NestedScrollView fragmentContactDetailLayout,
      @NonNull FragmentContainerView fragmentContainerViewTag,
      @NonNull ConstraintLayout layoutContractor, @NonNull ConstraintLayout layoutPosition,
      @NonNull LinearLayout linearLayoutTags, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llPhonesAndEmails, @NonNull LayoutUserShortBinding responsibleLayout,
      @NonNull SwitchMaterial switchNotifySetting, @NonNull TextView textViewAddress,
      @NonNull TextView textViewAddressLabel, @NonNull TextView textViewBirthday,
      @NonNull TextView textViewBirthdayLabel, @NonNull MaterialTextView textViewContractor,
      @NonNull MaterialTextView textViewContractorLabel, @NonNull TextView textViewFullName,
      @NonNull TextView textViewMembersTitle, @NonNull MaterialTextView textViewPosition,
      @NonNull MaterialTextView textViewPositionLabel, @NonNull TextView textViewRelationsTitle,
      @NonNull TextView textViewStatus, @NonNull TextView textViewTagTitle) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.avatarView = avatarView;
    this.btnAddOrder = btnAddOrder;
    this.btnAddTask = btnAddTask;
    this.dividerPositionBottom = dividerPositionBottom;
    this.fragmentContactDetailLayout = fragmentContactDetailLayout;
    this.fragmentContainerViewTag = fragmentContainerViewTag;
    this.layoutContractor = layoutContractor;
    this.layoutPosition = layoutPosition;
    this.linearLayoutTags = linearLayoutTags;
    this.llBtns = llBtns;
    this.llPhonesAndEmails = llPhonesAndEmails;
    this.responsibleLayout = responsibleLayout;
    this.switchNotifySetting = switchNotifySetting;
    this.textViewAddress = textViewAddress;
    this.textViewAddressLabel = textViewAddressLabel;
    this.textViewBirthday = textViewBirthday;
    this.textViewBirthdayLabel = textViewBirthdayLabel;
    this.textViewContractor = textViewContractor;
    this.textViewContractorLabel = textViewContractorLabel;
    this.textViewFullName = textViewFullName;
    this.textViewMembersTitle = textViewMembersTitle;
    this.textViewPosition = textViewPosition;
    this.textViewPositionLabel = textViewPositionLabel;
    this.textViewRelationsTitle = textViewRelationsTitle;
    this.textViewStatus = textViewStatus;
    this.textViewTagTitle = textViewTagTitle;
  }

  /**
   * Narrows getRoot to NestedScrollView so callers can use the scroll container without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root, not the parent. Attaching
    // is done by hand next, so bind gets the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries all required IDs, such as a root inflated elsewhere; the
   * root itself must be a NestedScrollView.
   */
  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so after a break it names the view that was missing.
    int id;
    // The success path returns inside this labelled block, so leaving it by break is the only way
    // to reach the throw below. Lookups after a failure are skipped, so only the first missing ID
    // in this order is reported even when several are absent.
    missingId: {
      id = R.id.alert_view;
      // findChildViewById returns the type the variable asks for, so a view with this ID but
      // another class fails with ClassCastException, not with the missing-ID error.
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_add_order;
      MaterialButton btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.btn_add_task;
      MaterialButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.divider_position_bottom;
      View dividerPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerPositionBottom == null) {
        break missingId;
      }

      // id is not updated before this cast, so a root of another class throws ClassCastException
      // here instead of the missing-ID NullPointerException.
      NestedScrollView fragmentContactDetailLayout = (NestedScrollView) rootView;

      id = R.id.fragment_container_view_tag;
      FragmentContainerView fragmentContainerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewTag == null) {
        break missingId;
      }

      id = R.id.layout_contractor;
      ConstraintLayout layoutContractor = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractor == null) {
        break missingId;
      }

      id = R.id.layout_position;
      ConstraintLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.linear_layout_tags;
      LinearLayout linearLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTags == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_phones_and_emails;
      LinearLayout llPhonesAndEmails = ViewBindings.findChildViewById(rootView, id);
      if (llPhonesAndEmails == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      // Looked up as a plain View; only the nested binding built from it is stored.
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      // Created only after the null check above, so LayoutUserShortBinding.bind never receives
      // null.
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.switch_notify_setting;
      SwitchMaterial switchNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifySetting == null) {
        break missingId;
      }

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_address_label;
      TextView textViewAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressLabel == null) {
        break missingId;
      }

      id = R.id.text_view_birthday;
      TextView textViewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthday == null) {
        break missingId;
      }

      id = R.id.text_view_birthday_label;
      TextView textViewBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.text_view_contractor;
      MaterialTextView textViewContractor = ViewBindings.findChildViewById(rootView, id);
      if (textViewContractor == null) {
        break missingId;
      }

      id = R.id.text_view_contractor_label;
      MaterialTextView textViewContractorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewContractorLabel == null) {
        break missingId;
      }

      id = R.id.text_view_full_name;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.text_view_members_title;
      TextView textViewMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMembersTitle == null) {
        break missingId;
      }

      id = R.id.text_view_position;
      MaterialTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      id = R.id.text_view_position_label;
      MaterialTextView textViewPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_relations_title;
      TextView textViewRelationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_tag_title;
      TextView textViewTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast here repeats the one done for
      // fragmentContactDetailLayout, so that field and rootView refer to the same object.
      return new FragmentContactDetailBinding((NestedScrollView) rootView, alertView, avatarView,
          btnAddOrder, btnAddTask, dividerPositionBottom, fragmentContactDetailLayout,
          fragmentContainerViewTag, layoutContractor, layoutPosition, linearLayoutTags, llBtns,
          llPhonesAndEmails, binding_responsibleLayout, switchNotifySetting, textViewAddress,
          textViewAddressLabel, textViewBirthday, textViewBirthdayLabel, textViewContractor,
          textViewContractorLabel, textViewFullName, textViewMembersTitle, textViewPosition,
          textViewPositionLabel, textViewRelationsTitle, textViewStatus, textViewTagTitle);
    }
    // getResourceName turns the numeric ID into package:type/name form. For example, a missing
    // switch_notify_setting yields a message ending in id/switch_notify_setting.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught here, so it also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_team_invitee layout: an invite button, an email chip group, a
 * list of invitees, email, type and unit input layouts, two text views, and the root again as its
 * own field. Both inflate overloads funnel into bind, which fills nine fields: eight by id lookup
 * and one by casting the root. Lookups run in a fixed order and stop at the first miss, which
 * becomes the exception message, so nothing is built partially.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentTeamInviteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInvitee;

  @NonNull
  public final ChipGroup chipGroupEmails;

  /**
   * Holds the same view as rootView, exposed under the layout's name so callers can reference the
   * root without getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentTeamInviteeLayout;

  @NonNull
  public final RecyclerView recyclerViewInvitees;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputType;

  @NonNull
  public final TextInputLayout textInputUnit;

  @NonNull
  public final TextView tvTextColleague;

  @NonNull
  public final TextView tvTextInfo;

  private FragmentTeamInviteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInvitee, @NonNull ChipGroup chipGroupEmails,
      @NonNull ConstraintLayout fragmentTeamInviteeLayout,
      @NonNull RecyclerView recyclerViewInvitees, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputType, @NonNull TextInputLayout textInputUnit,
      @NonNull TextView tvTextColleague, @NonNull TextView tvTextInfo) {
    this.rootView = rootView;
    this.btnInvitee = btnInvitee;
    this.chipGroupEmails = chipGroupEmails;
    this.fragmentTeamInviteeLayout = fragmentTeamInviteeLayout;
    this.recyclerViewInvitees = recyclerViewInvitees;
    this.textInputEmail = textInputEmail;
    this.textInputType = textInputType;
    this.textInputUnit = textInputUnit;
    this.tvTextColleague = tvTextColleague;
    this.tvTextInfo = tvTextInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that bind always receives the inflated root. If
    // attachToParent is true and parent is null, this fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_team_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamInviteeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Order matters only for the error. If both text_input_email and tv_text_info are absent, the
    // lookups stop at text_input_email and that name is reported.
    missingId: {
      id = R.id.btn_invitee;
      MaterialButton btnInvitee = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitee == null) {
        break missingId;
      }

      id = R.id.chip_group_emails;
      ChipGroup chipGroupEmails = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupEmails == null) {
        break missingId;
      }

      // Cast without a lookup. A root of another type throws ClassCastException here, after the
      // button and chip group were found but before the list and inputs are checked.
      ConstraintLayout fragmentTeamInviteeLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view_invitees;
      RecyclerView recyclerViewInvitees = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvitees == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_type;
      TextInputLayout textInputType = ViewBindings.findChildViewById(rootView, id);
      if (textInputType == null) {
        break missingId;
      }

      id = R.id.text_input_unit;
      TextInputLayout textInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (textInputUnit == null) {
        break missingId;
      }

      id = R.id.tv_text_colleague;
      TextView tvTextColleague = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColleague == null) {
        break missingId;
      }

      id = R.id.tv_text_info;
      TextView tvTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what backs every NonNull
      // field annotation.
      return new FragmentTeamInviteeBinding((ConstraintLayout) rootView, btnInvitee, chipGroupEmails,
          fragmentTeamInviteeLayout, recyclerViewInvitees, textInputEmail, textInputType,
          textInputUnit, tvTextColleague, tvTextInfo);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message. An id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

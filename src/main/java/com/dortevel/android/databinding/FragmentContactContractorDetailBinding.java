/*
 * Binds the contractor contact detail layout, whose root is a NestedScrollView. It gives typed
 * access to the avatar, company name and label, about and history texts with their labels, the
 * date-created row, the requisites row, and an included responsible-user sub-layout. The inflate
 * overloads create the view tree unattached, optionally add it to the parent, and call bind. bind
 * looks up twelve children by id in a fixed order. It binds the included user layout through its
 * own binding class from the components package, then builds the instance. The first missing child
 * ends the process with a NullPointerException naming its id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class FragmentContactContractorDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView companyLabel;

  /**
   * This field is the root itself, cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView fragmentContactContractorDetailLayout;

  @NonNull
  public final LinearLayoutCompat layoutDateCreated;

  @NonNull
  public final LinearLayoutCompat layoutRequisites;

  /**
   * responsibleLayout holds a LayoutUserShortBinding from the components package, not a view. Its
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewAboutLabel;

  @NonNull
  public final TextView textViewCompanyName;

  /**
   * The date and history fields are typed MaterialTextView, so the layout must declare that type
   * under those ids, while about and company name may be plain TextViews.
   */
  @NonNull
  public final MaterialTextView textViewDateCreated;

  @NonNull
  public final MaterialTextView textViewDateCreatedLabel;

  @NonNull
  public final MaterialTextView textViewHistory;

  @NonNull
  public final MaterialTextView textViewHistoryLabel;

  private FragmentContactContractorDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView avatarView, @NonNull TextView companyLabel,
      @NonNull NestedScrollView fragmentContactContractorDetailLayout,
      @NonNull LinearLayoutCompat layoutDateCreated, @NonNull LinearLayoutCompat layoutRequisites,
      @NonNull LayoutUserShortBinding responsibleLayout, @NonNull TextView textViewAbout,
      @NonNull TextView textViewAboutLabel, @NonNull TextView textViewCompanyName,
      @NonNull MaterialTextView textViewDateCreated,
      @NonNull MaterialTextView textViewDateCreatedLabel,
      @NonNull MaterialTextView textViewHistory, @NonNull MaterialTextView textViewHistoryLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.companyLabel = companyLabel;
    this.fragmentContactContractorDetailLayout = fragmentContactContractorDetailLayout;
    this.layoutDateCreated = layoutDateCreated;
    this.layoutRequisites = layoutRequisites;
    this.responsibleLayout = responsibleLayout;
    this.textViewAbout = textViewAbout;
    this.textViewAboutLabel = textViewAboutLabel;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewDateCreated = textViewDateCreated;
    this.textViewDateCreatedLabel = textViewDateCreatedLabel;
    this.textViewHistory = textViewHistory;
    this.textViewHistoryLabel = textViewHistoryLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactContractorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactContractorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attaching is requested, it is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_contractor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactContractorDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the constructor parameters. Whichever absent view is
    // reached first is the one reported.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      // No lookup is made for this field. The cast fails with ClassCastException if the root is
      // not a NestedScrollView.
      NestedScrollView fragmentContactContractorDetailLayout = (NestedScrollView) rootView;

      id = R.id.layout_date_created;
      LinearLayoutCompat layoutDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateCreated == null) {
        break missingId;
      }

      id = R.id.layout_requisites;
      LinearLayoutCompat layoutRequisites = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequisites == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      // The components binding class checks the included layout's own required views and may
      // throw, naming one of them instead of responsible_layout.
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.text_view_about;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.text_view_about_label;
      TextView textViewAboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutLabel == null) {
        break missingId;
      }

      id = R.id.text_view_company_name;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.text_view_date_created;
      MaterialTextView textViewDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateCreated == null) {
        break missingId;
      }

      id = R.id.text_view_date_created_label;
      MaterialTextView textViewDateCreatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateCreatedLabel == null) {
        break missingId;
      }

      id = R.id.text_view_history;
      MaterialTextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, the constructor call below always runs.
      id = R.id.text_view_history_label;
      MaterialTextView textViewHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so getRoot() and
      // fragmentContactContractorDetailLayout end up referring to the same view.
      return new FragmentContactContractorDetailBinding((NestedScrollView) rootView, avatarView,
          companyLabel, fragmentContactContractorDetailLayout, layoutDateCreated, layoutRequisites,
          binding_responsibleLayout, textViewAbout, textViewAboutLabel, textViewCompanyName,
          textViewDateCreated, textViewDateCreatedLabel, textViewHistory, textViewHistoryLabel);
    }
    // Reached only through a break. For example, if text_view_history is missing, every earlier
    // lookup passed, id holds that view's id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

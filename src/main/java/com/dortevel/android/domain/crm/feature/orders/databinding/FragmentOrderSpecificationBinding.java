/*
 * Connects the views of the order specification form layout to typed, non-null fields, so that
 * callers can reach every view without their own lookups. The inflate overloads create the layout
 * and pass its root to bind. bind resolves each required child ID in turn and builds the holder
 * only when all of them are found. If any ID is missing, construction stops at the first missing
 * one and fails with an exception naming it. The finished object keeps no state beyond these final
 * references.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Each public field is final and set once in the private constructor, so a holder either has every
 * view or is never created.
 */
public final class FragmentOrderSpecificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View additionFieldsDivider;

  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialTextView btnShowMore;

  @NonNull
  public final NestedScrollView content;

  /**
   * Not looked up by ID: bind assigns the cast root here, so this field and rootView refer to the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderNegotiationLayout;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelDocuments;

  @NonNull
  public final LinearLayout llAdditionalFields;

  @NonNull
  public final LinearLayoutCompat llVatInput;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final TextInputEditText tiedTitle;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilContent;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilDeadlineAt;

  @NonNull
  public final TextInputLayout tilFullAddress;

  @NonNull
  public final TextInputLayout tilPriceTotalWithoutVat;

  @NonNull
  public final TextInputLayout tilStartAt;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvErrorDocuments;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentOrderSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View additionFieldsDivider, @NonNull MaterialButton btnAddFiles,
      @NonNull MaterialButton btnCreate, @NonNull MaterialTextView btnShowMore,
      @NonNull NestedScrollView content, @NonNull ConstraintLayout fragmentOrderNegotiationLayout,
      @NonNull AppCompatTextView labelAddress, @NonNull AppCompatTextView labelDocuments,
      @NonNull LinearLayout llAdditionalFields, @NonNull LinearLayoutCompat llVatInput,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull RecyclerView rvFiles,
      @NonNull RecyclerView rvMentions, @NonNull TextInputEditText tiedTitle,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilContent,
      @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilDeadlineAt,
      @NonNull TextInputLayout tilFullAddress, @NonNull TextInputLayout tilPriceTotalWithoutVat,
      @NonNull TextInputLayout tilStartAt, @NonNull TextInputLayout tilTitle,
      @NonNull TextView tvErrorDocuments) {
    this.rootView = rootView;
    this.additionFieldsDivider = additionFieldsDivider;
    this.btnAddFiles = btnAddFiles;
    this.btnCreate = btnCreate;
    this.btnShowMore = btnShowMore;
    this.content = content;
    this.fragmentOrderNegotiationLayout = fragmentOrderNegotiationLayout;
    this.labelAddress = labelAddress;
    this.labelDocuments = labelDocuments;
    this.llAdditionalFields = llAdditionalFields;
    this.llVatInput = llVatInput;
    this.markdownToolbar = markdownToolbar;
    this.rvFiles = rvFiles;
    this.rvMentions = rvMentions;
    this.tiedTitle = tiedTitle;
    this.tilAddress = tilAddress;
    this.tilContent = tilContent;
    this.tilCurrency = tilCurrency;
    this.tilDeadlineAt = tilDeadlineAt;
    this.tilFullAddress = tilFullAddress;
    this.tilPriceTotalWithoutVat = tilPriceTotalWithoutVat;
    this.tilStartAt = tilStartAt;
    this.tilTitle = tilTitle;
    this.tvErrorDocuments = tvErrorDocuments;
  }

  /**
   * Returns the layout's top view, which a fragment would return from its view creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the result is not attached, and layout parameters from
   * a parent are not applied.
   */
  @NonNull
  public static FragmentOrderSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout parameters from it. Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_order_specification, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException. Attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same lookups and failure rules
    // apply to both paths.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Besides a missing ID, a root that is not a
   * ConstraintLayout, or a child whose class does not match its declared field type, fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentOrderSpecificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. That skips the constructor call and falls through to the error at the end.
    missingId: {
      id = R.id.addition_fields_divider;
      // The lookup searches the views beneath rootView. Its generic return is cast to the declared
      // type on assignment, so the order of these checks fixes which missing view is reported when
      // several are absent.
      View additionFieldsDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionFieldsDivider == null) {
        break missingId;
      }

      id = R.id.btnAddFiles;
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      MaterialTextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast happens at this point in the sequence, so a root of the wrong type fails here,
      // after the five lookups above have already succeeded.
      ConstraintLayout fragmentOrderNegotiationLayout = (ConstraintLayout) rootView;

      id = R.id.label_address;
      AppCompatTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_documents;
      AppCompatTextView labelDocuments = ViewBindings.findChildViewById(rootView, id);
      if (labelDocuments == null) {
        break missingId;
      }

      id = R.id.ll_additional_fields;
      LinearLayout llAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalFields == null) {
        break missingId;
      }

      id = R.id.ll_vat_input;
      LinearLayoutCompat llVatInput = ViewBindings.findChildViewById(rootView, id);
      if (llVatInput == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.tiedTitle;
      TextInputEditText tiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiedTitle == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilContent;
      TextInputLayout tilContent = ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      id = R.id.tilCurrency;
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.tilDeadlineAt;
      TextInputLayout tilDeadlineAt = ViewBindings.findChildViewById(rootView, id);
      if (tilDeadlineAt == null) {
        break missingId;
      }

      id = R.id.tilFullAddress;
      TextInputLayout tilFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilFullAddress == null) {
        break missingId;
      }

      id = R.id.tilPriceTotalWithoutVat;
      TextInputLayout tilPriceTotalWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceTotalWithoutVat == null) {
        break missingId;
      }

      id = R.id.tilStartAt;
      TextInputLayout tilStartAt = ViewBindings.findChildViewById(rootView, id);
      if (tilStartAt == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_documents;
      TextView tvErrorDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDocuments == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. The root is passed twice, once as rootView
      // and once as fragmentOrderNegotiationLayout.
      return new FragmentOrderSpecificationBinding((ConstraintLayout) rootView,
          additionFieldsDivider, btnAddFiles, btnCreate, btnShowMore, content,
          fragmentOrderNegotiationLayout, labelAddress, labelDocuments, llAdditionalFields,
          llVatInput, markdownToolbar, rvFiles, rvMentions, tiedTitle, tilAddress, tilContent,
          tilCurrency, tilDeadlineAt, tilFullAddress, tilPriceTotalWithoutVat, tilStartAt, tilTitle,
          tvErrorDocuments);
    }
    // For example, if the layout lacked tilCurrency, id would equal R.id.tilCurrency here.
    // getResourceName returns its full name in package:type/entry form, ending in id/tilCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even if later ones are absent too. Callers must not
    // expect a list of every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

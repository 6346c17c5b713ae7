/*
 * Binds the fragment_asset_detail layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up every required child by resource ID and passes them
 * all to the private constructor. The resulting instance keeps one final field per view, plus a
 * nested LayoutUserShortBinding for the responsible-user block, so callers reach views without
 * repeated lookups. The root must be a SwipeRefreshLayout. bind throws a NullPointerException
 * naming the first required ID it cannot find, so a layout change that drops a view fails when
 * binding rather than at first use.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

/**
 * Holds the detail screen's views and never changes them. Instances come only from bind because
 * the constructor is private, so every field is already non-null once an instance exists.
 */
public final class FragmentAssetDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the same object stored in
   * fragmentAssetDetailLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View attachmentsDivider;

  @NonNull
  public final TextView btnAttachments;

  @NonNull
  public final TextView btnRelations;

  @NonNull
  public final NestedScrollView content;

  /**
   * Holds the root itself, cast in bind without a lookup, so this field and getRoot return the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentAssetDetailLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerTags;

  /**
   * A nested binding created by LayoutUserShortBinding.bind over the view found under
   * layoutResponsible; views inside that block are reached through it, not through fields here.
   */
  @NonNull
  public final LayoutUserShortBinding layoutResponsible;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInventoryNumberTitle;

  @NonNull
  public final TextView tvInventoryNumberValue;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTagsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomDividerHistory;

  @NonNull
  public final View viewTopDividerHistory;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs, which
   * is what makes the non-null markings hold.
   */
  private FragmentAssetDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View attachmentsDivider, @NonNull TextView btnAttachments,
      @NonNull TextView btnRelations, @NonNull NestedScrollView content,
      @NonNull SwipeRefreshLayout fragmentAssetDetailLayout,
      @NonNull FragmentContainerView fragmentContainerTags,
      @NonNull LayoutUserShortBinding layoutResponsible, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llTags, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressValue, @NonNull TextView tvCategory,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDateValue,
      @NonNull TextView tvDescription, @NonNull TextView tvHistory,
      @NonNull TextView tvInventoryNumberTitle, @NonNull TextView tvInventoryNumberValue,
      @NonNull TextView tvPath, @NonNull TextView tvTagsTitle, @NonNull TextView tvTitle,
      @NonNull View viewBottomDividerHistory, @NonNull View viewTopDividerHistory) {
    this.rootView = rootView;
    this.attachmentsDivider = attachmentsDivider;
    this.btnAttachments = btnAttachments;
    this.btnRelations = btnRelations;
    this.content = content;
    this.fragmentAssetDetailLayout = fragmentAssetDetailLayout;
    this.fragmentContainerTags = fragmentContainerTags;
    this.layoutResponsible = layoutResponsible;
    this.llCategory = llCategory;
    this.llTags = llTags;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvCategory = tvCategory;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvDescription = tvDescription;
    this.tvHistory = tvHistory;
    this.tvInventoryNumberTitle = tvInventoryNumberTitle;
    this.tvInventoryNumberValue = tvInventoryNumberValue;
    this.tvPath = tvPath;
    this.tvTagsTitle = tvTagsTitle;
    this.tvTitle = tvTitle;
    this.viewBottomDividerHistory = viewBottomDividerHistory;
    this.viewTopDividerHistory = viewTopDividerHistory;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout so callers can use refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that the inflater returns the layout's own root, which
    // bind needs; returning parent instead would make bind search the wrong tree and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_asset_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout, since it is cast without a check further down; any
   * other type ends in a ClassCastException.
   */
  @NonNull
  public static FragmentAssetDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Since id is set before each lookup, it still holds the missing ID after the
    // break, and only the first miss in this order is reported: with both btnRelations and tvTitle
    // absent, the message names btnRelations.
    missingId: {
      id = R.id.attachments_divider;
      View attachmentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsDivider == null) {
        break missingId;
      }

      id = R.id.btnAttachments;
      TextView btnAttachments = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachments == null) {
        break missingId;
      }

      id = R.id.btnRelations;
      TextView btnRelations = ViewBindings.findChildViewById(rootView, id);
      if (btnRelations == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out and leaves id unchanged.
      SwipeRefreshLayout fragmentAssetDetailLayout = (SwipeRefreshLayout) rootView;

      id = R.id.fragmentContainerTags;
      FragmentContainerView fragmentContainerTags = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerTags == null) {
        break missingId;
      }

      id = R.id.layoutResponsible;
      View layoutResponsible = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponsible == null) {
        break missingId;
      }
      // Runs only after the container was found, so the nested bind is never handed null; it
      // checks its own children separately.
      LayoutUserShortBinding binding_layoutResponsible = LayoutUserShortBinding.bind(layoutResponsible);

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvInventoryNumberTitle;
      TextView tvInventoryNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvInventoryNumberValue;
      TextView tvInventoryNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvTagsTitle;
      TextView tvTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerHistory;
      View viewBottomDividerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerHistory == null) {
        break missingId;
      }

      id = R.id.viewTopDividerHistory;
      View viewTopDividerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDividerHistory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root appears twice, as rootView and as
      // fragmentAssetDetailLayout.
      return new FragmentAssetDetailBinding((SwipeRefreshLayout) rootView, attachmentsDivider,
          btnAttachments, btnRelations, content, fragmentAssetDetailLayout, fragmentContainerTags,
          binding_layoutResponsible, llCategory, llTags, tvAddressTitle, tvAddressValue,
          tvCategory, tvDateTitle, tvDateValue, tvDescription, tvHistory, tvInventoryNumberTitle,
          tvInventoryNumberValue, tvPath, tvTagsTitle, tvTitle, viewBottomDividerHistory,
          viewTopDividerHistory);
    }
    // Converts the numeric ID left in id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_asset_form layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent and throws, and otherwise builds one instance holding them all.
 * Every field is set once in the private constructor, so each inflate or bind call yields a new
 * object tied to its own view tree, and getRoot returns the top ConstraintLayout of that tree.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every public field is final and marked NonNull, and bind reaches the constructor only
 * after all lookups have succeeded.
 */
public final class FragmentAssetFormBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reached through getRoot, which returns it
   * with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectYourself;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking this view up
   * by id.
   */
  @NonNull
  public final ConstraintLayout fragmentAssetFormLayout;

  /**
   * Binding for the included layout found under the layoutFiles id, so that layout's own views are
   * reached through this field rather than from this class.
   */
  @NonNull
  public final LayoutAttachingFilesBinding layoutFiles;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextInputLayout tilResponsible;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentAssetFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectYourself, @NonNull MaterialButton btnSend,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout fragmentAssetFormLayout,
      @NonNull LayoutAttachingFilesBinding layoutFiles,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvMentions, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilNumber,
      @NonNull TextInputLayout tilResponsible, @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.btnSelectYourself = btnSelectYourself;
    this.btnSend = btnSend;
    this.contentLayout = contentLayout;
    this.fragmentAssetFormLayout = fragmentAssetFormLayout;
    this.layoutFiles = layoutFiles;
    this.markdownToolbar = markdownToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rvMentions = rvMentions;
    this.tilAddress = tilAddress;
    this.tilCategory = tilCategory;
    this.tilDate = tilDate;
    this.tilDescription = tilDescription;
    this.tilNumber = tilNumber;
    this.tilResponsible = tilResponsible;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. It does the same
   * as the three-argument form called with null and false.
   */
  @NonNull
  public static FragmentAssetFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent. Passing the parent to
   * LayoutInflater with attachToRoot false lets the inflater build the root's layout params for
   * that parent while leaving the add to this method.
   */
  @NonNull
  public static FragmentAssetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_form, parent, false);
    // The root is added before bind runs, so when the add is requested it is already done by the
    // time binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for the root field and for
   * fragmentAssetFormLayout; any other type fails with ClassCastException. The lookups run in a
   * fixed order and id always holds the last one tried. For example, if btnSend and tilTitle are
   * both absent, the message names btnSend, because btnSend is checked first.
   */
  @NonNull
  public static FragmentAssetFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSelectYourself;
      MaterialButton btnSelectYourself = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYourself == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself fills this field. The step cannot fail for
      // a missing view, and id keeps the previous value.
      ConstraintLayout fragmentAssetFormLayout = (ConstraintLayout) rootView;

      id = R.id.layoutFiles;
      View layoutFilesView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilesView == null) {
        break missingId;
      }
      // Reached only after the included view was found. The nested binding is built from that
      // view, not from rootView.
      LayoutAttachingFilesBinding layoutFiles = LayoutAttachingFilesBinding.bind(layoutFilesView);

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvMentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilNumber;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      id = R.id.tilResponsible;
      TextInputLayout tilResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tilResponsible == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again to fill the
      // private rootView field.
      return new FragmentAssetFormBinding((ConstraintLayout) rootView, btnSelectYourself, btnSend,
          contentLayout, fragmentAssetFormLayout, layoutFiles, markdownToolbar, nestedScrollView,
          rvMentions, tilAddress, tilCategory, tilDate, tilDescription, tilNumber, tilResponsible,
          tilTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that names the missing view, so a wrong layout
    // fails here rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the file-in-negotiation item, a LinearLayout with a divider, an accept-negotiation icon, a
 * file icon, a menu button, a file container, a file menu, and texts for the file name and size.
 * The inflate overloads inflate the layout and delegate to bind. bind finds the children in field
 * order and reuses the root as llLayout. The first absent child ends binding with a
 * NullPointerException naming its id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.widget.NegotiationIconView;

public final class ItemFileNegotiationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final NegotiationIconView ivAcceptNegotiation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMenuButton;

  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final LinearLayout llFileMenu;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  private ItemFileNegotiationBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull NegotiationIconView ivAcceptNegotiation, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMenuButton, @NonNull LinearLayout llFileContainer,
      @NonNull LinearLayout llFileMenu, @NonNull LinearLayout llLayout, @NonNull TextView tvFileName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivAcceptNegotiation = ivAcceptNegotiation;
    this.ivIcon = ivIcon;
    this.ivMenuButton = ivMenuButton;
    this.llFileContainer = llFileContainer;
    this.llFileMenu = llFileMenu;
    this.llLayout = llLayout;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the returned root is always the item view. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_file_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileNegotiationBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the first view
    // that was not found. For example, if ivMenuButton is absent, divider1, ivAcceptNegotiation
    // and ivIcon are found, and the message names ivMenuButton.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivAcceptNegotiation;
      // The lookup result is cast to NegotiationIconView, so a view of another class under this id
      // throws ClassCastException.
      NegotiationIconView ivAcceptNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptNegotiation == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMenuButton;
      ImageView ivMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuButton == null) {
        break missingId;
      }

      id = R.id.llFileContainer;
      LinearLayout llFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFileContainer == null) {
        break missingId;
      }

      id = R.id.llFileMenu;
      LinearLayout llFileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llFileMenu == null) {
        break missingId;
      }

      // llLayout is the root itself. findChildViewById searches only among the root's children, so
      // the root's own id cannot be found that way. No id is assigned because this step can fail
      // only through the cast.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llLayout, so getRoot() and llLayout return the
      // same object.
      return new ItemFileNegotiationBinding((LinearLayout) rootView, divider1,
          ivAcceptNegotiation, ivIcon, ivMenuButton, llFileContainer, llFileMenu, llLayout,
          tvFileName, tvSize);
    }
    // Only the first missing id is reported, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

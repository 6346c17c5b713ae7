/*
 * Binds the view_item_file_negotiation layout the same way: its views go straight into the
 * caller's ViewGroup, which becomes the root. Alongside the file icon, menu button, name, size,
 * divider and LinearLayout containers, it holds a NegotiationIconView field. bind needs all nine
 * views under the root before it builds the binding.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;
import com.dortevel.components.widget.NegotiationIconView;

import java.util.Objects;

public final class ViewItemFileNegotiationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider1;

  /**
   * The view found under R.id.ivAcceptNegotiation is assigned to this type in bind, so a view of
   * another class with that id fails there with ClassCastException.
   */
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

  private ViewItemFileNegotiationBinding(@NonNull View rootView, @NonNull View divider1,
      @NonNull NegotiationIconView ivAcceptNegotiation, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMenuButton, @NonNull LinearLayout llFileContainer,
      @NonNull LinearLayout llFileMenu, @NonNull LinearLayout llLayout,
      @NonNull TextView tvFileName, @NonNull TextView tvSize) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFileNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" when no parent is given, since inflation has nowhere
    // else to put the views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, which is why bind is then given
    // parent rather than the return value.
    inflater.inflate(R.layout.view_item_file_negotiation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemFileNegotiationBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is overwritten before every lookup, so leaving the block by break
    // names the view that was missing. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Checked second, after divider1, so a layout missing both views reports the divider.
      id = R.id.ivAcceptNegotiation;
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

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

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

      return new ViewItemFileNegotiationBinding(rootView, divider1, ivAcceptNegotiation, ivIcon,
          ivMenuButton, llFileContainer, llFileMenu, llLayout, tvFileName, tvSize);
    }
    // The resource name comes from the root's Resources, so the message shows the id's name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

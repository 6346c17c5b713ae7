/*
 * Binds the view_item_file layout, whose views are inflated directly into a caller's ViewGroup
 * that then serves as the binding's root. Nine views are found under that parent by id and stored
 * as fields: the icon, the menu button, the file name and size texts, the progress bar, a divider
 * and three LinearLayouts. There is no overload that inflates without a parent, because the parent
 * is the root.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

import java.util.Objects;

public final class ViewItemFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider1;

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
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  private ViewItemFileBinding(@NonNull View rootView, @NonNull View divider1,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMenuButton,
      @NonNull LinearLayout llFileContainer, @NonNull LinearLayout llFileMenu,
      @NonNull LinearLayout llLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvFileName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivIcon = ivIcon;
    this.ivMenuButton = ivMenuButton;
    this.llFileContainer = llFileContainer;
    this.llFileMenu = llFileMenu;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the root passed to bind, so it is checked first;
    // null fails with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null and no attach flag is passed, the inflated views are added to
    // parent before bind runs, and bind depends on that to find them.
    inflater.inflate(R.layout.view_item_file, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first miss. For example, a
    // tree with the icon present but no menu button leaves id set to R.id.ivMenuButton when the
    // block is left.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // rootView is passed on uncast, so any View type is accepted as the root.
      return new ViewItemFileBinding(rootView, divider1, ivIcon, ivMenuButton, llFileContainer,
          llFileMenu, llLayout, progressBar, tvFileName, tvSize);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

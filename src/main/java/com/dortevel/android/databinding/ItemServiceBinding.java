/*
 * Binds the item_service layout's close mark, name and price views to typed fields. inflate
 * creates the layout and calls bind, which checks ivCloseMark, serviceName and totalPrice in that
 * order and throws on the first one absent. Otherwise the binding keeps the three references
 * alongside the ConstraintLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseMark;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView totalPrice;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseMark, @NonNull TextView serviceName,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.ivCloseMark = ivCloseMark;
    this.serviceName = serviceName;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's params while
    // attaching is done by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the child that
    // was missing.
    missingId: {
      id = R.id.ivCloseMark;
      AppCompatImageView ivCloseMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMark == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout; otherwise the cast fails.
      return new ItemServiceBinding((ConstraintLayout) rootView, ivCloseMark, serviceName,
          totalPrice);
    }
    // For example, without totalPrice the exception text is "Missing required view with ID: " plus
    // the full name of R.id.totalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

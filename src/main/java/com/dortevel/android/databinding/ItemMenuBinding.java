/*
 * Binds the item_menu layout, whose views are inflated straight into a caller-supplied parent,
 * giving typed access to a menu label and a counter text view. Unlike the other bindings, there is
 * only one inflate overload, and it requires a parent. Its root is the parent itself, typed as a
 * plain View, and bind finds tvCounter and tvMenu among that parent's children.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMenu;

  private ItemMenuBinding(@NonNull View rootView, @NonNull TextView tvCounter,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException with message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, so no
    // attachToParent flag exists.
    inflater.inflate(R.layout.item_menu, parent);
    // Binds the parent, not a separate root, so getRoot returns the caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ItemMenuBinding(rootView, tvCounter, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_channel_view, a MaterialCardView card containing a divider, a nested user block and
 * two text views. bind takes the card itself as cardEmployee. It then finds the divider, the
 * responsible_layout block, the full-name view and the source view in that order, throwing with
 * the name of the first missing id. The nested block is wrapped by LayoutUserShortBinding.bind, so
 * its views are reached through responsibleLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class ItemChannelViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than searching
   * children.
   */
  @NonNull
  public final MaterialCardView cardEmployee;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final TextView textViewChannelFullName;

  @NonNull
  public final TextView textViewSource;

  private ItemChannelViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardEmployee, @NonNull View divider,
      @NonNull LayoutUserShortBinding responsibleLayout, @NonNull TextView textViewChannelFullName,
      @NonNull TextView textViewSource) {
    this.rootView = rootView;
    this.cardEmployee = cardEmployee;
    this.divider = divider;
    this.responsibleLayout = responsibleLayout;
    this.textViewChannelFullName = textViewChannelFullName;
    this.textViewSource = textViewSource;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the card, not parent, is returned and bound. parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup: a root that is not a MaterialCardView fails here with
      // ClassCastException before any child is searched.
      MaterialCardView cardEmployee = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      // Found as a plain View; only the nested binding built next needs its layout's types.
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.text_view_channel_full_name;
      TextView textViewChannelFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelFullName == null) {
        break missingId;
      }

      id = R.id.text_view_source;
      TextView textViewSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewSource == null) {
        break missingId;
      }

      return new ItemChannelViewBinding((MaterialCardView) rootView, cardEmployee, divider,
          binding_responsibleLayout, textViewChannelFullName, textViewSource);
    }
    // Only reached via break, with id set to the failing lookup, e.g. R.id.text_view_source when
    // the three earlier views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

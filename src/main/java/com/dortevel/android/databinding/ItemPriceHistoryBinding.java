/*
 * Gives typed access to a price-history row: a ConstraintLayout root holding a LinearLayout
 * container and two date text views. inflate builds the row from its layout and passes the root to
 * bind. bind looks up the three children by id and returns the binding, or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemPriceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHistoryDate;

  /**
   * Private, so only bind creates instances, after checking that every view is non-null.
   */
  private ItemPriceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView tvDate,
      @NonNull TextView tvHistoryDate) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvDate = tvDate;
    this.tvHistoryDate = tvHistoryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and returns the row itself, adding it to parent
    // afterwards if asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_price_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go itemContainer, tvDate, tvHistoryDate, and the first null breaks out with id still
    // set to it. If tvDate is missing, tvDate is reported even when tvHistoryDate is missing too.
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryDate;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPriceHistoryBinding((ConstraintLayout) rootView, itemContainer, tvDate,
          tvHistoryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

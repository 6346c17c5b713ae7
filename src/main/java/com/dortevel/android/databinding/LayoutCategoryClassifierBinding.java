/*
 * Binds the category classifier block: a ConstraintLayout holding a card, category and subcategory
 * titles, an info text, a label and an edit button. Both inflate overloads pass the built tree to
 * bind, which can also be called on a root inflated elsewhere. bind resolves the six children in
 * constructor order and throws on the first one absent, and the instance then only holds these
 * references.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class LayoutCategoryClassifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the snake_case ID mcv_category_card, while the other views use camelCase IDs, so
   * each field must follow its own ID style when the layout changes.
   */
  @NonNull
  public final MaterialCardView mcvCategoryCard;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Typed as MaterialButton, so button features such as click handling and icons are available
   * through this field, not only its text.
   */
  @NonNull
  public final MaterialButton tvEditCategory;

  @NonNull
  public final TextView tvInfoCategory;

  @NonNull
  public final TextView tvLabelCategory;

  @NonNull
  public final TextView tvSubCategoryTitle;

  private LayoutCategoryClassifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView mcvCategoryCard, @NonNull TextView tvCategoryTitle,
      @NonNull MaterialButton tvEditCategory, @NonNull TextView tvInfoCategory,
      @NonNull TextView tvLabelCategory, @NonNull TextView tvSubCategoryTitle) {
    this.rootView = rootView;
    this.mcvCategoryCard = mcvCategoryCard;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEditCategory = tvEditCategory;
    this.tvInfoCategory = tvInfoCategory;
    this.tvLabelCategory = tvLabelCategory;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryClassifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is inflated without attaching
   * and then added here with addView.
   */
  @NonNull
  public static LayoutCategoryClassifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_classifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryClassifierBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The card is checked first, so a layout missing the card and any other view reports
      // mcv_category_card.
      id = R.id.mcv_category_card;
      MaterialCardView mcvCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvCategoryCard == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvEditCategory;
      MaterialButton tvEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCategory == null) {
        break missingId;
      }

      id = R.id.tvInfoCategory;
      TextView tvInfoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCategory == null) {
        break missingId;
      }

      id = R.id.tvLabelCategory;
      TextView tvLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCategory == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryTitle;
      TextView tvSubCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws if the layout root
      // is not a ConstraintLayout.
      return new LayoutCategoryClassifierBinding((ConstraintLayout) rootView, mcvCategoryCard,
          tvCategoryTitle, tvEditCategory, tvInfoCategory, tvLabelCategory, tvSubCategoryTitle);
    }
    // id holds the failed lookup, e.g. a missing tvLabelCategory stops the chain before
    // tvSubCategoryTitle and the message ends in id/tvLabelCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

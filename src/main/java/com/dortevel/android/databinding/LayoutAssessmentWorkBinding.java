/*
 * Binds the work-assessment form: a ConstraintLayout root holding an add-files button, a review
 * input wrapper, a chip group for files and five rating options, each a ConstraintLayout with a
 * title and a value TextView. Both inflate overloads end in bind, which looks up the eighteen
 * child views in constructor order and stops at the first one it cannot find. The root is exposed
 * twice, through getRoot and as the public layoutAssesmentWorkLayout field, and both refer to the
 * same view.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class LayoutAssessmentWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout unchecked, so the layout
   * resource must keep that root type or binding throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFiles;

  /**
   * Holds the TextInputLayout wrapper rather than an edit field, so the typed review text is
   * reached through its getEditText().
   */
  @NonNull
  public final TextInputLayout etReview;

  @NonNull
  public final ChipGroup filesContainer;

  /**
   * Same object as rootView, since bind assigns the cast root to it instead of looking it up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout layoutAssesmentWorkLayout;

  /**
   * The five rating options share one shape: a ConstraintLayout container plus a title and a value
   * TextView, each with its own ID, so a new option needs a field, a constructor parameter and
   * three lookups in bind.
   */
  @NonNull
  public final ConstraintLayout ratingBad;

  @NonNull
  public final TextView ratingBadTitle;

  @NonNull
  public final TextView ratingBadValue;

  @NonNull
  public final ConstraintLayout ratingBest;

  @NonNull
  public final TextView ratingBestTitle;

  @NonNull
  public final TextView ratingBestValue;

  @NonNull
  public final ConstraintLayout ratingGood;

  @NonNull
  public final TextView ratingGoodTitle;

  @NonNull
  public final TextView ratingGoodValue;

  @NonNull
  public final ConstraintLayout ratingNotBad;

  @NonNull
  public final TextView ratingNotBadTitle;

  @NonNull
  public final TextView ratingNotBadValue;

  @NonNull
  public final ConstraintLayout ratingVeryBad;

  @NonNull
  public final TextView ratingVeryBadTitle;

  @NonNull
  public final TextView ratingVeryBadValue;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view.
   */
  private LayoutAssessmentWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull TextInputLayout etReview,
      @NonNull ChipGroup filesContainer, @NonNull ConstraintLayout layoutAssesmentWorkLayout,
      @NonNull ConstraintLayout ratingBad, @NonNull TextView ratingBadTitle,
      @NonNull TextView ratingBadValue, @NonNull ConstraintLayout ratingBest,
      @NonNull TextView ratingBestTitle, @NonNull TextView ratingBestValue,
      @NonNull ConstraintLayout ratingGood, @NonNull TextView ratingGoodTitle,
      @NonNull TextView ratingGoodValue, @NonNull ConstraintLayout ratingNotBad,
      @NonNull TextView ratingNotBadTitle, @NonNull TextView ratingNotBadValue,
      @NonNull ConstraintLayout ratingVeryBad, @NonNull TextView ratingVeryBadTitle,
      @NonNull TextView ratingVeryBadValue) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.etReview = etReview;
    this.filesContainer = filesContainer;
    this.layoutAssesmentWorkLayout = layoutAssesmentWorkLayout;
    this.ratingBad = ratingBad;
    this.ratingBadTitle = ratingBadTitle;
    this.ratingBadValue = ratingBadValue;
    this.ratingBest = ratingBest;
    this.ratingBestTitle = ratingBestTitle;
    this.ratingBestValue = ratingBestValue;
    this.ratingGood = ratingGood;
    this.ratingGoodTitle = ratingGoodTitle;
    this.ratingGoodValue = ratingGoodValue;
    this.ratingNotBad = ratingNotBad;
    this.ratingNotBadTitle = ratingNotBadTitle;
    this.ratingNotBadValue = ratingNotBadValue;
    this.ratingVeryBad = ratingVeryBad;
    this.ratingVeryBadTitle = ratingVeryBadTitle;
    this.ratingVeryBadValue = ratingVeryBadValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when asked; attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static LayoutAssessmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assessment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentWorkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, the error path knows exactly
      // which view failed.
      id = R.id.btnAddFiles;
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.etReview;
      TextInputLayout etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      ChipGroup filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // Taken directly rather than searched for, because ViewBindings.findChildViewById looks only
      // below the given view and never returns the root itself.
      ConstraintLayout layoutAssesmentWorkLayout = (ConstraintLayout) rootView;

      // Rating IDs are snake_case resource names mapped to camelCase fields; renaming an ID in the
      // layout means changing the matching R.id reference here.
      id = R.id.rating_bad;
      ConstraintLayout ratingBad = ViewBindings.findChildViewById(rootView, id);
      if (ratingBad == null) {
        break missingId;
      }

      id = R.id.rating_bad_title;
      TextView ratingBadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadTitle == null) {
        break missingId;
      }

      id = R.id.rating_bad_value;
      TextView ratingBadValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadValue == null) {
        break missingId;
      }

      id = R.id.rating_best;
      ConstraintLayout ratingBest = ViewBindings.findChildViewById(rootView, id);
      if (ratingBest == null) {
        break missingId;
      }

      id = R.id.rating_best_title;
      TextView ratingBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingBestTitle == null) {
        break missingId;
      }

      id = R.id.rating_best_value;
      TextView ratingBestValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBestValue == null) {
        break missingId;
      }

      id = R.id.rating_good;
      ConstraintLayout ratingGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingGood == null) {
        break missingId;
      }

      id = R.id.rating_good_title;
      TextView ratingGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingGoodTitle == null) {
        break missingId;
      }

      id = R.id.rating_good_value;
      TextView ratingGoodValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingGoodValue == null) {
        break missingId;
      }

      id = R.id.rating_not_bad;
      ConstraintLayout ratingNotBad = ViewBindings.findChildViewById(rootView, id);
      if (ratingNotBad == null) {
        break missingId;
      }

      id = R.id.rating_not_bad_title;
      TextView ratingNotBadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingNotBadTitle == null) {
        break missingId;
      }

      id = R.id.rating_not_bad_value;
      TextView ratingNotBadValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingNotBadValue == null) {
        break missingId;
      }

      id = R.id.rating_very_bad;
      ConstraintLayout ratingVeryBad = ViewBindings.findChildViewById(rootView, id);
      if (ratingVeryBad == null) {
        break missingId;
      }

      id = R.id.rating_very_bad_title;
      TextView ratingVeryBadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingVeryBadTitle == null) {
        break missingId;
      }

      id = R.id.rating_very_bad_value;
      TextView ratingVeryBadValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingVeryBadValue == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutAssesmentWorkLayout, so the two fields
      // end up identical.
      return new LayoutAssessmentWorkBinding((ConstraintLayout) rootView, btnAddFiles, etReview,
          filesContainer, layoutAssesmentWorkLayout, ratingBad, ratingBadTitle, ratingBadValue,
          ratingBest, ratingBestTitle, ratingBestValue, ratingGood, ratingGoodTitle, ratingGoodValue,
          ratingNotBad, ratingNotBadTitle, ratingNotBadValue, ratingVeryBad, ratingVeryBadTitle,
          ratingVeryBadValue);
    }
    // For example, if rating_best_value is missing the chain stops there, and the message names
    // that ID even when later views such as rating_good are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

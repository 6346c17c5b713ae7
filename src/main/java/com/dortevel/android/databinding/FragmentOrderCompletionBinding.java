/*
 * Gives typed access to every view in the order completion screen's layout, so screen code can
 * reach its buttons, review field, file list, progress bar and five rating rows without searching
 * by id. The inflate methods build the layout, and bind then looks up each required descendant by
 * id, wraps the two included sub-layouts in their own bindings, and fails with a
 * NullPointerException naming the first id it cannot find. All fields are final and set once in
 * the private constructor, so an instance only exists after every view has been found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

/**
 * Reached only through the static inflate and bind factories; an instance keeps no state beyond
 * the view references it was built with.
 */
public final class FragmentOrderCompletionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextView description;

  /**
   * Holds a nested binding rather than a View; the included error layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final TextInputLayout etReview;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * The layout root itself, not a child found by id; identical to the object returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout fragmentOrderCompletionLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * One of five rating rows (bad, best, good, not bad, very bad), each a ConstraintLayout paired
   * with a title and a value TextView that are bound separately as flat fields.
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
   * Like errorView, a nested binding for an included layout rather than a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Only stores its arguments and checks nothing; the non-null guarantee comes from bind, which is
   * the sole caller.
   */
  private FragmentOrderCompletionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull MaterialButton btnSend,
      @NonNull TextView description, @NonNull ErrorViewBinding errorView,
      @NonNull TextInputLayout etReview, @NonNull RecyclerView filesContainer,
      @NonNull CoordinatorLayout fragmentOrderCompletionLayout,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout ratingBad, @NonNull TextView ratingBadTitle,
      @NonNull TextView ratingBadValue, @NonNull ConstraintLayout ratingBest,
      @NonNull TextView ratingBestTitle, @NonNull TextView ratingBestValue,
      @NonNull ConstraintLayout ratingGood, @NonNull TextView ratingGoodTitle,
      @NonNull TextView ratingGoodValue, @NonNull ConstraintLayout ratingNotBad,
      @NonNull TextView ratingNotBadTitle, @NonNull TextView ratingNotBadValue,
      @NonNull ConstraintLayout ratingVeryBad, @NonNull TextView ratingVeryBadTitle,
      @NonNull TextView ratingVeryBadValue, @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.btnSend = btnSend;
    this.description = description;
    this.errorView = errorView;
    this.etReview = etReview;
    this.filesContainer = filesContainer;
    this.fragmentOrderCompletionLayout = fragmentOrderCompletionLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressBar = progressBar;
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
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach set to true returns the parent
    // instead of the layout root, and bind needs the layout root; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_order_completion, parent, false);
    // If attachToParent is true while parent is null, the addView call throws, so callers that ask
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompletionBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after an early break the error message below
    // can name exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the throw; the checks run in order, so only the first missing id is ever
    // reported.
    missingId: {
      id = R.id.btnAddFiles;
      // The search runs over the descendants of rootView and does not match rootView itself, which
      // is why the root is cast directly further down instead of being looked up.
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout is bound right after it is found; ErrorViewBinding.bind can fail on
      // its own if the included layout lacks one of its views.
      ErrorViewBinding bindingErrorView = ErrorViewBinding.bind(errorView);

      id = R.id.etReview;
      TextInputLayout etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // A view passed to bind that is not a CoordinatorLayout fails here with a ClassCastException
      // rather than the missing-view error, after the earlier lookups have already run.
      CoordinatorLayout fragmentOrderCompletionLayout = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar lookup is the last check, so reaching this line means every required view was
      // found.
      LayoutToolbarBinding bindingToolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The root is cast again for the rootView field, so rootView and
      // fragmentOrderCompletionLayout refer to one instance.
      return new FragmentOrderCompletionBinding((CoordinatorLayout) rootView, btnAddFiles, btnSend,
          description, bindingErrorView, etReview, filesContainer, fragmentOrderCompletionLayout,
          nestedScrollView2, progressBar, ratingBad, ratingBadTitle, ratingBadValue, ratingBest,
          ratingBestTitle, ratingBestValue, ratingGood, ratingGoodTitle, ratingGoodValue,
          ratingNotBad, ratingNotBadTitle, ratingNotBadValue, ratingVeryBad, ratingVeryBadTitle,
          ratingVeryBadValue, bindingToolbarContainer);
    }
    // Only reached through a break; getResourceName turns the numeric id back into its package,
    // type and entry form, so if rating_good_title were the first missing view the message would
    // end with id/rating_good_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, which matches
    // the @NonNull contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

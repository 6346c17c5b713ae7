/*
 * Binds the workspace rating layout, a ConstraintLayout with a company text view and a rating text
 * view. It is inflated on its own through the inflate overloads, or bound through bind on an
 * existing view. LayoutUserShortBinding.bind takes the second route for its user_workspace_rating
 * child. bind throws on the first missing ID.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class LayoutWorkspaceRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userCompanyTextView;

  @NonNull
  public final TextView userRatingTextView;

  private LayoutWorkspaceRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userCompanyTextView, @NonNull TextView userRatingTextView) {
    this.rootView = rootView;
    this.userCompanyTextView = userCompanyTextView;
    this.userRatingTextView = userRatingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkspaceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkspaceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_workspace_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkspaceRatingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      // user_company_text_view is checked before user_rating_text_view, so a layout missing both
      // reports the company ID.
      TextView userCompanyTextView = ViewBindings.findChildViewById(rootView, R.id.user_company_text_view);
      if (userCompanyTextView == null) {
        id = R.id.user_company_text_view;
        break missingId;
      }

      TextView userRatingTextView = ViewBindings.findChildViewById(rootView, R.id.user_rating_text_view);
      if (userRatingTextView == null) {
        id = R.id.user_rating_text_view;
        break missingId;
      }

      // The root must be a ConstraintLayout; when this binding is nested, that applies to the
      // included view passed in.
      return new LayoutWorkspaceRatingBinding((ConstraintLayout) rootView, userCompanyTextView,
          userRatingTextView);
    }
    // Resolves the ID number to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

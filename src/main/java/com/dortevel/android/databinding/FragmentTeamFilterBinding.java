/*
 * Gives typed access to the fragment_team_filter layout: a show-result button, department and role
 * selectors, and the root itself as a second field. The inflate overloads end in bind, which
 * checks the views in order and throws NullPointerException naming the first absent id. The root
 * field comes from a cast rather than a lookup, so it never triggers the missing-view error.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentTeamFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowResult;

  /**
   * Holds the same object as rootView and getRoot(); it is filled by casting the root, not by
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentTeamFilterLayout;

  @NonNull
  public final TextInputLayout selectorDepartment;

  @NonNull
  public final TextInputLayout selectorRole;

  private FragmentTeamFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowResult,
      @NonNull ConstraintLayout fragmentTeamFilterLayout,
      @NonNull TextInputLayout selectorDepartment, @NonNull TextInputLayout selectorRole) {
    this.rootView = rootView;
    this.btnShowResult = btnShowResult;
    this.fragmentTeamFilterLayout = fragmentTeamFilterLayout;
    this.selectorDepartment = selectorDepartment;
    this.selectorRole = selectorRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so bind always sees this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_team_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.btnShowResult;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException before the
      // selectors are checked, while a missing btnShowResult still reports the missing-view error
      // first.
      ConstraintLayout fragmentTeamFilterLayout = (ConstraintLayout) rootView;

      id = R.id.selector_department;
      TextInputLayout selectorDepartment = ViewBindings.findChildViewById(rootView, id);
      if (selectorDepartment == null) {
        break missingId;
      }

      id = R.id.selector_role;
      TextInputLayout selectorRole = ViewBindings.findChildViewById(rootView, id);
      if (selectorRole == null) {
        break missingId;
      }

      // The root is cast twice, once here for rootView and once earlier for
      // fragmentTeamFilterLayout, and both refer to the same view.
      return new FragmentTeamFilterBinding((ConstraintLayout) rootView, btnShowResult,
          fragmentTeamFilterLayout, selectorDepartment, selectorRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

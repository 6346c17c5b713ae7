/*
 * Binds the relation addition layout to typed fields, so callers reach its views without looking
 * them up by id. Both inflate overloads build the layout and hand its root to bind. A caller with
 * an already inflated root can call bind directly. bind finds each required child, stops at the
 * first one that is absent, and passes the views to the private constructor, which is the only
 * place the fields are set.
 */
package com.dortevel.android.feature.relations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.feature.relations.R;

public final class FragmentRelationAdditionBinding implements ViewBinding {
  /**
   * The root of the layout, which is the same object the public fragmentRelationAddition field
   * holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout fragmentRelationAddition;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextInputLayout relationKind;

  @NonNull
  public final TextInputLayout relationObject;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRelationAdditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout fragmentRelationAddition,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextInputLayout relationKind,
      @NonNull TextInputLayout relationObject, @NonNull MaterialButton save,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentRelationAddition = fragmentRelationAddition;
    this.progressBar = progressBar;
    this.relationKind = relationKind;
    this.relationObject = relationObject;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the inflater has no parent from
   * which to build the root's layout params.
   */
  @NonNull
  public static FragmentRelationAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, while
    // a non-null parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_relation_addition, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationAdditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The lookups run in a fixed order: if progress_bar and save were both absent, only
    // progress_bar would be reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup; a root that is not a
      // CoordinatorLayout fails here with a ClassCastException instead of the missing-view
      // message.
      CoordinatorLayout fragmentRelationAddition = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relationKind;
      TextInputLayout relationKind = ViewBindings.findChildViewById(rootView, id);
      if (relationKind == null) {
        break missingId;
      }

      id = R.id.relationObject;
      TextInputLayout relationObject = ViewBindings.findChildViewById(rootView, id);
      if (relationObject == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRelationAdditionBinding((CoordinatorLayout) rootView, appbar,
          fragmentRelationAddition, progressBar, relationKind, relationObject, save, toolbar);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, such as one ending in
    // ":id/save", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

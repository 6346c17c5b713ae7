/*
 * Binds the public contract screen under a CoordinatorLayout. It holds a save button, a
 * NestedScrollView wrapping the contract text view, and an included toolbar. inflate produces the
 * tree and bind resolves each child once into final fields. The toolbar is exposed as its own
 * nested binding rather than as a plain view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class ActivityPublicContractBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Created from the child view with id toolbarContainer, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final MaterialTextView tvPublicContract;

  private ActivityPublicContractBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSave, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull MaterialTextView tvPublicContract) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nestedScrollView = nestedScrollView;
    this.toolbarContainer = toolbarContainer;
    this.tvPublicContract = tvPublicContract;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so the root is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is bound before tvPublicContract is checked. Any exception from
      // LayoutToolbarBinding.bind therefore surfaces before a missing contract text view would be
      // reported.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.tvPublicContract;
      MaterialTextView tvPublicContract = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicContract == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root. The four resolved children are passed in the
      // same order as the constructor's parameters.
      return new ActivityPublicContractBinding((CoordinatorLayout) rootView, btnSave,
          nestedScrollView, binding_toolbarContainer, tvPublicContract);
    }
    // Only reached by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

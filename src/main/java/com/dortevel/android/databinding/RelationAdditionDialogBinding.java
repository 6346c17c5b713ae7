/*
 * Binds the relation_addition_dialog layout to typed fields. These are two text input layouts, a
 * save button, a kind spinner and a toolbar section held as its own LayoutToolbarBinding. inflate
 * builds the tree and hands its root to bind, while bind also accepts a root the caller already
 * inflated. bind resolves the five views in a fixed order and throws naming the first id it cannot
 * find. It then binds the toolbar container's subtree through LayoutToolbarBinding.bind before
 * building the instance. The root is kept as a CoordinatorLayout and returned by getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class RelationAdditionDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout relationKind;

  @NonNull
  public final TextInputLayout relationObject;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final Spinner spinnerKind;

  /**
   * Holds a nested binding over the view with id toolbarContainer, not that view itself. Its
   * getRoot gives the container view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private RelationAdditionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout relationKind, @NonNull TextInputLayout relationObject,
      @NonNull MaterialButton save, @NonNull Spinner spinnerKind,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.relationKind = relationKind;
    this.relationObject = relationObject;
    this.save = save;
    this.spinnerKind = spinnerKind;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationAdditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationAdditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog's root, not parent. parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.relation_addition_dialog, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationAdditionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path below, with id holding the missing view. The order
    // is relationKind, relationObject, save, spinnerKind, toolbarContainer.
    missingId: {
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

      id = R.id.spinnerKind;
      Spinner spinnerKind = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKind == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Looked up as a plain View because only its nested binding is stored.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Binding the toolbar subtree can itself throw if that subtree lacks views its binding
      // needs. This happens after all five ids here were found.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new RelationAdditionDialogBinding((CoordinatorLayout) rootView, relationKind,
          relationObject, save, spinnerKind, binding_toolbarContainer);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

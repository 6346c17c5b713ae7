/*
 * Gives typed access to the views of the fragment_edit_file_name layout: a name input, a save
 * button and the toolbar container, all under a CoordinatorLayout root. Both inflate overloads end
 * in bind, which finds each child by id and wraps the toolbar view in its own
 * LayoutToolbarBinding. The instance is built only after every lookup has succeeded; otherwise
 * bind throws, so a caller never gets a binding with a null field.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentEditFileNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout editNameInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Holds the LayoutToolbarBinding built from the toolbarContainer view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private FragmentEditFileNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout editNameInputLayout, @NonNull MaterialButton saveButton,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editNameInputLayout = editNameInputLayout;
    this.saveButton = saveButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout params without adding the root; adding is done next instead. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_edit_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFileNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editNameInputLayout;
      TextInputLayout editNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any exception from LayoutToolbarBinding.bind escapes here, before this binding is built.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // with ClassCastException.
      return new FragmentEditFileNameBinding((CoordinatorLayout) rootView, editNameInputLayout,
          saveButton, binding_toolbarContainer);
    }
    // The id is that of the first lookup that failed, in the order above. For example, if only
    // saveButton is missing, the message ends with a resource name of the form
    // package:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

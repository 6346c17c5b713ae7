/*
 * Keeps direct references to the views of the activity_price_list layout: a TextView, a
 * MaterialButton, a RecyclerView and an included toolbar under a CoordinatorLayout root. inflate
 * builds the tree and passes it to bind, which finds each child by id and wraps the toolbar
 * container in a LayoutToolbarBinding. If a child is absent, bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ActivityPriceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind assigns this view to a TextView, so the view with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnAddServices;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private; instances come only from bind, so all four child references are non-null.
   */
  private ActivityPriceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddServices, @NonNull MaterialButton btnSave,
      @NonNull RecyclerView rvServices, @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnAddServices = btnAddServices;
    this.btnSave = btnSave;
    this.rvServices = rvServices;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent is applied by hand below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddServices;
      TextView btnAddServices = ViewBindings.findChildViewById(rootView, id);
      if (btnAddServices == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      // Looked up as a plain View; the next line builds the nested toolbar binding from it.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // Reaching here means all four lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityPriceListBinding((CoordinatorLayout) rootView, btnAddServices, btnSave,
          rvServices, binding_toolbarContainer);
    }
    // id holds the value from the failed lookup. For example, if rvServices is absent while
    // btnAddServices and btnSave exist, the message names rvServices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

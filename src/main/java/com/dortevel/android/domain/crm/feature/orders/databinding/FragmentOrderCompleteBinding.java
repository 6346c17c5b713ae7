/*
 * Binds the views of the order-complete layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and callers can also hand an already
 * inflated root to bind directly. bind resolves each required child by id in a fixed order. If a
 * child is absent, it throws a NullPointerException naming the first id it could not find, so a
 * binding object exists only when every view is present.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.widget.AlertView;

/**
 * Holds one reference per required view, each final and assigned once in the private constructor,
 * so a binding always reflects the single root it was built from.
 */
public final class FragmentOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertViewInfo;

  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * Same object as rootView, exposed publicly under the layout's own name, because bind passes the
   * cast root for both.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderComplete;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvErrorDocuments;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentOrderCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertViewInfo, @NonNull MaterialButton btnAddFiles,
      @NonNull MaterialButton btnCreate, @NonNull MaterialButton btnSkip,
      @NonNull RecyclerView filesContainer, @NonNull ConstraintLayout fragmentOrderComplete,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView tvErrorDocuments) {
    this.rootView = rootView;
    this.alertViewInfo = alertViewInfo;
    this.btnAddFiles = btnAddFiles;
    this.btnCreate = btnCreate;
    this.btnSkip = btnSkip;
    this.filesContainer = filesContainer;
    this.fragmentOrderComplete = fragmentOrderComplete;
    this.progressBar = progressBar;
    this.tvErrorDocuments = tvErrorDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // is always false, so attaching happens separately below. With attachToParent true the parent
    // must be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id. Success
    // returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.alert_view_info;
      AlertView alertViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewInfo == null) {
        break missingId;
      }

      id = R.id.btnAddFiles;
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The root itself is used rather than looked up, so a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      ConstraintLayout fragmentOrderComplete = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_documents;
      TextView tvErrorDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDocuments == null) {
        break missingId;
      }

      return new FragmentOrderCompleteBinding((ConstraintLayout) rootView, alertViewInfo,
          btnAddFiles, btnCreate, btnSkip, filesContainer, fragmentOrderComplete, progressBar,
          tvErrorDocuments);
    }
    // getResourceName turns the int id into its "package:id/name" form; for example, an absent
    // btnSkip gives a message ending in ":id/btnSkip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_order_documents layout, which has a ConstraintLayout root, a TextView, a
 * RecyclerView and a CircularProgressIndicator. The inflate methods pass the inflated root to
 * bind, which looks up the three child ids and builds the binding, or throws naming the first id
 * it cannot find.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortevel.android.domain.crm.feature.orders.R;

public final class FragmentOrderDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView filesContainer;

  @NonNull
  public final ConstraintLayout fragmentOrderDocuments;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private FragmentOrderDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView filesContainer,
      @NonNull ConstraintLayout fragmentOrderDocuments,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filesContainer = filesContainer;
    this.fragmentOrderDocuments = fragmentOrderDocuments;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand, so bind always gets the layout root and parent
    // only shapes its LayoutParams. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDocumentsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The root itself is bound here by cast, so fragmentOrderDocuments and getRoot return the
      // same object, and id still holds R.id.filesContainer.
      ConstraintLayout fragmentOrderDocuments = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentOrderDocumentsBinding((ConstraintLayout) rootView, emptyView, filesContainer,
          fragmentOrderDocuments, progressBar);
    }
    // Example: if only progress_bar were absent, the first two lookups would succeed, id would
    // hold R.id.progress_bar at the break, and the message would end with id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

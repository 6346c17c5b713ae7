/*
 * Binds the agreement-accept screen, whose root is a ScrollView, to typed references for its
 * title, policy text, checkbox image and continue button. Both inflate overloads build the view
 * tree and pass it to bind, and callers that already hold an inflated root can call bind directly.
 * bind resolves each child by ID once and throws if one is absent; afterwards the instance only
 * holds those references.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class LayoutAgreementAcceptBinding implements ViewBinding {
  /**
   * Same view object that bind received, cast to ScrollView without a check, so bind throws a
   * ClassCastException on a layout with any other root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAcceptPolitic;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivAcceptCheckbox;

  @NonNull
  public final TextView tvTitle;

  private LayoutAgreementAcceptBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAcceptPolitic, @NonNull MaterialButton btnContinue,
      @NonNull ImageView ivAcceptCheckbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAcceptPolitic = btnAcceptPolitic;
    this.btnContinue = btnContinue;
    this.ivAcceptCheckbox = ivAcceptCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build matching layout params and is told not to attach;
   * the add happens below instead, so a true attachToParent with a null parent throws on addView.
   */
  @NonNull
  public static LayoutAgreementAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_agreement_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementAcceptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAcceptPolitic;
      TextView btnAcceptPolitic = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPolitic == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAcceptCheckbox;
      ImageView ivAcceptCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCheckbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view, which is what lets every field be
      // declared @NonNull.
      return new LayoutAgreementAcceptBinding((ScrollView) rootView, btnAcceptPolitic, btnContinue,
          ivAcceptCheckbox, tvTitle);
    }
    // id still holds the ID tried last, so the message names the first missing view; a missing
    // tvTitle gives a resource name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

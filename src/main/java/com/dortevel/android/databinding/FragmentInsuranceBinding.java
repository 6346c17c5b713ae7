/*
 * Binds the fragment_insurance layout, a FrameLayout root, to a LinearLayoutCompat container and
 * three BaseTitleValueView children named email, password and phone. inflate inflates without
 * attaching, optionally adds the root to a parent, and calls bind. bind looks up the four ids in
 * order and throws on the first one absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.widget.BaseTitleValueView;

public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * email, password and phone share one type, so which view each field holds depends only on the
   * id looked up and on the argument order in bind.
   */
  @NonNull
  public final BaseTitleValueView email;

  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final BaseTitleValueView password;

  @NonNull
  public final BaseTitleValueView phone;

  private FragmentInsuranceBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTitleValueView email, @NonNull LinearLayoutCompat fragmentContainer,
      @NonNull BaseTitleValueView password, @NonNull BaseTitleValueView phone) {
    this.rootView = rootView;
    this.email = email;
    this.fragmentContainer = fragmentContainer;
    this.password = password;
    this.phone = phone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to FrameLayout happens only after all four lookups succeed, so a missing
   * view is reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.email;
      BaseTitleValueView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      LinearLayoutCompat fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.password;
      BaseTitleValueView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      BaseTitleValueView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Arguments follow the constructor's order of email, fragmentContainer, password, phone;
      // swapping two BaseTitleValueView arguments would compile but bind the wrong views.
      return new FragmentInsuranceBinding((FrameLayout) rootView, email, fragmentContainer,
          password, phone);
    }
    // For example, a missing container reports "Missing required view with ID:
    // com.dortevel.android:id/fragmentContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

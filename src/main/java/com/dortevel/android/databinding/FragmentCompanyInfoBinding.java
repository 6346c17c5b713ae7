/*
 * Binds the company info screen: a NestedScrollView root holding a LinearLayout and an included
 * company info sub-layout. inflate creates the view tree and calls bind. bind requires both
 * children and wraps the included one in its own binding. If either child is missing, it throws a
 * NullPointerException naming the id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * layoutCompanyInfo is a nested binding, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutCompanyInfoBinding layoutCompanyInfo;

  private FragmentCompanyInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull LayoutCompanyInfoBinding layoutCompanyInfo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutCompanyInfo = layoutCompanyInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_company_info;
      View layoutCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyInfo == null) {
        break missingId;
      }
      // Binding the sub-layout can throw on its own if one of its required views is missing. In
      // that case the error names that view, not layout_company_info.
      LayoutCompanyInfoBinding binding_layoutCompanyInfo = LayoutCompanyInfoBinding.bind(layoutCompanyInfo);

      // The root is cast to NestedScrollView only here, so a root of another type fails with
      // ClassCastException after both lookups have passed.
      return new FragmentCompanyInfoBinding((NestedScrollView) rootView, contentLayout,
          binding_layoutCompanyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

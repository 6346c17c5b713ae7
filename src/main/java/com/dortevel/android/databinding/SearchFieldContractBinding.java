/*
 * Binds the search_field_contract layout, whose root is the search EditText itself, so no child
 * views are looked up. inflate builds the layout and hands its root to bind, or bind takes a view
 * the caller already has. bind rejects null, casts the root to EditText and stores the same object
 * in both fields.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;

import java.util.Objects;

public final class SearchFieldContractBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to EditText. It is identical to etSearch.
   */
  @NonNull
  private final EditText rootView;

  /**
   * Set to the root view by bind, not found as a child. Both fields point at one widget.
   */
  @NonNull
  public final EditText etSearch;

  private SearchFieldContractBinding(@NonNull EditText rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned EditText is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFieldContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned View is the EditText, not parent.
    View root = inflater.inflate(R.layout.search_field_contract, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldContractBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // ClassCastException if rootView is not an EditText.
    EditText etSearch = (EditText) rootView;

    return new SearchFieldContractBinding((EditText) rootView, etSearch);
  }
}

/*
 * Binds the search_field_company layout, whose root is itself the EditText, so there are no child
 * lookups. inflate builds the layout and passes the root to bind, or a caller can bind an existing
 * view. bind checks the root for null and casts it. Both fields then refer to that same EditText.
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

public final class SearchFieldCompanyBinding implements ViewBinding {
  /**
   * The EditText handed to bind. It is the same object as etSearch.
   */
  @NonNull
  private final EditText rootView;

  /**
   * Not a child view: bind assigns the root itself here, so changes through either field affect
   * one widget.
   */
  @NonNull
  public final EditText etSearch;

  private SearchFieldCompanyBinding(@NonNull EditText rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds the EditText to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFieldCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the EditText itself, not parent.
    View root = inflater.inflate(R.layout.search_field_company, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldCompanyBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // ClassCastException if the view passed in is not an EditText.
    EditText etSearch = (EditText) rootView;

    return new SearchFieldCompanyBinding((EditText) rootView, etSearch);
  }
}

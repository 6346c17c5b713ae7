/*
 * Binds the search_field layout, a FrameLayout wrapping a single TextInputEditText, to typed
 * fields. inflate builds the layout and passes its root to bind, or bind wraps a root inflated
 * elsewhere. SearchBottomSheetDialogBinding also calls bind on its searchContainer view. bind
 * finds etSearch below the root and throws with its resource name if it is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dortevel.android.R;

public final class SearchFieldBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind. getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  private SearchFieldBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflater returns the FrameLayout root. parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.search_field, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup, so a break here always means etSearch was not found.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout, for example when bind gets a
      // container of another type.
      return new SearchFieldBinding((FrameLayout) rootView, etSearch);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_country_selection layout through a single object.
 * The inflate methods build the layout and pass its root to bind. bind looks up seven ids in a
 * fixed order and wraps the error and search sections in their own binding objects. It then either
 * returns an instance with every field set or throws at the first id it cannot find. The private
 * constructor is called only from bind, so a binding that reaches a caller has all of its views.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the error section, made by IncorrectErrorViewBinding.bind from the view found
   * under error_layout. The views inside that section are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final IncorrectErrorViewBinding errorLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCurrency;

  /**
   * Binding for the search section, made by SearchFieldBinding.bind from the view found under
   * search_layout.
   */
  @NonNull
  public final SearchFieldBinding searchLayout;

  @NonNull
  public final TextView tvCurrencyEmpty;

  private DialogCountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull IncorrectErrorViewBinding errorLayout, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCurrency, @NonNull SearchFieldBinding searchLayout,
      @NonNull TextView tvCurrencyEmpty) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.header = header;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.rvCurrency = rvCurrency;
    this.searchLayout = searchLayout;
    this.tvCurrencyEmpty = tvCurrencyEmpty;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout. This is the view a caller
   * attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflater has no parent to build layout params from,
    // so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, inflate returns the parent rather than
    // the layout's own root, and bind needs the layout root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_country_selection, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountrySelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found. Lookups stop at the first miss. For example, if both header and
    // progressBar are absent, only header is reported.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Made only after the null check. Any exception from the nested bind passes straight out of
      // this method.
      IncorrectErrorViewBinding binding_errorLayout = IncorrectErrorViewBinding.bind(errorLayout);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCurrency;
      RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrency == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchFieldBinding binding_searchLayout = SearchFieldBinding.bind(searchLayout);

      id = R.id.tvCurrencyEmpty;
      TextView tvCurrencyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child view was found.
      return new DialogCountrySelectionBinding((LinearLayout) rootView, binding_errorLayout, header,
          headerTitle, progressBar, rvCurrency, binding_searchLayout, tvCurrencyEmpty);
    }
    // getResourceName gives the full package:type/name form, so a missing header view yields a
    // message ending in ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

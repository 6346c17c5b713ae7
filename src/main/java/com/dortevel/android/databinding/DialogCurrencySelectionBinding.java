/*
 * Gives typed access to the views of the dialog_currency_selection layout. It looks up the same
 * seven ids, with the same field types, as the country selection binding. The inflate methods
 * create the layout and hand its root to bind. bind checks each id in order and nests
 * IncorrectErrorViewBinding and SearchFieldBinding for the two included sections. It returns a
 * complete instance or throws naming the first absent id, so callers never receive a partly filled
 * binding.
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

public final class DialogCurrencySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapper over the view found under error_layout. It is created only once that view is known to
   * exist.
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
   * Wrapper over the view found under search_layout, created right after its null check.
   */
  @NonNull
  public final SearchFieldBinding searchLayout;

  @NonNull
  public final TextView tvCurrencyEmpty;

  private DialogCurrencySelectionBinding(@NonNull LinearLayout rootView,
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
   * Always the root passed to bind, narrowed to LinearLayout. Nothing else assigns it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ parameters are dropped and the result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so that inflate returns this layout's root instead of the parent.
    // That root is what bind needs, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.dialog_currency_selection, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencySelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early skips the return and reaches the throw. At that point id names the
    // view whose lookup returned null.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates unchanged. Views after error_layout are not
      // looked up in that case.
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

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new DialogCurrencySelectionBinding((LinearLayout) rootView, binding_errorLayout,
          header, headerTitle, progressBar, rvCurrency, binding_searchLayout, tvCurrencyEmpty);
    }
    // Turns the numeric id into its resource name, for example one ending in ":id/rvCurrency", for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null. Code holding a binding can
    // therefore use every field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

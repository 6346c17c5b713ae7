/*
 * Binds the send-to-work layout, a ConstraintLayout holding an input layout, a button and a text
 * view. inflate builds it from R.layout.fragment_backlog_send_to_work and passes the root to bind,
 * which finds all three by id. bind returns the binding only when every one is present, and
 * otherwise throws naming the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentBacklogSendToWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout filterItemLayout;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextView textView2;

  /**
   * Private, and reached only from bind once all three lookups are non-null.
   */
  private FragmentBacklogSendToWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout filterItemLayout, @NonNull MaterialButton next,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.filterItemLayout = filterItemLayout;
    this.next = next;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacklogSendToWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacklogSendToWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the layout root is returned for bind to cast, while the parent
    // still supplies its layout params. A true flag with a null parent throws NullPointerException
    // on the addView call below.
    View root = inflater.inflate(R.layout.fragment_backlog_send_to_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacklogSendToWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to the failed id. For example, a missing
    // next skips the textView2 lookup, and only next is reported.
    missingId: {
      id = R.id.filterItemLayout;
      TextInputLayout filterItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterItemLayout == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root of another class throws
      // ClassCastException rather than the missing-id error.
      return new FragmentBacklogSendToWorkBinding((ConstraintLayout) rootView, filterItemLayout,
          next, textView2);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_channel_selector, a layout whose root is itself the single TextView, so there are no
 * children to look up and bind only casts.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;

public final class ItemChannelSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and tvChatName are interchangeable.
   */
  @NonNull
  public final TextView tvChatName;

  private ItemChannelSelectorBinding(@NonNull TextView rootView, @NonNull TextView tvChatName) {
    this.rootView = rootView;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSelectorBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView tvChatName = (TextView) rootView;

    return new ItemChannelSelectorBinding((TextView) rootView, tvChatName);
  }
}

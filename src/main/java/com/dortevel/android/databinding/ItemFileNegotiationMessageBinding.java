/*
 * Binds the negotiation message item, whose layout root is itself a FileNegotiationView with no
 * children looked up. The inflate overloads inflate the layout and call bind. bind casts the root
 * once and stores it as both the root and fileView, so both fields name the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;
import com.dortevel.components.widget.FileNegotiationView;

public final class ItemFileNegotiationMessageBinding implements ViewBinding {
  @NonNull
  private final FileNegotiationView rootView;

  @NonNull
  public final FileNegotiationView fileView;

  private ItemFileNegotiationMessageBinding(@NonNull FileNegotiationView rootView,
      @NonNull FileNegotiationView fileView) {
    this.rootView = rootView;
    this.fileView = fileView;
  }

  @Override
  @NonNull
  public FileNegotiationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileNegotiationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileNegotiationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_file_negotiation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileNegotiationMessageBinding bind(@NonNull View rootView) {
    // This is the only null check, because no child lookup happens. The message contains just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FileNegotiationView fails here with ClassCastException.
    FileNegotiationView fileView = (FileNegotiationView) rootView;

    return new ItemFileNegotiationMessageBinding((FileNegotiationView) rootView, fileView);
  }
}

/*
 * Wraps the contacts_list_view layout, whose root is itself the ListView, so list and getRoot()
 * return the same object. inflate builds the tree and calls bind, which does no child lookup at
 * all.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;

public final class ContactsListViewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private ContactsListViewBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so bind receives
    // the ListView itself.
    View root = inflater.inflate(R.layout.contacts_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here. A root that is not a ListView fails with ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field needs no id search because the root is the list.
    ListView list = (ListView) rootView;

    return new ContactsListViewBinding((ListView) rootView, list);
  }
}

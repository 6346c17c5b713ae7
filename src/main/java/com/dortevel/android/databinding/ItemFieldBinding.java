/*
 * Binds a selectable field row: a LinearLayout holding a name text, an icon, and a radio button
 * used as the check mark. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up the three children in order. If one of them is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton ivCheckMark;

  private ItemFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldName,
      @NonNull ImageView icon, @NonNull RadioButton ivCheckMark) {
    this.rootView = rootView;
    this.fieldName = fieldName;
    this.icon = icon;
    this.ivCheckMark = ivCheckMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is added to parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // id always holds the id being looked up, so a break reports the first of the three views that
    // was not found.
    missingId: {
      id = R.id.fieldName;
      TextView fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      // The result is assigned to a RadioButton, so a view of another class under this id fails
      // with ClassCastException instead of returning null.
      RadioButton ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      return new ItemFieldBinding((LinearLayout) rootView, fieldName, icon, ivCheckMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

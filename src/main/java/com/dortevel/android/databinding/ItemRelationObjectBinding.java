/*
 * Binds the relation-object row: a check box plus id and title labels in a LinearLayout. inflate
 * builds R.layout.item_relation_object and hands the result to bind. bind looks up ivCheckMark,
 * relationId and title in that order and throws a NullPointerException naming the first absent
 * one.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemRelationObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCheckMark;

  @NonNull
  public final TextView relationId;

  @NonNull
  public final TextView title;

  private ItemRelationObjectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCheckMark,
      @NonNull TextView relationId, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.relationId = relationId;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. It happens below only when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relation_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationObjectBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id names the lookup that failed. For
    // example, with ivCheckMark found and relationId missing, the message names relationId.
    missingId: {
      id = R.id.ivCheckMark;
      CheckBox ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.relationId;
      TextView relationId = ViewBindings.findChildViewById(rootView, id);
      if (relationId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout throws ClassCastException only
      // once all three children were found.
      return new ItemRelationObjectBinding((LinearLayout) rootView, ivCheckMark, relationId, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

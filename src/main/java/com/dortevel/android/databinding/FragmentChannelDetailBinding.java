/*
 * Binds the channel detail layout, a LinearLayout root holding two text views and two material
 * switches. inflate builds the tree and hands the root to bind. bind casts the root for the layout
 * field, finds each of the four children by id, and throws a NullPointerException naming the first
 * absent one. Every instance therefore holds non-null references to all five views.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dortevel.android.R;

public final class FragmentChannelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentChannelDetailLayout;

  @NonNull
  public final SwitchMaterial switchChannelEnabled;

  @NonNull
  public final SwitchMaterial switchChannelNotify;

  @NonNull
  public final TextView textViewChannelName;

  @NonNull
  public final TextView textViewChannelSource;

  /**
   * Private, and bind is its only caller, passing only views that have been checked.
   */
  private FragmentChannelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentChannelDetailLayout,
      @NonNull SwitchMaterial switchChannelEnabled, @NonNull SwitchMaterial switchChannelNotify,
      @NonNull TextView textViewChannelName, @NonNull TextView textViewChannelSource) {
    this.rootView = rootView;
    this.fragmentChannelDetailLayout = fragmentChannelDetailLayout;
    this.switchChannelEnabled = switchChannelEnabled;
    this.switchChannelNotify = switchChannelNotify;
    this.textViewChannelName = textViewChannelName;
    this.textViewChannelSource = textViewChannelSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, because attaching during inflation makes
    // the inflater return the parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast runs first and sets no id, so if it fails, the ClassCastException leaves
    // before the block does. Each later step writes id before searching. For example, a layout
    // lacking switch_channel_notify ends with id equal to R.id.switch_channel_notify, and the text
    // views are not searched.
    missingId: {
      LinearLayout fragmentChannelDetailLayout = (LinearLayout) rootView;

      id = R.id.switch_channel_enabled;
      SwitchMaterial switchChannelEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelEnabled == null) {
        break missingId;
      }

      id = R.id.switch_channel_notify;
      SwitchMaterial switchChannelNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelNotify == null) {
        break missingId;
      }

      id = R.id.text_view_channel_name;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelName == null) {
        break missingId;
      }

      id = R.id.text_view_channel_source;
      TextView textViewChannelSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelSource == null) {
        break missingId;
      }

      return new FragmentChannelDetailBinding((LinearLayout) rootView, fragmentChannelDetailLayout,
          switchChannelEnabled, switchChannelNotify, textViewChannelName, textViewChannelSource);
    }
    // Resolves id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

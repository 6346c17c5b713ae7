/*
 * Gives typed access to the views of the fragment_order_chat_chooser layout: a ConstraintLayout
 * root holding a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind. bind
 * looks the two children up by ID and either builds the binding or throws, naming the first
 * missing ID. The constructor is private, so every instance comes from bind and each public field
 * points at a view that was present.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of fragment_order_chat_chooser. fragmentOrderChatChooserLayout is the root itself.
 */
public final class FragmentOrderChatChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentOrderChatChooserLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOrderChatChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOrderChatChooserLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentOrderChatChooserLayout = fragmentOrderChatChooserLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderChatChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderChatChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout parameters and never attaches here. Attaching happens once
    // below, so a null parent with attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_chat_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderChatChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is looked up.
      ConstraintLayout fragmentOrderChatChooserLayout = (ConstraintLayout) rootView;

      // recyclerView is looked up before swipeRefreshLayout, so when both are absent the error
      // names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOrderChatChooserBinding((ConstraintLayout) rootView,
          fragmentOrderChatChooserLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

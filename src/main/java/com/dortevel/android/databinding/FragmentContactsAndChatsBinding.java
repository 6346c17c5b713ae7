/*
 * Gives a fragment typed references to the fragment_contacts_and_chats layout: a create button, a
 * permission prompt with its button, an empty-state block, a swipe-refreshable list and a count
 * label. The one-argument inflate delegates to the three-argument form, which inflates the layout,
 * attaches it by hand if asked, and hands the root to bind. bind checks nine children by id, one
 * after another, and returns a binding only when all of them exist. The first absent id becomes a
 * NullPointerException naming it. Instances can only be built through bind, because the
 * constructor is private.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentContactsAndChatsBinding implements ViewBinding {
  /**
   * The same object as fragmentContactsAndChatsLayout. Both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnCreateContact;

  @NonNull
  public final Button buttonAllowPermission;

  /**
   * Filled by casting the root rather than by a lookup, because the child search starts below the
   * root and would not find the root's own id.
   */
  @NonNull
  public final ConstraintLayout fragmentContactsAndChatsLayout;

  @NonNull
  public final LinearLayoutCompat layoutContactPermission;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvContactsCount;

  @NonNull
  public final TextView tvEmptyViewInfo;

  @NonNull
  public final TextView tvEmptyViewTitle;

  /**
   * Private, so every instance comes out of bind with every field non-null. The parameter order
   * must match the argument order of the call in bind.
   */
  private FragmentContactsAndChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnCreateContact, @NonNull Button buttonAllowPermission,
      @NonNull ConstraintLayout fragmentContactsAndChatsLayout,
      @NonNull LinearLayoutCompat layoutContactPermission, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvContactsCount, @NonNull TextView tvEmptyViewInfo,
      @NonNull TextView tvEmptyViewTitle) {
    this.rootView = rootView;
    this.btnCreateContact = btnCreateContact;
    this.buttonAllowPermission = buttonAllowPermission;
    this.fragmentContactsAndChatsLayout = fragmentContactsAndChatsLayout;
    this.layoutContactPermission = layoutContactPermission;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContactsCount = tvContactsCount;
    this.tvEmptyViewInfo = tvEmptyViewInfo;
    this.tvEmptyViewTitle = tvEmptyViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsAndChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsAndChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; the parent is used only for layout params.
    // When attachToParent is true, the next lines call addView on it, so a null parent would throw
    // there.
    View root = inflater.inflate(R.layout.fragment_contacts_and_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsAndChatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_create_contact;
      // The expected class comes from the variable type. A view with this id but of another class
      // throws ClassCastException rather than being reported as missing.
      FloatingActionButton btnCreateContact = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateContact == null) {
        break missingId;
      }

      id = R.id.button_allow_permission;
      Button buttonAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowPermission == null) {
        break missingId;
      }

      // This cast sits between two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after btn_create_contact and button_allow_permission have been
      // found.
      ConstraintLayout fragmentContactsAndChatsLayout = (ConstraintLayout) rootView;

      id = R.id.layout_contact_permission;
      LinearLayoutCompat layoutContactPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactPermission == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      // recycler_view is also the id used by the share layout. Lookups are scoped to this root, so
      // the two layouts do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_contacts_count;
      AppCompatTextView tvContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_info;
      TextView tvEmptyViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_title;
      TextView tvEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyViewTitle == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null. The root is cast again here, which
      // gives the same object as fragmentContactsAndChatsLayout.
      return new FragmentContactsAndChatsBinding((ConstraintLayout) rootView, btnCreateContact,
          buttonAllowPermission, fragmentContactsAndChatsLayout, layoutContactPermission,
          llEmptyView, recyclerView, swipeRefreshLayout, tvContactsCount, tvEmptyViewInfo,
          tvEmptyViewTitle);
    }
    // Control arrives here only through a break. id names the failing lookup: for example, if
    // ll_empty_view is absent, the message names ll_empty_view and the remaining five ids are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

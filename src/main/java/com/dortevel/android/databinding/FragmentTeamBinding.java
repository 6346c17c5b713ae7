/*
 * Wraps the fragment_team layout in typed references to an invite button, empty-state text, a
 * comments header with its title and two icons, an actions container, a member count, the list and
 * its swipe-to-refresh container. inflate inflates the layout and hands the root to bind. bind
 * resolves nine children by id in declaration order and throws naming the first one absent. The
 * root CoordinatorLayout is stored privately for getRoot and exposed again as teamPageLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnInviteEmployee;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageViewCommentsArrow;

  @NonNull
  public final ImageView imageViewCommentsCount;

  @NonNull
  public final LinearLayoutCompat layoutActions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the same object as rootView, produced by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout teamPageLayout;

  @NonNull
  public final TextView textViewCommentsTitle;

  @NonNull
  public final AppCompatTextView textViewCount;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private FragmentTeamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnInviteEmployee, @NonNull TextView emptyView,
      @NonNull ImageView imageViewCommentsArrow, @NonNull ImageView imageViewCommentsCount,
      @NonNull LinearLayoutCompat layoutActions, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CoordinatorLayout teamPageLayout,
      @NonNull TextView textViewCommentsTitle, @NonNull AppCompatTextView textViewCount) {
    this.rootView = rootView;
    this.btnInviteEmployee = btnInviteEmployee;
    this.emptyView = emptyView;
    this.imageViewCommentsArrow = imageViewCommentsArrow;
    this.imageViewCommentsCount = imageViewCommentsCount;
    this.layoutActions = layoutActions;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamPageLayout = teamPageLayout;
    this.textViewCommentsTitle = textViewCommentsTitle;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's own layout params are ignored and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params without attaching. A true
    // attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, so the
    // exception after the block names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_invite_employee;
      FloatingActionButton btnInviteEmployee = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteEmployee == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_view_comments_arrow;
      ImageView imageViewCommentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommentsArrow == null) {
        break missingId;
      }

      id = R.id.image_view_comments_count;
      ImageView imageViewCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommentsCount == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayoutCompat layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // No id is checked here because the value is the root. The cast runs after seven lookups, so
      // a root of the wrong type reports ClassCastException only when those seven views exist.
      CoordinatorLayout teamPageLayout = (CoordinatorLayout) rootView;

      id = R.id.text_view_comments_title;
      TextView textViewCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      AppCompatTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // The second cast of the same root for the rootView field succeeds whenever the
      // teamPageLayout cast did.
      return new FragmentTeamBinding((CoordinatorLayout) rootView, btnInviteEmployee, emptyView,
          imageViewCommentsArrow, imageViewCommentsCount, layoutActions, recyclerView,
          swipeRefreshLayout, teamPageLayout, textViewCommentsTitle, textViewCount);
    }
    // For example, if layout_actions is missing, the first four checks pass, id holds
    // R.id.layout_actions, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_workspace_waited layout, whose root is a MaterialCardView holding
 * a Chip and two text views. inflate builds the layout and calls bind. bind looks up the chip,
 * takes the card from the root itself, then looks up the two text views. A missing child raises a
 * NullPointerException naming its ID, and a root of the wrong class raises ClassCastException.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.dortevel.android.R;

public final class ItemWorkspaceWaitedBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mcvItemWorkspace once bind has run.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipWorkspaceWaited;

  /**
   * Refers to the root card itself, not to a separate child view.
   */
  @NonNull
  public final MaterialCardView mcvItemWorkspace;

  @NonNull
  public final TextView tvWorkspaceWaitedInfo;

  @NonNull
  public final TextView tvWorkspaceWaitedTitle;

  private ItemWorkspaceWaitedBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip chipWorkspaceWaited, @NonNull MaterialCardView mcvItemWorkspace,
      @NonNull TextView tvWorkspaceWaitedInfo, @NonNull TextView tvWorkspaceWaitedTitle) {
    this.rootView = rootView;
    this.chipWorkspaceWaited = chipWorkspaceWaited;
    this.mcvItemWorkspace = mcvItemWorkspace;
    this.tvWorkspaceWaitedInfo = tvWorkspaceWaitedInfo;
    this.tvWorkspaceWaitedTitle = tvWorkspaceWaitedTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceWaitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceWaitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters. When attachToParent is true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_workspace_waited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceWaitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break leaves the ID that failed. The card step between the
    // searches does not change id.
    missingId: {
      id = R.id.chip_workspace_waited;
      Chip chipWorkspaceWaited = ViewBindings.findChildViewById(rootView, id);
      if (chipWorkspaceWaited == null) {
        break missingId;
      }

      // The card is the root element, and findChildViewById never matches the root itself, so it
      // is taken by casting instead of by ID. If the root is not a MaterialCardView, this throws
      // ClassCastException after the chip lookup succeeded.
      MaterialCardView mcvItemWorkspace = (MaterialCardView) rootView;

      id = R.id.tv_workspace_waited_info;
      TextView tvWorkspaceWaitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceWaitedInfo == null) {
        break missingId;
      }

      id = R.id.tv_workspace_waited_title;
      TextView tvWorkspaceWaitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceWaitedTitle == null) {
        break missingId;
      }

      // rootView and mcvItemWorkspace are passed as the same object.
      return new ItemWorkspaceWaitedBinding((MaterialCardView) rootView, chipWorkspaceWaited,
          mcvItemWorkspace, tvWorkspaceWaitedInfo, tvWorkspaceWaitedTitle);
    }
    // Converts the failing ID to package:id/name, e.g. package:id/tv_workspace_waited_info, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_deal_action_control layout, whose root is a
 * FrameLayout. inflate creates the layout and hands its root to bind. bind looks up four child ids
 * in order and throws on the first missing one. The public root field is taken from the root view
 * itself rather than from a lookup.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class DialogDealActionControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * The child FrameLayout found under contentContainer. It is a separate view from root.
   */
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Holds the same FrameLayout object as rootView and getRoot(). It is set from a cast in bind
   * rather than found by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTitle;

  private DialogDealActionControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnContinue, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.contentContainer = contentContainer;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealActionControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealActionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so that inflate returns this layout's root. bind needs that root, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_deal_action_control, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealActionControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first null lookup. id then holds that view's id for the message below.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Cast directly from rootView rather than looked up, so it cannot be missing. Because this
      // cast runs before the tvTitle lookup, a root that is not a FrameLayout throws
      // ClassCastException even if tvTitle is also absent.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both the private rootView field and the public root
      // field end up holding the same object.
      return new DialogDealActionControlBinding((FrameLayout) rootView, btnClose, btnContinue,
          contentContainer, root, tvTitle);
    }
    // Converts the failed id into its resource name, for example one ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

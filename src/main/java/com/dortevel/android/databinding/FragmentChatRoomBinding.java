/*
 * Binds the chat room screen's layout to typed fields, so the rest of the program reaches its
 * views without repeated lookups. A caller either uses an inflate overload, which creates the
 * layout detached and passes its root to bind, or calls bind on a root it already has. bind finds
 * every required child by id and wraps the three included sub-layouts in their own binding
 * classes. Only then does it call the private constructor, so an instance exists only when every
 * view was found. The root has to be a ConstraintLayout, because bind casts it.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentChatRoomBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as fragmentChatRoomLayout, since bind
   * passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * dialogContainer, inputContainer and toolbarContainer hold bindings for included layouts rather
   * than raw views, and their own children are reached through those bindings.
   */
  @NonNull
  public final DialogChatCommandsBinding dialogContainer;

  @NonNull
  public final RecyclerView filesContainer;

  @NonNull
  public final ConstraintLayout fragmentChatRoomLayout;

  @NonNull
  public final LayoutInputMessageBinding inputContainer;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView textViewExtendedOrder;

  @NonNull
  public final ToolbarChatBinding toolbarContainer;

  @NonNull
  public final TextView tvTyping;

  private FragmentChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull DialogChatCommandsBinding dialogContainer,
      @NonNull RecyclerView filesContainer, @NonNull ConstraintLayout fragmentChatRoomLayout,
      @NonNull LayoutInputMessageBinding inputContainer, @NonNull View inputDivider,
      @NonNull RecyclerView rvMessages, @NonNull TextView textViewExtendedOrder,
      @NonNull ToolbarChatBinding toolbarContainer, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.dialogContainer = dialogContainer;
    this.filesContainer = filesContainer;
    this.fragmentChatRoomLayout = fragmentChatRoomLayout;
    this.inputContainer = inputContainer;
    this.inputDivider = inputDivider;
    this.rvMessages = rvMessages;
    this.textViewExtendedOrder = textViewExtendedOrder;
    this.toolbarContainer = toolbarContainer;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attaching is requested, it is then added by
    // addView, so parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a break leaves this labeled block, id
    // therefore names the view that was absent. The success path returns from inside the block, so
    // reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      View dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }
      // The included view is handed to its own binding class, whose bind can throw in turn if the
      // sub-layout lacks one of its required views.
      DialogChatCommandsBinding binding_dialogContainer = DialogChatCommandsBinding.bind(dialogContainer);

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself fills this field. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout fragmentChatRoomLayout = (ConstraintLayout) rootView;

      id = R.id.inputContainer;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      LayoutInputMessageBinding binding_inputContainer = LayoutInputMessageBinding.bind(inputContainer);

      id = R.id.inputDivider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.text_view_extended_order;
      TextView textViewExtendedOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtendedOrder == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarChatBinding binding_toolbarContainer = ToolbarChatBinding.bind(toolbarContainer);

      id = R.id.tvTyping;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters, because most of them share
      // types and would compile if swapped.
      return new FragmentChatRoomBinding((ConstraintLayout) rootView, coordinator,
          binding_dialogContainer, filesContainer, fragmentChatRoomLayout, binding_inputContainer,
          inputDivider, rvMessages, textViewExtendedOrder, binding_toolbarContainer, tvTyping);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

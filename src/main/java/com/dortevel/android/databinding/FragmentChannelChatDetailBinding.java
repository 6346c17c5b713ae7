/*
 * Wraps the fragment_channel_chat_detail layout in typed, final references to its views, so
 * callers can skip repeated ID lookups and casts. inflate builds the view tree, optionally adds it
 * to a parent, and passes its root to bind. bind looks up each required view by resource ID under
 * that root, in a fixed order. It wraps two included sub-layouts in their own binding classes and
 * then calls the private constructor, which only stores the results. If any lookup fails, bind
 * throws instead of returning a partial object, so every public field of a returned binding refers
 * to a found view or sub-binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Holds the views found by bind and nothing else. There is no mutable state, and instances can
 * only be made through inflate or bind, because the constructor is private.
 */
public final class FragmentChannelChatDetailBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot. bind fills both this and
   * fragmentChannelChatDetailLayout from the same cast of its argument, so the two always refer to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final MaterialTextView btnChangeChannelType;

  @NonNull
  public final ImageView btnComposeEmail;

  @NonNull
  public final ImageView btnMarkdown;

  @NonNull
  public final ImageView btnMention;

  @NonNull
  public final MaterialButton btnRestoreContact;

  @NonNull
  public final Button buttonAddContact;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final FloatingActionButton buttonScrollToEnd;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final ProgressBar buttonSendLoader;

  @NonNull
  public final View channelTypeDivider;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding rather than a view. bind finds the view with ID dialogContainer and hands it
   * to DialogChannelChatCommandsBinding.bind, so that layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final DialogChannelChatCommandsBinding dialogContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFiles;

  @NonNull
  public final View dividerSwitch;

  @NonNull
  public final MarkdownTextInputEditText editor;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * Not a separate lookup: bind assigns the root itself here, so this is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentChannelChatDetailLayout;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final ConstraintLayout input;

  /**
   * A ConstraintLayout Group, which is a helper rather than a visible widget. Setting its
   * visibility applies to the views it references, so one call can show or hide a whole cluster of
   * the input area.
   */
  @NonNull
  public final Group inputContainer;

  @NonNull
  public final ImageView ivNoChannels;

  @NonNull
  public final ImageView ivNoChatMessages;

  @NonNull
  public final LinearLayoutCompat layoutAddContact;

  /**
   * Another nested binding, built from the view with ID layout_channels_list by
   * LayoutChannelKindSelectorBinding.bind. The views of the included layout are reached through
   * its fields.
   */
  @NonNull
  public final LayoutChannelKindSelectorBinding layoutChannelsList;

  @NonNull
  public final LinearLayout llNoChannels;

  @NonNull
  public final LinearLayout llNoChatMessages;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final RecyclerView mentions;

  @NonNull
  public final Group mentionsContainer;

  @NonNull
  public final ProgressBar mentionsLoader;

  @NonNull
  public final View mentionsLoaderDivider;

  @NonNull
  public final LinearLayout mentionsLoaderLayout;

  @NonNull
  public final View newMessageIndicator;

  @NonNull
  public final Group privateMessageLabelContainer;

  /**
   * Declared as a RelativeLayout, because that is the type bind assigns from the progressBar ID.
   * Only RelativeLayout and View methods are available on it, not ProgressBar ones.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View subjectDivider;

  @NonNull
  public final EditText subjectInput;

  @NonNull
  public final LinearLayout subjectInputWrapper;

  @NonNull
  public final TextView switchPrivateMessage;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewWorkspaceTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoChannels;

  @NonNull
  public final TextView tvNoChatMessages;

  private FragmentChannelChatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView btnAttach,
      @NonNull MaterialTextView btnChangeChannelType, @NonNull ImageView btnComposeEmail,
      @NonNull ImageView btnMarkdown, @NonNull ImageView btnMention,
      @NonNull MaterialButton btnRestoreContact, @NonNull Button buttonAddContact,
      @NonNull AppCompatImageView buttonBack, @NonNull FrameLayout buttonContainer,
      @NonNull FloatingActionButton buttonScrollToEnd, @NonNull ImageView buttonSend,
      @NonNull ProgressBar buttonSendLoader, @NonNull View channelTypeDivider,
      @NonNull CoordinatorLayout coordinator, @NonNull DialogChannelChatCommandsBinding dialogContainer,
      @NonNull View divider, @NonNull View dividerFiles, @NonNull View dividerSwitch,
      @NonNull MarkdownTextInputEditText editor, @NonNull RecyclerView filesContainer,
      @NonNull ConstraintLayout fragmentChannelChatDetailLayout,
      @NonNull AppCompatImageView imageViewMenu, @NonNull ConstraintLayout input,
      @NonNull Group inputContainer, @NonNull ImageView ivNoChannels,
      @NonNull ImageView ivNoChatMessages, @NonNull LinearLayoutCompat layoutAddContact,
      @NonNull LayoutChannelKindSelectorBinding layoutChannelsList,
      @NonNull LinearLayout llNoChannels, @NonNull LinearLayout llNoChatMessages,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull RecyclerView mentions,
      @NonNull Group mentionsContainer, @NonNull ProgressBar mentionsLoader,
      @NonNull View mentionsLoaderDivider, @NonNull LinearLayout mentionsLoaderLayout,
      @NonNull View newMessageIndicator, @NonNull Group privateMessageLabelContainer,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull View subjectDivider, @NonNull EditText subjectInput,
      @NonNull LinearLayout subjectInputWrapper, @NonNull TextView switchPrivateMessage,
      @NonNull TextView textViewUserName, @NonNull TextView textViewWorkspaceTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoChannels,
      @NonNull TextView tvNoChatMessages) {
    // Straight copies into final fields. None reads another, so the order of these assignments has
    // no effect.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAttach = btnAttach;
    this.btnChangeChannelType = btnChangeChannelType;
    this.btnComposeEmail = btnComposeEmail;
    this.btnMarkdown = btnMarkdown;
    this.btnMention = btnMention;
    this.btnRestoreContact = btnRestoreContact;
    this.buttonAddContact = buttonAddContact;
    this.buttonBack = buttonBack;
    this.buttonContainer = buttonContainer;
    this.buttonScrollToEnd = buttonScrollToEnd;
    this.buttonSend = buttonSend;
    this.buttonSendLoader = buttonSendLoader;
    this.channelTypeDivider = channelTypeDivider;
    this.coordinator = coordinator;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.dividerFiles = dividerFiles;
    this.dividerSwitch = dividerSwitch;
    this.editor = editor;
    this.filesContainer = filesContainer;
    this.fragmentChannelChatDetailLayout = fragmentChannelChatDetailLayout;
    this.imageViewMenu = imageViewMenu;
    this.input = input;
    this.inputContainer = inputContainer;
    this.ivNoChannels = ivNoChannels;
    this.ivNoChatMessages = ivNoChatMessages;
    this.layoutAddContact = layoutAddContact;
    this.layoutChannelsList = layoutChannelsList;
    this.llNoChannels = llNoChannels;
    this.llNoChatMessages = llNoChatMessages;
    this.markdownToolbar = markdownToolbar;
    this.mentions = mentions;
    this.mentionsContainer = mentionsContainer;
    this.mentionsLoader = mentionsLoader;
    this.mentionsLoaderDivider = mentionsLoaderDivider;
    this.mentionsLoaderLayout = mentionsLoaderLayout;
    this.newMessageIndicator = newMessageIndicator;
    this.privateMessageLabelContainer = privateMessageLabelContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subjectDivider = subjectDivider;
    this.subjectInput = subjectInput;
    this.subjectInputWrapper = subjectInputWrapper;
    this.switchPrivateMessage = switchPrivateMessage;
    this.textViewUserName = textViewUserName;
    this.textViewWorkspaceTitle = textViewWorkspaceTitle;
    this.toolbar = toolbar;
    this.tvNoChannels = tvNoChannels;
    this.tvNoChatMessages = tvNoChatMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same instance on every call. This is the view a fragment would
    // hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentChannelChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build layout params
    // for the root. The root therefore gets none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root. The parent, when given, is still used to build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_channel_chat_detail, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw a NullPointerException. The view is added before bind runs, so it stays in the parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. The result is the same either way, because bind
    // searches only beneath the root.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_channel_chat_detail, or an equivalent tree, whose root
   * is a ConstraintLayout. If all lookups before the root cast succeed but the root has another
   * type, the cast below throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentChannelChatDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // A labeled block used as a single failure exit. Each break jumps past the return to the error
    // code after the block. If the block runs to its end it returns, so the code after it runs
    // only after a break.
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the search. If, for example,
      // both btnAttach and editor were missing, the error would name btnAttach, because it is
      // checked first.
      id = R.id.avatar_view;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and its generic result type is inferred from the variable. A view that exists but
      // has an incompatible class would cause a ClassCastException on this assignment, not a null.
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAttach;
      ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnChangeChannelType;
      MaterialTextView btnChangeChannelType = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeChannelType == null) {
        break missingId;
      }

      id = R.id.btnComposeEmail;
      ImageView btnComposeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnComposeEmail == null) {
        break missingId;
      }

      id = R.id.btnMarkdown;
      ImageView btnMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkdown == null) {
        break missingId;
      }

      id = R.id.btnMention;
      ImageView btnMention = ViewBindings.findChildViewById(rootView, id);
      if (btnMention == null) {
        break missingId;
      }

      id = R.id.btn_restore_contact;
      MaterialButton btnRestoreContact = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreContact == null) {
        break missingId;
      }

      id = R.id.button_add_contact;
      Button buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_scroll_to_end;
      FloatingActionButton buttonScrollToEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrollToEnd == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.button_send_loader;
      ProgressBar buttonSendLoader = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendLoader == null) {
        break missingId;
      }

      id = R.id.channelTypeDivider;
      View channelTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (channelTypeDivider == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      // The included layout's root must carry the dialogContainer ID in this tree; the nested
      // binding is built only once it has been found.
      View dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method. The labeled break
      // cannot catch it, so the message would come from that binding, not from the code after this
      // block.
      DialogChannelChatCommandsBinding binding_dialogContainer = DialogChannelChatCommandsBinding.bind(dialogContainer);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerFiles;
      View dividerFiles = ViewBindings.findChildViewById(rootView, id);
      if (dividerFiles == null) {
        break missingId;
      }

      id = R.id.dividerSwitch;
      View dividerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitch == null) {
        break missingId;
      }

      id = R.id.editor;
      MarkdownTextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root is cast directly, so this step can never
      // trigger the missing-view exit.
      ConstraintLayout fragmentChannelChatDetailLayout = (ConstraintLayout) rootView;

      id = R.id.image_view_menu;
      AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.input;
      ConstraintLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      Group inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.iv_no_channels;
      ImageView ivNoChannels = ViewBindings.findChildViewById(rootView, id);
      if (ivNoChannels == null) {
        break missingId;
      }

      id = R.id.iv_no_chat_messages;
      ImageView ivNoChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivNoChatMessages == null) {
        break missingId;
      }

      id = R.id.layout_add_contact;
      LinearLayoutCompat layoutAddContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContact == null) {
        break missingId;
      }

      // The same pattern as dialogContainer: first find the included layout's root by ID, then
      // wrap it in its own binding.
      id = R.id.layout_channels_list;
      View layoutChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelsList == null) {
        break missingId;
      }
      // Built before the later lookups run. If one of those later lookups fails, this binding
      // object is discarded along with the rest.
      LayoutChannelKindSelectorBinding binding_layoutChannelsList = LayoutChannelKindSelectorBinding.bind(layoutChannelsList);

      id = R.id.ll_no_channels;
      LinearLayout llNoChannels = ViewBindings.findChildViewById(rootView, id);
      if (llNoChannels == null) {
        break missingId;
      }

      id = R.id.ll_no_chat_messages;
      LinearLayout llNoChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (llNoChatMessages == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.mentions;
      RecyclerView mentions = ViewBindings.findChildViewById(rootView, id);
      if (mentions == null) {
        break missingId;
      }

      id = R.id.mentionsContainer;
      Group mentionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mentionsContainer == null) {
        break missingId;
      }

      id = R.id.mentionsLoader;
      ProgressBar mentionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (mentionsLoader == null) {
        break missingId;
      }

      id = R.id.mentionsLoaderDivider;
      View mentionsLoaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (mentionsLoaderDivider == null) {
        break missingId;
      }

      id = R.id.mentionsLoaderLayout;
      LinearLayout mentionsLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionsLoaderLayout == null) {
        break missingId;
      }

      id = R.id.new_message_indicator;
      View newMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIndicator == null) {
        break missingId;
      }

      id = R.id.privateMessageLabelContainer;
      Group privateMessageLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageLabelContainer == null) {
        break missingId;
      }

      // The progressBar ID is looked up as a RelativeLayout. If the view under that ID had an
      // incompatible class, this assignment would throw instead of breaking out.
      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subjectDivider;
      View subjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (subjectDivider == null) {
        break missingId;
      }

      id = R.id.subjectInput;
      EditText subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.subjectInputWrapper;
      LinearLayout subjectInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subjectInputWrapper == null) {
        break missingId;
      }

      id = R.id.switch_private_message;
      TextView switchPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateMessage == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.text_view_workspace_title;
      TextView textViewWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkspaceTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_channels;
      TextView tvNoChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChannels == null) {
        break missingId;
      }

      // The last check. Getting past it means every required view was found, so the constructor
      // call below receives no nulls.
      id = R.id.tv_no_chat_messages;
      TextView tvNoChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChatMessages == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The two nested bindings go
      // in where the dialogContainer and layoutChannelsList views would otherwise be.
      return new FragmentChannelChatDetailBinding((ConstraintLayout) rootView, avatarView, btnAttach,
          btnChangeChannelType, btnComposeEmail, btnMarkdown, btnMention, btnRestoreContact,
          buttonAddContact, buttonBack, buttonContainer, buttonScrollToEnd, buttonSend,
          buttonSendLoader, channelTypeDivider, coordinator, binding_dialogContainer, divider,
          dividerFiles, dividerSwitch, editor, filesContainer, fragmentChannelChatDetailLayout,
          imageViewMenu, input, inputContainer, ivNoChannels, ivNoChatMessages, layoutAddContact,
          binding_layoutChannelsList, llNoChannels, llNoChatMessages, markdownToolbar, mentions,
          mentionsContainer, mentionsLoader, mentionsLoaderDivider, mentionsLoaderLayout,
          newMessageIndicator, privateMessageLabelContainer, progressBar, recyclerView, subjectDivider,
          subjectInput, subjectInputWrapper, switchPrivateMessage, textViewUserName,
          textViewWorkspaceTitle, toolbar, tvNoChannels, tvNoChatMessages);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // turns it into the full "package:id/entry" form. If ID btnAttach were missing, the message
    // would end with ":id/btnAttach". An ID unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind needs a throws clause. Callers see the
    // failure as soon as they bind, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated channel-chat filter layout and holds direct references to its apply button,
 * two chip groups, four text-input selectors and its scroll and container layouts. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated root
 * straight to bind. bind looks up every required child by id and throws at the first one it cannot
 * find. Otherwise it hands all the references to the private constructor, so every public field of
 * a returned instance is set.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentChannelChatFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final ChipGroup chipGroupChannels;

  @NonNull
  public final ChipGroup chipGroupResponsibles;

  /**
   * Found by id among the root's children in bind, unlike fragmentChannelChatFilterLayout, which
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ConstraintLayout fragmentChannelChatFilterLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout selectorChannelChatChannel;

  @NonNull
  public final TextInputLayout selectorChannelChatKind;

  @NonNull
  public final TextInputLayout selectorChannelChatResponsible;

  @NonNull
  public final TextInputLayout selectorChannelChatStatus;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentChannelChatFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull ChipGroup chipGroupChannels,
      @NonNull ChipGroup chipGroupResponsibles, @NonNull ConstraintLayout filterContainer,
      @NonNull ConstraintLayout fragmentChannelChatFilterLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout selectorChannelChatChannel,
      @NonNull TextInputLayout selectorChannelChatKind,
      @NonNull TextInputLayout selectorChannelChatResponsible,
      @NonNull TextInputLayout selectorChannelChatStatus) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.chipGroupChannels = chipGroupChannels;
    this.chipGroupResponsibles = chipGroupResponsibles;
    this.filterContainer = filterContainer;
    this.fragmentChannelChatFilterLayout = fragmentChannelChatFilterLayout;
    this.nestedScrollView = nestedScrollView;
    this.selectorChannelChatChannel = selectorChannelChatChannel;
    this.selectorChannelChatKind = selectorChannelChatKind;
    this.selectorChannelChatResponsible = selectorChannelChatResponsible;
    this.selectorChannelChatStatus = selectorChannelChatStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelChatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no container from which to build the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelChatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root. Attaching by hand below keeps bind
    // working on the inflated root, not on the parent the inflater would return if asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_channel_chat_filter, parent, false);
    // With attachToParent true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelChatFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so after a break, id still names the missing
    // view and later views are never searched. For example, if chip_group_channels is absent,
    // button_apply passes and the break leaves id at R.id.chip_group_channels.
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.chip_group_channels;
      ChipGroup chipGroupChannels = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupChannels == null) {
        break missingId;
      }

      id = R.id.chip_group_responsibles;
      ChipGroup chipGroupResponsibles = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupResponsibles == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root is the layout's outer ConstraintLayout, so this field is a cast rather than a
      // lookup and needs no id check. A root of another type fails here with a ClassCastException.
      ConstraintLayout fragmentChannelChatFilterLayout = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selector_channel_chat_channel;
      TextInputLayout selectorChannelChatChannel = ViewBindings.findChildViewById(rootView, id);
      if (selectorChannelChatChannel == null) {
        break missingId;
      }

      id = R.id.selector_channel_chat_kind;
      TextInputLayout selectorChannelChatKind = ViewBindings.findChildViewById(rootView, id);
      if (selectorChannelChatKind == null) {
        break missingId;
      }

      id = R.id.selector_channel_chat_responsible;
      TextInputLayout selectorChannelChatResponsible = ViewBindings.findChildViewById(rootView, id);
      if (selectorChannelChatResponsible == null) {
        break missingId;
      }

      id = R.id.selector_channel_chat_status;
      TextInputLayout selectorChannelChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectorChannelChatStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentChannelChatFilterBinding((ConstraintLayout) rootView, buttonApply,
          chipGroupChannels, chipGroupResponsibles, filterContainer,
          fragmentChannelChatFilterLayout, nestedScrollView, selectorChannelChatChannel,
          selectorChannelChatKind, selectorChannelChatResponsible, selectorChannelChatStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the fragment_order_detail layout, so callers reach each
 * widget through a field instead of looking it up by id. An instance comes from inflate, which
 * inflates the layout and can add it to a parent, or from bind on a root that is already inflated;
 * inflate always ends in bind. bind looks up each required child by id in a fixed sequence and
 * wraps each included sub-layout in its own binding class. It builds the object only once every
 * lookup has succeeded; otherwise it throws, naming the first id that was not found. The private
 * constructor only stores what bind found, and every field is final, so the references never
 * change afterwards.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

/**
 * Implements ViewBinding, so code that knows only the interface can still get the root view
 * through getRoot.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. bind also stores the same object in
   * fragmentOrderDetailLayout, so both fields point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Holds a binding for an included layout, not a raw view. bind finds the include's root by the
   * id contractor and passes it to LayoutUserShortBinding.bind, so the views inside are reached
   * through this object.
   */
  @NonNull
  public final LayoutUserShortBinding contractor;

  /**
   * Uses the same include pattern as contractor, bound from the view whose id is controller.
   */
  @NonNull
  public final LayoutUserShortBinding controller;

  /**
   * Uses the same include pattern as contractor, bound from the view whose id is customer.
   */
  @NonNull
  public final LayoutUserShortBinding customer;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final FragmentContainerView fragmentContainerViewTag;

  /**
   * Has no id lookup of its own: bind assigns the root itself here, so this is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderDetailLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final LinearLayout linearLayoutTags;

  /**
   * Holds the include found by not_found_layout, wrapped through NotFoundViewBinding.bind rather
   * than stored as a plain View.
   */
  @NonNull
  public final NotFoundViewBinding notFoundLayout;

  @NonNull
  public final TextView orderArchiveReason;

  @NonNull
  public final TextView orderChat;

  @NonNull
  public final View orderChatDivider;

  @NonNull
  public final AppCompatImageView orderChatNewMessage;

  @NonNull
  public final TextView orderHistory;

  @NonNull
  public final View orderHistoryDivider;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPaymentHistory;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View orderPaymentHistoryClickable;

  @NonNull
  public final View orderPaymentHistoryDivider;

  @NonNull
  public final TextView orderTasks;

  @NonNull
  public final View orderTasksDivider;

  /**
   * Also a plain View. bind requires it like the typed fields, and a missing order_users view
   * fails binding in the same way.
   */
  @NonNull
  public final View orderUsers;

  @NonNull
  public final TextView orderWorkLog;

  @NonNull
  public final View orderWorkLogClickable;

  @NonNull
  public final View orderWorkLogDivider;

  @NonNull
  public final TextView orderWorkLogJournal;

  @NonNull
  public final View orderWorkLogJournalDivider;

  @NonNull
  public final TextView orderWorkLogValue;

  /**
   * Holds the include found by permission_denied_layout, wrapped through
   * PermissionDeniedViewBinding.bind.
   */
  @NonNull
  public final PermissionDeniedViewBinding permissionDeniedLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTypeButton;

  @NonNull
  public final TextView priceTypeEnd;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewRelationCount;

  @NonNull
  public final TextView textViewTagTitle;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final TextView tvAttachmentsCount;

  @NonNull
  public final TextView tvExtendedOrder;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMembersCount;

  /**
   * Declared as a Material Chip despite the tv prefix. Because findChildViewById is generic, a
   * view of another type under tvStatus would fail in bind with a ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView userPrice;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * parameter order must match the argument list in bind exactly: many parameters share the type
   * TextView or View, and a swap would still compile while silently crossing two fields.
   */
  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull LayoutUserShortBinding contractor,
      @NonNull LayoutUserShortBinding controller, @NonNull LayoutUserShortBinding customer,
      @NonNull TextView description, @NonNull RecyclerView filesRecycler,
      @NonNull FragmentContainerView fragmentContainerViewTag,
      @NonNull ConstraintLayout fragmentOrderDetailLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewFavorite, @NonNull LinearLayout linearLayoutTags,
      @NonNull NotFoundViewBinding notFoundLayout, @NonNull TextView orderArchiveReason,
      @NonNull TextView orderChat, @NonNull View orderChatDivider,
      @NonNull AppCompatImageView orderChatNewMessage, @NonNull TextView orderHistory,
      @NonNull View orderHistoryDivider, @NonNull ImageView orderIcon,
      @NonNull TextView orderId, @NonNull TextView orderPaymentHistory,
      @NonNull View orderPaymentHistoryClickable, @NonNull View orderPaymentHistoryDivider,
      @NonNull TextView orderTasks, @NonNull View orderTasksDivider, @NonNull View orderUsers,
      @NonNull TextView orderWorkLog, @NonNull View orderWorkLogClickable,
      @NonNull View orderWorkLogDivider, @NonNull TextView orderWorkLogJournal,
      @NonNull View orderWorkLogJournalDivider, @NonNull TextView orderWorkLogValue,
      @NonNull PermissionDeniedViewBinding permissionDeniedLayout, @NonNull TextView price,
      @NonNull TextView priceTypeButton, @NonNull TextView priceTypeEnd,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewRelationCount,
      @NonNull TextView textViewTagTitle, @NonNull TextView timeline, @NonNull TextView title,
      @NonNull TextView totalPaid, @NonNull TextView tvAttachmentsCount,
      @NonNull TextView tvExtendedOrder, @NonNull TextView tvLocation,
      @NonNull TextView tvMembersCount, @NonNull Chip tvStatus, @NonNull TextView userPrice) {
    // These are plain assignments with no checks of their own, so the non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.contractor = contractor;
    this.controller = controller;
    this.customer = customer;
    this.description = description;
    this.filesRecycler = filesRecycler;
    this.fragmentContainerViewTag = fragmentContainerViewTag;
    this.fragmentOrderDetailLayout = fragmentOrderDetailLayout;
    this.frameLayout = frameLayout;
    this.imageViewFavorite = imageViewFavorite;
    this.linearLayoutTags = linearLayoutTags;
    this.notFoundLayout = notFoundLayout;
    this.orderArchiveReason = orderArchiveReason;
    this.orderChat = orderChat;
    this.orderChatDivider = orderChatDivider;
    this.orderChatNewMessage = orderChatNewMessage;
    this.orderHistory = orderHistory;
    this.orderHistoryDivider = orderHistoryDivider;
    this.orderIcon = orderIcon;
    this.orderId = orderId;
    this.orderPaymentHistory = orderPaymentHistory;
    this.orderPaymentHistoryClickable = orderPaymentHistoryClickable;
    this.orderPaymentHistoryDivider = orderPaymentHistoryDivider;
    this.orderTasks = orderTasks;
    this.orderTasksDivider = orderTasksDivider;
    this.orderUsers = orderUsers;
    this.orderWorkLog = orderWorkLog;
    this.orderWorkLogClickable = orderWorkLogClickable;
    this.orderWorkLogDivider = orderWorkLogDivider;
    this.orderWorkLogJournal = orderWorkLogJournal;
    this.orderWorkLogJournalDivider = orderWorkLogJournalDivider;
    this.orderWorkLogValue = orderWorkLogValue;
    this.permissionDeniedLayout = permissionDeniedLayout;
    this.price = price;
    this.priceTypeButton = priceTypeButton;
    this.priceTypeEnd = priceTypeEnd;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewRelationCount = textViewRelationCount;
    this.textViewTagTitle = textViewTagTitle;
    this.timeline = timeline;
    this.title = title;
    this.totalPaid = totalPaid;
    this.tvAttachmentsCount = tvAttachmentsCount;
    this.tvExtendedOrder = tvExtendedOrder;
    this.tvLocation = tvLocation;
    this.tvMembersCount = tvMembersCount;
    this.tvStatus = tvStatus;
    this.userPrice = userPrice;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater has no parent to build layout params from, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. The parent, when given, is used for layout params and
   * optionally receives the new view.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflate call returns the layout's own root
    // rather than parent, which is what bind needs. The parent still lets the root's layout params
    // be created.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null despite the @Nullable annotation, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, and the lookups search only root's subtree, so the result
    // is the same whether or not the view was added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id and whose own type is ConstraintLayout.
   * Missing ids end in the NullPointerException below; a wrong root type ends in a
   * ClassCastException from the root casts.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // The only normal exit is the return at the end of this block; every break skips it and falls
    // through to the throw.
    missingId: {
      // If category_name is absent, id still equals R.id.category_name when the break fires, so
      // the message names that id and no later lookup is tried.
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.contractor;
      // Looked up as a plain View because only the include's root is needed here; its children are
      // bound by LayoutUserShortBinding.bind just below.
      View contractor = ViewBindings.findChildViewById(rootView, id);
      if (contractor == null) {
        break missingId;
      }
      // Wrapping happens right away, before the remaining lookups, so any exception from
      // LayoutUserShortBinding.bind stops binding before the later ids are checked.
      LayoutUserShortBinding binding_contractor = LayoutUserShortBinding.bind(contractor);

      id = R.id.controller;
      View controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_controller = LayoutUserShortBinding.bind(controller);

      id = R.id.customer;
      View customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_customer = LayoutUserShortBinding.bind(customer);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.filesRecycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_container_view_tag;
      FragmentContainerView fragmentContainerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewTag == null) {
        break missingId;
      }

      // Has no lookup and no null check; the root itself fills this field. If the root is not a
      // ConstraintLayout, this cast throws first, and id still holds fragment_container_view_tag,
      // though it is never reported on this path.
      ConstraintLayout fragmentOrderDetailLayout = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view_favorite;
      ImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.linear_layout_tags;
      LinearLayout linearLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTags == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      // Typed as View, like the other include roots; the NotFoundViewBinding wrapper is built from
      // it on the next line.
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      // Runs in the same position as the user-short includes: an exception from this bind ends the
      // method before order_archive_reason is looked up.
      NotFoundViewBinding binding_notFoundLayout = NotFoundViewBinding.bind(notFoundLayout);

      id = R.id.order_archive_reason;
      TextView orderArchiveReason = ViewBindings.findChildViewById(rootView, id);
      if (orderArchiveReason == null) {
        break missingId;
      }

      id = R.id.order_chat;
      TextView orderChat = ViewBindings.findChildViewById(rootView, id);
      if (orderChat == null) {
        break missingId;
      }

      id = R.id.order_chat_divider;
      View orderChatDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderChatDivider == null) {
        break missingId;
      }

      id = R.id.order_chat_new_message;
      // Assigned to AppCompatImageView, so the view under this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      AppCompatImageView orderChatNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderChatNewMessage == null) {
        break missingId;
      }

      id = R.id.order_history;
      TextView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.order_history_divider;
      View orderHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDivider == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_payment_history;
      TextView orderPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentHistory == null) {
        break missingId;
      }

      id = R.id.order_payment_history_clickable;
      // The clickable views are separate from the TextViews they sit beside, and each is required
      // by its own id.
      View orderPaymentHistoryClickable = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentHistoryClickable == null) {
        break missingId;
      }

      id = R.id.order_payment_history_divider;
      View orderPaymentHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentHistoryDivider == null) {
        break missingId;
      }

      id = R.id.order_tasks;
      TextView orderTasks = ViewBindings.findChildViewById(rootView, id);
      if (orderTasks == null) {
        break missingId;
      }

      id = R.id.order_tasks_divider;
      View orderTasksDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderTasksDivider == null) {
        break missingId;
      }

      id = R.id.order_users;
      View orderUsers = ViewBindings.findChildViewById(rootView, id);
      if (orderUsers == null) {
        break missingId;
      }

      id = R.id.order_work_log;
      TextView orderWorkLog = ViewBindings.findChildViewById(rootView, id);
      if (orderWorkLog == null) {
        break missingId;
      }

      id = R.id.order_work_log_clickable;
      View orderWorkLogClickable = ViewBindings.findChildViewById(rootView, id);
      if (orderWorkLogClickable == null) {
        break missingId;
      }

      id = R.id.order_work_log_divider;
      View orderWorkLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderWorkLogDivider == null) {
        break missingId;
      }

      id = R.id.order_work_log_journal;
      TextView orderWorkLogJournal = ViewBindings.findChildViewById(rootView, id);
      if (orderWorkLogJournal == null) {
        break missingId;
      }

      id = R.id.order_work_log_journal_divider;
      View orderWorkLogJournalDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderWorkLogJournalDivider == null) {
        break missingId;
      }

      id = R.id.order_work_log_value;
      TextView orderWorkLogValue = ViewBindings.findChildViewById(rootView, id);
      if (orderWorkLogValue == null) {
        break missingId;
      }

      id = R.id.permission_denied_layout;
      // Like the other includes, this stays a plain View until PermissionDeniedViewBinding.bind
      // wraps it.
      View permissionDeniedLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedLayout == null) {
        break missingId;
      }
      PermissionDeniedViewBinding binding_permissionDeniedLayout = PermissionDeniedViewBinding.bind(permissionDeniedLayout);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type_button;
      TextView priceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeButton == null) {
        break missingId;
      }

      id = R.id.price_type_end;
      TextView priceTypeEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeEnd == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Looked up as a child like every other view, so the swipe-refresh container must sit inside
      // the root, not be the root itself.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_relation_count;
      TextView textViewRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationCount == null) {
        break missingId;
      }

      id = R.id.text_view_tag_title;
      TextView textViewTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_paid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      id = R.id.tv_attachments_count;
      TextView tvAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsCount == null) {
        break missingId;
      }

      id = R.id.tvExtendedOrder;
      TextView tvExtendedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedOrder == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_members_count;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The generic lookup is resolved as Chip here; see the tvStatus field for what a wrong view
      // type does.
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.user_price;
      // This is the last lookup, so user_price is reported only when every earlier view was found.
      TextView userPrice = ViewBindings.findChildViewById(rootView, id);
      if (userPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order one for one, and the root is cast a second time for the rootView parameter.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, categoryName,
          binding_contractor, binding_controller, binding_customer, description, filesRecycler,
          fragmentContainerViewTag, fragmentOrderDetailLayout, frameLayout, imageViewFavorite,
          linearLayoutTags, binding_notFoundLayout, orderArchiveReason, orderChat, orderChatDivider,
          orderChatNewMessage, orderHistory, orderHistoryDivider, orderIcon, orderId,
          orderPaymentHistory, orderPaymentHistoryClickable, orderPaymentHistoryDivider, orderTasks,
          orderTasksDivider, orderUsers, orderWorkLog, orderWorkLogClickable, orderWorkLogDivider,
          orderWorkLogJournal, orderWorkLogJournalDivider, orderWorkLogValue,
          binding_permissionDeniedLayout, price, priceTypeButton, priceTypeEnd, swipeRefreshLayout,
          textViewRelationCount, textViewTagTitle, timeline, title, totalPaid, tvAttachmentsCount,
          tvExtendedOrder, tvLocation, tvMembersCount, tvStatus, userPrice);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for example the
    // entry for R.id.price when that lookup failed. getResourceName throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a dedicated type, so a caller that wants to recover
    // from a missing view has to catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_order_details layout that appear as its
 * fields, so callers use fields instead of repeated id lookups. An instance comes from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or from calling bind
 * directly on a tree that already exists. bind looks up each required id below the root and wraps
 * three included blocks in LayoutUserShortBinding objects. It then either builds the binding with
 * every reference filled or throws, naming the first id it could not find. Apart from those
 * references the instance keeps no state.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind stores the same object here and in
   * fragmentOrderDetails, because the layout's root is itself one of the bound views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View attachmentsDivider;

  @NonNull
  public final MaterialButton btnChangeOrder;

  @NonNull
  public final MaterialButton btnChangeOrderStatus;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final MaterialButton btnReopenScheduledAct;

  @NonNull
  public final TextView btnShowSpecInfo;

  /**
   * Binding for the included block under the contractor id, built by LayoutUserShortBinding.bind
   * on the found view, so its inner views are reached through this object rather than through a
   * plain View. responsible and signatory are handled the same way.
   */
  @NonNull
  public final LayoutUserShortBinding contractor;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView deadlineAt;

  @NonNull
  public final TextView description;

  @NonNull
  public final FragmentContainerView fragmentContainerViewTag;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so it can
   * never differ from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderDetails;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final LinearLayout linearLayoutTags;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llOrderLocked;

  @NonNull
  public final LinearLayout llOrderStatusControlBlock;

  @NonNull
  public final LinearLayout llScheduledAct;

  @NonNull
  public final ConstraintLayout llSpecificationDocs;

  @NonNull
  public final LinearLayout llSpecificationInfo;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView periodicActInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LayoutUserShortBinding responsible;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvSpecificationFiles;

  @NonNull
  public final LayoutUserShortBinding signatory;

  @NonNull
  public final TextView startAt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textViewDocumentsCount;

  @NonNull
  public final TextView textViewRelationCount;

  @NonNull
  public final TextView textViewTagTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvOrderLocked;

  @NonNull
  public final TextView tvRejectOrderReason;

  @NonNull
  public final TextView tvSpecificationDeadline;

  @NonNull
  public final TextView tvSpecificationDocsTitle;

  @NonNull
  public final TextView tvSpecificationPrice;

  @NonNull
  public final TextView tvSpecificationTitle;

  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTasks;

  @NonNull
  public final View viewChatDividerTop;

  @NonNull
  public final View viewTaskDividerBottom;

  @NonNull
  public final View viewTasksDividerTop;

  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attachmentsDivider, @NonNull MaterialButton btnChangeOrder,
      @NonNull MaterialButton btnChangeOrderStatus, @NonNull MaterialButton btnDecline,
      @NonNull MaterialButton btnReopenScheduledAct, @NonNull TextView btnShowSpecInfo,
      @NonNull LayoutUserShortBinding contractor, @NonNull TextView createdAt,
      @NonNull TextView currency, @NonNull TextView deadlineAt, @NonNull TextView description,
      @NonNull FragmentContainerView fragmentContainerViewTag,
      @NonNull ConstraintLayout fragmentOrderDetails, @NonNull ConstraintLayout layoutOrder,
      @NonNull LinearLayout linearLayoutTags, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llOrderLocked, @NonNull LinearLayout llOrderStatusControlBlock,
      @NonNull LinearLayout llScheduledAct, @NonNull ConstraintLayout llSpecificationDocs,
      @NonNull LinearLayout llSpecificationInfo, @NonNull TextView location,
      @NonNull ImageView orderIcon, @NonNull TextView orderId, @NonNull TextView periodicActInfo,
      @NonNull TextView price, @NonNull LayoutUserShortBinding responsible,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvSpecificationFiles,
      @NonNull LayoutUserShortBinding signatory, @NonNull TextView startAt,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textNotFound,
      @NonNull TextView textViewDocumentsCount, @NonNull TextView textViewRelationCount,
      @NonNull TextView textViewTagTitle, @NonNull TextView title, @NonNull TextView tvChat,
      @NonNull TextView tvOrderLocked, @NonNull TextView tvRejectOrderReason,
      @NonNull TextView tvSpecificationDeadline, @NonNull TextView tvSpecificationDocsTitle,
      @NonNull TextView tvSpecificationPrice, @NonNull TextView tvSpecificationTitle,
      @NonNull Chip tvStatus, @NonNull TextView tvTasks, @NonNull View viewChatDividerTop,
      @NonNull View viewTaskDividerBottom, @NonNull View viewTasksDividerTop) {
    this.rootView = rootView;
    this.attachmentsDivider = attachmentsDivider;
    this.btnChangeOrder = btnChangeOrder;
    this.btnChangeOrderStatus = btnChangeOrderStatus;
    this.btnDecline = btnDecline;
    this.btnReopenScheduledAct = btnReopenScheduledAct;
    this.btnShowSpecInfo = btnShowSpecInfo;
    this.contractor = contractor;
    this.createdAt = createdAt;
    this.currency = currency;
    this.deadlineAt = deadlineAt;
    this.description = description;
    this.fragmentContainerViewTag = fragmentContainerViewTag;
    this.fragmentOrderDetails = fragmentOrderDetails;
    this.layoutOrder = layoutOrder;
    this.linearLayoutTags = linearLayoutTags;
    this.llContent = llContent;
    this.llOrderLocked = llOrderLocked;
    this.llOrderStatusControlBlock = llOrderStatusControlBlock;
    this.llScheduledAct = llScheduledAct;
    this.llSpecificationDocs = llSpecificationDocs;
    this.llSpecificationInfo = llSpecificationInfo;
    this.location = location;
    this.orderIcon = orderIcon;
    this.orderId = orderId;
    this.periodicActInfo = periodicActInfo;
    this.price = price;
    this.responsible = responsible;
    this.rvFiles = rvFiles;
    this.rvSpecificationFiles = rvSpecificationFiles;
    this.signatory = signatory;
    this.startAt = startAt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNotFound = textNotFound;
    this.textViewDocumentsCount = textViewDocumentsCount;
    this.textViewRelationCount = textViewRelationCount;
    this.textViewTagTitle = textViewTagTitle;
    this.title = title;
    this.tvChat = tvChat;
    this.tvOrderLocked = tvOrderLocked;
    this.tvRejectOrderReason = tvRejectOrderReason;
    this.tvSpecificationDeadline = tvSpecificationDeadline;
    this.tvSpecificationDocsTitle = tvSpecificationDocsTitle;
    this.tvSpecificationPrice = tvSpecificationPrice;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvStatus = tvStatus;
    this.tvTasks = tvTasks;
    this.viewChatDividerTop = viewChatDividerTop;
    this.viewTaskDividerBottom = viewTaskDividerBottom;
    this.viewTasksDividerTop = viewTasksDividerTop;
  }

  /**
   * Returns the same ConstraintLayout bind received, so the caller gets the top of the inflated
   * tree rather than any inner view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, leaving the caller to place the returned root.
   * Without a parent, LayoutInflater ignores the root's layout_ attributes from XML.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must not be null, because
   * the root is added to it with addView.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching. Attaching here would make inflate return parent instead of the layout root, and
    // bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // Attaching by hand after inflation means the view added to parent is the same root that bind
    // then receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree whose top is a ConstraintLayout. It never returns null: it throws
   * NullPointerException for the first absent id, in the order the lookups run.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only a run in
    // which every lookup succeeds reaches the return at the end of the block.
    missingId: {
      id = R.id.attachments_divider;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none of them has the id.
      View attachmentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsDivider == null) {
        break missingId;
      }

      id = R.id.btnChangeOrder;
      // From here on, results are assigned to narrower types such as MaterialButton. A view with
      // the right id but another class therefore throws ClassCastException rather than being
      // reported as missing.
      MaterialButton btnChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOrder == null) {
        break missingId;
      }

      id = R.id.btnChangeOrderStatus;
      MaterialButton btnChangeOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOrderStatus == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnReopenScheduledAct;
      MaterialButton btnReopenScheduledAct = ViewBindings.findChildViewById(rootView, id);
      if (btnReopenScheduledAct == null) {
        break missingId;
      }

      id = R.id.btn_show_spec_info;
      TextView btnShowSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSpecInfo == null) {
        break missingId;
      }

      id = R.id.contractor;
      // Kept as a plain View because only its nested binding is stored. The null check still
      // guards the include itself before LayoutUserShortBinding.bind runs on it.
      View contractor = ViewBindings.findChildViewById(rootView, id);
      if (contractor == null) {
        break missingId;
      }
      // The nested bind runs immediately after the check. If it throws, the remaining lookups in
      // this method never run.
      LayoutUserShortBinding binding_contractor = LayoutUserShortBinding.bind(contractor);

      // Example: if the layout lacked created_at, the seven lookups before it would succeed, id
      // would hold R.id.created_at at the break, and the exception message would end with the
      // resource name id/created_at.
      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.deadline_at;
      TextView deadlineAt = ViewBindings.findChildViewById(rootView, id);
      if (deadlineAt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Only the container view is bound. Whatever it hosts is not part of this binding.
      id = R.id.fragment_container_view_tag;
      FragmentContainerView fragmentContainerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewTag == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps its previous value here. The cast throws
      // ClassCastException when the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout fragmentOrderDetails = (ConstraintLayout) rootView;

      id = R.id.layout_order;
      ConstraintLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.linear_layout_tags;
      LinearLayout linearLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTags == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_order_locked;
      ConstraintLayout llOrderLocked = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLocked == null) {
        break missingId;
      }

      id = R.id.ll_order_status_control_block;
      LinearLayout llOrderStatusControlBlock = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusControlBlock == null) {
        break missingId;
      }

      id = R.id.ll_scheduled_act;
      LinearLayout llScheduledAct = ViewBindings.findChildViewById(rootView, id);
      if (llScheduledAct == null) {
        break missingId;
      }

      id = R.id.ll_specification_docs;
      ConstraintLayout llSpecificationDocs = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationDocs == null) {
        break missingId;
      }

      id = R.id.ll_specification_info;
      LinearLayout llSpecificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationInfo == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.periodic_act_info;
      TextView periodicActInfo = ViewBindings.findChildViewById(rootView, id);
      if (periodicActInfo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.responsible;
      View responsible = ViewBindings.findChildViewById(rootView, id);
      if (responsible == null) {
        break missingId;
      }
      // Wrapped like contractor. One layout binding class serves contractor, responsible and
      // signatory, each bound to its own included view.
      LayoutUserShortBinding binding_responsible = LayoutUserShortBinding.bind(responsible);

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_specification_files;
      RecyclerView rvSpecificationFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificationFiles == null) {
        break missingId;
      }

      id = R.id.signatory;
      View signatory = ViewBindings.findChildViewById(rootView, id);
      if (signatory == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_signatory = LayoutUserShortBinding.bind(signatory);

      id = R.id.start_at;
      TextView startAt = ViewBindings.findChildViewById(rootView, id);
      if (startAt == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_not_found;
      TextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.text_view_documents_count;
      TextView textViewDocumentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentsCount == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_order_locked;
      TextView tvOrderLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocked == null) {
        break missingId;
      }

      id = R.id.tv_reject_order_reason;
      TextView tvRejectOrderReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectOrderReason == null) {
        break missingId;
      }

      id = R.id.tv_specification_deadline;
      TextView tvSpecificationDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationDeadline == null) {
        break missingId;
      }

      id = R.id.tv_specification_docs_title;
      TextView tvSpecificationDocsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationDocsTitle == null) {
        break missingId;
      }

      id = R.id.tv_specification_price;
      TextView tvSpecificationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationPrice == null) {
        break missingId;
      }

      id = R.id.tv_specification_title;
      TextView tvSpecificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tasks;
      TextView tvTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks == null) {
        break missingId;
      }

      id = R.id.view_chat_divider_top;
      View viewChatDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewChatDividerTop == null) {
        break missingId;
      }

      id = R.id.view_task_divider_bottom;
      View viewTaskDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskDividerBottom == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, the final value of id is never read, since the return exits
      // the method before the error path.
      id = R.id.view_tasks_divider_top;
      View viewTasksDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTasksDividerTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView goes in twice, as the root and as
      // fragmentOrderDetails, and the three included blocks go in as their wrappers rather than as
      // views.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, attachmentsDivider,
          btnChangeOrder, btnChangeOrderStatus, btnDecline, btnReopenScheduledAct, btnShowSpecInfo,
          binding_contractor, createdAt, currency, deadlineAt, description,
          fragmentContainerViewTag, fragmentOrderDetails, layoutOrder, linearLayoutTags, llContent,
          llOrderLocked, llOrderStatusControlBlock, llScheduledAct, llSpecificationDocs,
          llSpecificationInfo, location, orderIcon, orderId, periodicActInfo, price,
          binding_responsible, rvFiles, rvSpecificationFiles, binding_signatory, startAt,
          swipeRefreshLayout, textNotFound, textViewDocumentsCount, textViewRelationCount,
          textViewTagTitle, title, tvChat, tvOrderLocked, tvRejectOrderReason,
          tvSpecificationDeadline, tvSpecificationDocsTitle, tvSpecificationPrice,
          tvSpecificationTitle, tvStatus, tvTasks, viewChatDividerTop, viewTaskDividerBottom,
          viewTasksDividerTop);
    }
    // Turns the numeric id of the failed lookup into its resource name in package:type/entry form,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a missing view fails here rather than surfacing later as a null read
    // from a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

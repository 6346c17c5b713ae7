/*
 * Exposes every required view of the task_detail layout as a typed final field, so screen code can
 * reach each view without repeated id lookups. The inflate methods turn the layout resource into
 * views, optionally attach the result to a parent, and pass its root to bind. bind resolves each
 * view by resource id in a fixed order, wraps each included sub-layout in its own binding object,
 * and hands everything to the private constructor. If a required id is absent, bind stops at that
 * view and throws NullPointerException naming the resource, so a returned binding has every field
 * set. Instances keep only these view references and no other state.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;
import com.dortevel.components.widget.AlertView;

/**
 * Holds one reference per required view; because the constructor is private, instances come only
 * from bind, called directly or through inflate, after all lookups have succeeded.
 */
public final class TaskDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value returned by getRoot; bind casts its argument to
   * ConstraintLayout, so this is the same object as taskDetailLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertViewTaskInfo;

  /**
   * A binding object for an included user layout, not a View; the same LayoutUserShortBinding
   * class also backs authorLayout, controllerLayout and responsibleLayout. Since the four includes
   * are bound by the same class, they share inner ids, so their children must be reached through
   * these fields: a findViewById from the root returns only the first match.
   */
  @NonNull
  public final LayoutUserShortBinding approvingManagerLayout;

  /**
   * Bound from the author_layout subtree only; its views are distinct from those held by the other
   * three LayoutUserShortBinding fields.
   */
  @NonNull
  public final LayoutUserShortBinding authorLayout;

  /**
   * Typed as TextView, so any TextView subclass placed under btn_project_edit satisfies bind.
   */
  @NonNull
  public final TextView btnProjectEdit;

  @NonNull
  public final TextView btnSprintEdit;

  /**
   * Typed to the Material Components MaterialButton, so the layout must place that class, or a
   * subclass, under button_status_down; the same holds for buttonStatusUp.
   */
  @NonNull
  public final MaterialButton buttonStatusDown;

  @NonNull
  public final MaterialButton buttonStatusUp;

  /**
   * A plain TextView under chip_task_status would fail the cast to Chip in bind with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final Chip chipTaskStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutButtons;

  @NonNull
  public final ConstraintLayout constraintLayoutDirections;

  @NonNull
  public final ConstraintLayout constraintLayoutEstimate;

  @NonNull
  public final ConstraintLayout constraintLayoutSubTask;

  @NonNull
  public final ConstraintLayout constraintLayoutTags;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskInfo;

  /**
   * bind checks only that this scroll container exists, not which views it contains.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * Third LayoutUserShortBinding, wrapping the controller_layout subtree.
   */
  @NonNull
  public final LayoutUserShortBinding controllerLayout;

  @NonNull
  public final View divider;

  /**
   * Only the container view is bound; this class adds no fragment and looks none up.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewRelations;

  @NonNull
  public final FragmentContainerView fragmentContainerViewTag;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewCommentsArrow;

  @NonNull
  public final ImageView imageViewCommentsCount;

  @NonNull
  public final ImageView imageViewSchedulerIcon;

  @NonNull
  public final ImageView imageViewTaskFavorite;

  @NonNull
  public final ImageView imageViewTaskIcon;

  @NonNull
  public final ImageView imageViewTaskLogArrow;

  @NonNull
  public final ImageView imageViewWorkLogJournalArrow;

  @NonNull
  public final LinearLayout linearLayoutRelations;

  @NonNull
  public final LinearLayout linearLayoutTags;

  /**
   * Typed as LinearLayout; changing this container to another ViewGroup class in the layout makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSprint;

  /**
   * Nested binding over the not_found_layout subtree; its own bind ran inside this class's bind,
   * so that subtree had been resolved when this object was built.
   */
  @NonNull
  public final NotFoundViewBinding notFoundLayout;

  /**
   * Nested binding built the same way from the permission_denied_layout subtree.
   */
  @NonNull
  public final PermissionDeniedViewBinding permissionDeniedLayout;

  /**
   * Found only; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view is bound; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerViewFiles;

  /**
   * Fourth LayoutUserShortBinding, wrapping the responsible_layout subtree.
   */
  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final HorizontalScrollView scrollViewCounters;

  /**
   * Holds the SubTasksLayoutBinding wrapper, not the View found under sub_tasks_container.
   */
  @NonNull
  public final SubTasksLayoutBinding subTasksContainer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout taskDetailLayout;

  @NonNull
  public final TextView textViewCommentsTitle;

  @NonNull
  public final TextView textViewDateEnd;

  @NonNull
  public final TextView textViewDateStart;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewEstimateTitle;

  @NonNull
  public final TextView textViewEstimateValue;

  @NonNull
  public final TextView textViewFilesCount;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewMembersCount;

  @NonNull
  public final TextView textViewParentTaskId;

  @NonNull
  public final TextView textViewProject;

  @NonNull
  public final TextView textViewRelationCount;

  @NonNull
  public final TextView textViewSprint;

  @NonNull
  public final TextView textViewSubtaskTitle;

  @NonNull
  public final TextView textViewTagsTitle;

  @NonNull
  public final TextView textViewTaskId;

  @NonNull
  public final TextView textViewTaskLogTitle;

  @NonNull
  public final TextView textViewTaskResult;

  @NonNull
  public final TextView textViewTaskResultOrder;

  @NonNull
  public final TextView textViewTaskTitle;

  @NonNull
  public final TextView textViewWorkLogJournalTitle;

  @NonNull
  public final TextView textViewWorkLogTitle;

  @NonNull
  public final TextView textViewWorkLogValue;

  /**
   * Typed as plain View, so bind accepts any view class under view_comments_click_area; the same
   * holds for every click-area and divider field below.
   */
  @NonNull
  public final View viewCommentsClickArea;

  @NonNull
  public final View viewCommentsDivider;

  @NonNull
  public final View viewEstimateClickArea;

  @NonNull
  public final View viewEstimateDivider;

  @NonNull
  public final View viewSubTaskDivider;

  @NonNull
  public final View viewTagsDivider;

  @NonNull
  public final View viewTaskLogClickArea;

  @NonNull
  public final View viewTaskLogDivider;

  @NonNull
  public final View viewWorkLogClickArea;

  @NonNull
  public final View viewWorkLogDivider;

  @NonNull
  public final View viewWorkLogJournalClickArea;

  @NonNull
  public final View viewWorkLogJournalDivider;

  private TaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alertViewTaskInfo,
      @NonNull LayoutUserShortBinding approvingManagerLayout,
      @NonNull LayoutUserShortBinding authorLayout, @NonNull TextView btnProjectEdit,
      @NonNull TextView btnSprintEdit, @NonNull MaterialButton buttonStatusDown,
      @NonNull MaterialButton buttonStatusUp, @NonNull Chip chipTaskStatus,
      @NonNull ConstraintLayout constraintLayoutButtons,
      @NonNull ConstraintLayout constraintLayoutDirections,
      @NonNull ConstraintLayout constraintLayoutEstimate,
      @NonNull ConstraintLayout constraintLayoutSubTask,
      @NonNull ConstraintLayout constraintLayoutTags,
      @NonNull ConstraintLayout constraintLayoutTaskInfo, @NonNull NestedScrollView contentLayout,
      @NonNull LayoutUserShortBinding controllerLayout, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainerViewRelations,
      @NonNull FragmentContainerView fragmentContainerViewTag, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewCommentsArrow, @NonNull ImageView imageViewCommentsCount,
      @NonNull ImageView imageViewSchedulerIcon, @NonNull ImageView imageViewTaskFavorite,
      @NonNull ImageView imageViewTaskIcon, @NonNull ImageView imageViewTaskLogArrow,
      @NonNull ImageView imageViewWorkLogJournalArrow,
      @NonNull LinearLayout linearLayoutRelations, @NonNull LinearLayout linearLayoutTags,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llSprint,
      @NonNull NotFoundViewBinding notFoundLayout,
      @NonNull PermissionDeniedViewBinding permissionDeniedLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewFiles,
      @NonNull LayoutUserShortBinding responsibleLayout,
      @NonNull HorizontalScrollView scrollViewCounters,
      @NonNull SubTasksLayoutBinding subTasksContainer,
      @NonNull ConstraintLayout taskDetailLayout, @NonNull TextView textViewCommentsTitle,
      @NonNull TextView textViewDateEnd, @NonNull TextView textViewDateStart,
      @NonNull TextView textViewDescription, @NonNull TextView textViewEstimateTitle,
      @NonNull TextView textViewEstimateValue, @NonNull TextView textViewFilesCount,
      @NonNull TextView textViewLocation, @NonNull TextView textViewMembersCount,
      @NonNull TextView textViewParentTaskId, @NonNull TextView textViewProject,
      @NonNull TextView textViewRelationCount, @NonNull TextView textViewSprint,
      @NonNull TextView textViewSubtaskTitle, @NonNull TextView textViewTagsTitle,
      @NonNull TextView textViewTaskId, @NonNull TextView textViewTaskLogTitle,
      @NonNull TextView textViewTaskResult, @NonNull TextView textViewTaskResultOrder,
      @NonNull TextView textViewTaskTitle, @NonNull TextView textViewWorkLogJournalTitle,
      @NonNull TextView textViewWorkLogTitle, @NonNull TextView textViewWorkLogValue,
      @NonNull View viewCommentsClickArea, @NonNull View viewCommentsDivider,
      @NonNull View viewEstimateClickArea, @NonNull View viewEstimateDivider,
      @NonNull View viewSubTaskDivider, @NonNull View viewTagsDivider,
      @NonNull View viewTaskLogClickArea, @NonNull View viewTaskLogDivider,
      @NonNull View viewWorkLogClickArea, @NonNull View viewWorkLogDivider,
      @NonNull View viewWorkLogJournalClickArea, @NonNull View viewWorkLogJournalDivider) {
    // Plain assignments with no checks or copies; each final field is written exactly once, here.
    this.rootView = rootView;
    this.alertViewTaskInfo = alertViewTaskInfo;
    this.approvingManagerLayout = approvingManagerLayout;
    this.authorLayout = authorLayout;
    this.btnProjectEdit = btnProjectEdit;
    this.btnSprintEdit = btnSprintEdit;
    this.buttonStatusDown = buttonStatusDown;
    this.buttonStatusUp = buttonStatusUp;
    this.chipTaskStatus = chipTaskStatus;
    this.constraintLayoutButtons = constraintLayoutButtons;
    this.constraintLayoutDirections = constraintLayoutDirections;
    this.constraintLayoutEstimate = constraintLayoutEstimate;
    this.constraintLayoutSubTask = constraintLayoutSubTask;
    this.constraintLayoutTags = constraintLayoutTags;
    this.constraintLayoutTaskInfo = constraintLayoutTaskInfo;
    this.contentLayout = contentLayout;
    this.controllerLayout = controllerLayout;
    this.divider = divider;
    this.fragmentContainerViewRelations = fragmentContainerViewRelations;
    this.fragmentContainerViewTag = fragmentContainerViewTag;
    this.frameLayout = frameLayout;
    this.imageViewCommentsArrow = imageViewCommentsArrow;
    this.imageViewCommentsCount = imageViewCommentsCount;
    this.imageViewSchedulerIcon = imageViewSchedulerIcon;
    this.imageViewTaskFavorite = imageViewTaskFavorite;
    this.imageViewTaskIcon = imageViewTaskIcon;
    this.imageViewTaskLogArrow = imageViewTaskLogArrow;
    this.imageViewWorkLogJournalArrow = imageViewWorkLogJournalArrow;
    this.linearLayoutRelations = linearLayoutRelations;
    this.linearLayoutTags = linearLayoutTags;
    this.llProject = llProject;
    this.llSprint = llSprint;
    this.notFoundLayout = notFoundLayout;
    this.permissionDeniedLayout = permissionDeniedLayout;
    this.progressBar = progressBar;
    this.recyclerViewFiles = recyclerViewFiles;
    this.responsibleLayout = responsibleLayout;
    this.scrollViewCounters = scrollViewCounters;
    this.subTasksContainer = subTasksContainer;
    // Receives the same object as rootView above.
    this.taskDetailLayout = taskDetailLayout;
    this.textViewCommentsTitle = textViewCommentsTitle;
    this.textViewDateEnd = textViewDateEnd;
    this.textViewDateStart = textViewDateStart;
    this.textViewDescription = textViewDescription;
    this.textViewEstimateTitle = textViewEstimateTitle;
    this.textViewEstimateValue = textViewEstimateValue;
    this.textViewFilesCount = textViewFilesCount;
    this.textViewLocation = textViewLocation;
    this.textViewMembersCount = textViewMembersCount;
    this.textViewParentTaskId = textViewParentTaskId;
    this.textViewProject = textViewProject;
    this.textViewRelationCount = textViewRelationCount;
    this.textViewSprint = textViewSprint;
    this.textViewSubtaskTitle = textViewSubtaskTitle;
    this.textViewTagsTitle = textViewTagsTitle;
    this.textViewTaskId = textViewTaskId;
    this.textViewTaskLogTitle = textViewTaskLogTitle;
    this.textViewTaskResult = textViewTaskResult;
    this.textViewTaskResultOrder = textViewTaskResultOrder;
    this.textViewTaskTitle = textViewTaskTitle;
    this.textViewWorkLogJournalTitle = textViewWorkLogJournalTitle;
    this.textViewWorkLogTitle = textViewWorkLogTitle;
    this.textViewWorkLogValue = textViewWorkLogValue;
    this.viewCommentsClickArea = viewCommentsClickArea;
    this.viewCommentsDivider = viewCommentsDivider;
    this.viewEstimateClickArea = viewEstimateClickArea;
    this.viewEstimateDivider = viewEstimateDivider;
    this.viewSubTaskDivider = viewSubTaskDivider;
    this.viewTagsDivider = viewTagsDivider;
    this.viewTaskLogClickArea = viewTaskLogClickArea;
    this.viewTaskLogDivider = viewTaskLogDivider;
    this.viewWorkLogClickArea = viewWorkLogClickArea;
    this.viewWorkLogDivider = viewWorkLogDivider;
    this.viewWorkLogJournalClickArea = viewWorkLogJournalClickArea;
    this.viewWorkLogJournalDivider = viewWorkLogJournalDivider;
  }

  /**
   * Returns the ConstraintLayout given to bind; when created through inflate with attachToParent
   * true, it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; the reference was fixed at construction.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; passing true with a null parent would reach addView
    // on null.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params the root is inflated with, while attaching is
   * done separately by addView. Example: inflate(inflater, container, true) inflates with
   * container's params, calls container.addView(root), then binds root.
   */
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true, LayoutInflater.inflate returns parent rather than the
    // new layout root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.task_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      // Attaching happens before bind runs, so the new view is already in parent even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    // All id checks and nested bindings happen in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Works on any view already inflated from task_detail, not only on inflate's result. Returns a
   * binding with every field set or throws NullPointerException naming the first missing id;
   * rootView must also be a ConstraintLayout, or a ClassCastException follows.
   */
  @NonNull
  public static TaskDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read it and report
    // which lookup failed.
    int id;
    // Every failed lookup runs break missingId, jumping past the return to the error path; the
    // only normal exit is that return, so leaving the block always means a missing view.
    missingId: {
      // Each step sets id before its lookup, keeping id equal to the view being checked. Example:
      // if chip_task_status is absent, id holds R.id.chip_task_status at the break, the error
      // names that resource, and later ids are never checked.
      id = R.id.alert_view_task_info;
      // findChildViewById is generic in its return type, so the result is cast to AlertView on
      // assignment; a view of another class under this id throws ClassCastException, not the
      // missing-id error.
      AlertView alertViewTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewTaskInfo == null) {
        break missingId;
      }

      id = R.id.approving_manager_layout;
      // Included layouts are found as plain Views first, so this null check proves only that the
      // include is present; its inner views are left to LayoutUserShortBinding.bind next.
      View approvingManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvingManagerLayout == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence; if it throws, the outer lookups after this point never
      // run and the exception comes from the nested binding rather than from this method's error
      // path.
      LayoutUserShortBinding binding_approvingManagerLayout = LayoutUserShortBinding.bind(approvingManagerLayout);

      id = R.id.author_layout;
      View authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }
      // Same binding class as above, over the author_layout subtree, so identical inner ids
      // resolve to different views.
      LayoutUserShortBinding binding_authorLayout = LayoutUserShortBinding.bind(authorLayout);

      id = R.id.btn_project_edit;
      TextView btnProjectEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectEdit == null) {
        break missingId;
      }

      id = R.id.btn_sprint_edit;
      TextView btnSprintEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSprintEdit == null) {
        break missingId;
      }

      id = R.id.button_status_down;
      MaterialButton buttonStatusDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatusDown == null) {
        break missingId;
      }

      id = R.id.button_status_up;
      MaterialButton buttonStatusUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatusUp == null) {
        break missingId;
      }

      id = R.id.chip_task_status;
      Chip chipTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipTaskStatus == null) {
        break missingId;
      }

      // Section containers are checked like leaf views; since every lookup starts from the root,
      // bind does not verify that any particular child lies inside them.
      id = R.id.constraint_layout_buttons;
      ConstraintLayout constraintLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButtons == null) {
        break missingId;
      }

      id = R.id.constraint_layout_directions;
      ConstraintLayout constraintLayoutDirections = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDirections == null) {
        break missingId;
      }

      id = R.id.constraint_layout_estimate;
      ConstraintLayout constraintLayoutEstimate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEstimate == null) {
        break missingId;
      }

      id = R.id.constraint_layout_sub_task;
      ConstraintLayout constraintLayoutSubTask = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubTask == null) {
        break missingId;
      }

      id = R.id.constraint_layout_tags;
      ConstraintLayout constraintLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTags == null) {
        break missingId;
      }

      id = R.id.constraint_layout_task_info;
      ConstraintLayout constraintLayoutTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskInfo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.controller_layout;
      View controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_controllerLayout = LayoutUserShortBinding.bind(controllerLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container_view_relations;
      FragmentContainerView fragmentContainerViewRelations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewRelations == null) {
        break missingId;
      }

      id = R.id.fragment_container_view_tag;
      FragmentContainerView fragmentContainerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewTag == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Image views are found only; no drawable is set here, so whatever the layout specifies
      // stays in place.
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

      id = R.id.image_view_scheduler_icon;
      ImageView imageViewSchedulerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchedulerIcon == null) {
        break missingId;
      }

      id = R.id.image_view_task_favorite;
      ImageView imageViewTaskFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskFavorite == null) {
        break missingId;
      }

      id = R.id.image_view_task_icon;
      ImageView imageViewTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskIcon == null) {
        break missingId;
      }

      id = R.id.image_view_task_log_arrow;
      ImageView imageViewTaskLogArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskLogArrow == null) {
        break missingId;
      }

      id = R.id.image_view_work_log_journal_arrow;
      ImageView imageViewWorkLogJournalArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkLogJournalArrow == null) {
        break missingId;
      }

      id = R.id.linear_layout_relations;
      LinearLayout linearLayoutRelations = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRelations == null) {
        break missingId;
      }

      id = R.id.linear_layout_tags;
      LinearLayout linearLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTags == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_sprint;
      LinearLayout llSprint = ViewBindings.findChildViewById(rootView, id);
      if (llSprint == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding class, not this one, resolves the
      // typed views inside that subtree.
      id = R.id.not_found_layout;
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      // Same two-step pattern with a different binding class: find the include root, then let
      // NotFoundViewBinding.bind resolve its children.
      NotFoundViewBinding binding_notFoundLayout = NotFoundViewBinding.bind(notFoundLayout);

      id = R.id.permission_denied_layout;
      View permissionDeniedLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedLayout == null) {
        break missingId;
      }
      PermissionDeniedViewBinding binding_permissionDeniedLayout = PermissionDeniedViewBinding.bind(permissionDeniedLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_files;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.scroll_view_counters;
      HorizontalScrollView scrollViewCounters = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCounters == null) {
        break missingId;
      }

      id = R.id.sub_tasks_container;
      View subTasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTasksContainer == null) {
        break missingId;
      }
      // Last nested binding; every later step is a single lookup per field.
      SubTasksLayoutBinding binding_subTasksContainer = SubTasksLayoutBinding.bind(subTasksContainer);

      // Not a lookup and not null-checked: the root itself becomes taskDetailLayout. The cast
      // throws ClassCastException if rootView is not a ConstraintLayout, which can only surface
      // after all the earlier ids were found.
      ConstraintLayout taskDetailLayout = (ConstraintLayout) rootView;

      // From here the lookups resume the plain pattern: set id, find the view, break on null.
      id = R.id.text_view_comments_title;
      TextView textViewCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_date_end;
      TextView textViewDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateEnd == null) {
        break missingId;
      }

      id = R.id.text_view_date_start;
      TextView textViewDateStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateStart == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_estimate_title;
      TextView textViewEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_estimate_value;
      TextView textViewEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimateValue == null) {
        break missingId;
      }

      id = R.id.text_view_files_count;
      TextView textViewFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilesCount == null) {
        break missingId;
      }

      id = R.id.text_view_location;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.text_view_members_count;
      TextView textViewMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMembersCount == null) {
        break missingId;
      }

      id = R.id.text_view_parent_task_id;
      TextView textViewParentTaskId = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentTaskId == null) {
        break missingId;
      }

      id = R.id.text_view_project;
      TextView textViewProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewProject == null) {
        break missingId;
      }

      id = R.id.text_view_relation_count;
      TextView textViewRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationCount == null) {
        break missingId;
      }

      id = R.id.text_view_sprint;
      TextView textViewSprint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprint == null) {
        break missingId;
      }

      id = R.id.text_view_subtask_title;
      TextView textViewSubtaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtaskTitle == null) {
        break missingId;
      }

      id = R.id.text_view_tags_title;
      TextView textViewTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagsTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaskId;
      TextView textViewTaskId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskId == null) {
        break missingId;
      }

      id = R.id.text_view_task_log_title;
      TextView textViewTaskLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskLogTitle == null) {
        break missingId;
      }

      id = R.id.text_view_task_result;
      TextView textViewTaskResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskResult == null) {
        break missingId;
      }

      id = R.id.text_view_task_result_order;
      TextView textViewTaskResultOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskResultOrder == null) {
        break missingId;
      }

      id = R.id.text_view_task_title;
      TextView textViewTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_view_work_log_journal_title;
      TextView textViewWorkLogJournalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkLogJournalTitle == null) {
        break missingId;
      }

      id = R.id.text_view_work_log_title;
      TextView textViewWorkLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkLogTitle == null) {
        break missingId;
      }

      id = R.id.text_view_work_log_value;
      TextView textViewWorkLogValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkLogValue == null) {
        break missingId;
      }

      id = R.id.view_comments_click_area;
      View viewCommentsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentsClickArea == null) {
        break missingId;
      }

      // Dividers are required like every other view; removing one from the layout makes bind throw
      // even if nothing else references it.
      id = R.id.view_comments_divider;
      View viewCommentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentsDivider == null) {
        break missingId;
      }

      id = R.id.view_estimate_click_area;
      View viewEstimateClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateClickArea == null) {
        break missingId;
      }

      id = R.id.view_estimate_divider;
      View viewEstimateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateDivider == null) {
        break missingId;
      }

      id = R.id.view_sub_task_divider;
      View viewSubTaskDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSubTaskDivider == null) {
        break missingId;
      }

      id = R.id.view_tags_divider;
      View viewTagsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTagsDivider == null) {
        break missingId;
      }

      id = R.id.view_task_log_click_area;
      View viewTaskLogClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskLogClickArea == null) {
        break missingId;
      }

      id = R.id.view_task_log_divider;
      View viewTaskLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskLogDivider == null) {
        break missingId;
      }

      id = R.id.view_work_log_click_area;
      View viewWorkLogClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkLogClickArea == null) {
        break missingId;
      }

      id = R.id.view_work_log_divider;
      View viewWorkLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkLogDivider == null) {
        break missingId;
      }

      id = R.id.view_work_log_journal_click_area;
      View viewWorkLogJournalClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkLogJournalClickArea == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view and nested binding was
      // found.
      id = R.id.view_work_log_journal_divider;
      View viewWorkLogJournalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkLogJournalDivider == null) {
        break missingId;
      }

      // The same cast of rootView already succeeded for taskDetailLayout, so it cannot fail here.
      // Arguments follow the constructor's parameter order one for one.
      return new TaskDetailBinding((ConstraintLayout) rootView, alertViewTaskInfo,
          binding_approvingManagerLayout, binding_authorLayout, btnProjectEdit, btnSprintEdit,
          buttonStatusDown, buttonStatusUp, chipTaskStatus, constraintLayoutButtons,
          constraintLayoutDirections, constraintLayoutEstimate, constraintLayoutSubTask,
          constraintLayoutTags, constraintLayoutTaskInfo, contentLayout, binding_controllerLayout,
          divider, fragmentContainerViewRelations, fragmentContainerViewTag, frameLayout,
          imageViewCommentsArrow, imageViewCommentsCount, imageViewSchedulerIcon,
          imageViewTaskFavorite, imageViewTaskIcon, imageViewTaskLogArrow,
          imageViewWorkLogJournalArrow, linearLayoutRelations, linearLayoutTags, llProject,
          llSprint, binding_notFoundLayout, binding_permissionDeniedLayout, progressBar,
          recyclerViewFiles, binding_responsibleLayout, scrollViewCounters, binding_subTasksContainer,
          taskDetailLayout, textViewCommentsTitle, textViewDateEnd, textViewDateStart,
          textViewDescription, textViewEstimateTitle, textViewEstimateValue, textViewFilesCount,
          textViewLocation, textViewMembersCount, textViewParentTaskId, textViewProject,
          textViewRelationCount, textViewSprint, textViewSubtaskTitle, textViewTagsTitle,
          textViewTaskId, textViewTaskLogTitle, textViewTaskResult, textViewTaskResultOrder,
          textViewTaskTitle, textViewWorkLogJournalTitle, textViewWorkLogTitle,
          textViewWorkLogValue, viewCommentsClickArea, viewCommentsDivider, viewEstimateClickArea,
          viewEstimateDivider, viewSubTaskDivider, viewTagsDivider, viewTaskLogClickArea,
          viewTaskLogDivider, viewWorkLogClickArea, viewWorkLogDivider,
          viewWorkLogJournalClickArea, viewWorkLogJournalDivider);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id.
    // getResourceName turns it into a full name of the form package:type/entry; a missing divider,
    // for example, gives a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at the first break; the
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows one task's details as the Moxy view of TaskDetailsPresenter. Clicks, menu items and dialog
 * results go to the presenter, which calls back TaskDetailsView methods such as setupDetails,
 * setupTaskStatusCommands and setupOptionsMenu to fill the screen. The task id comes from the
 * navigation arguments as a string and is sent to the presenter again on every resume.
 * Options-menu visibility lives in MutableLiveData flags: the setup methods post to them and
 * invalidate the menu, and onPrepareOptionsMenu reads them back. File taps come back from
 * FilesAdapter through the OnFileClickListener methods at the end of the class.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.airbnb.paris.extensions.style
import com.google.android.material.button.MaterialButton
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.TaskDetailBinding
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Tag
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.feature.relations.ui.list.RelationsListFragment
import com.dortevel.android.feature.tags.ui.section.TagSectionFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.adapter.tasks.SubTasksAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FullScreenPhotoViewerActivity
import com.dortevel.android.presentation.ui.common.SprintSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsActivity
import com.dortevel.android.presentation.ui.tasks.detail.dialog.ChangeDateEndDialog
import com.dortevel.android.presentation.ui.tasks.projects.dialog.ProjectSelectionDialog
import com.dortevel.android.presentation.view.tasks.TaskDetailsView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeStrike
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.percentFrom
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.createChipDrawableFromStyle
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.permissions.Role
import com.dortevel.components.widget.markdownBottomSheetDialog.MarkdownBottomSheetDialog
import com.dortevel.components.widget.markdownBottomSheetDialog.MarkdownBottomSheetDialogDelegate
import com.dortevel.components.widget.worklogpicker.WorkLogPicker
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

/**
 * The layout task_detail is inflated for this fragment, and the binding below attaches to its
 * taskDetailLayout view. The class is both the Moxy view the presenter drives and the
 * OnFileClickListener handed to FilesAdapter.
 */
@Layout(R.layout.task_detail)
class TaskDetailsFragment : BaseAttachFilesFragment(), TaskDetailsView, OnFileClickListener {

    /**
     * Filled by App.appComponent.inject in onCreate. It has to be set before the moxyPresenter
     * delegate first calls get(), or the lateinit access throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<TaskDetailsPresenter>

    /**
     * Read only in setupView, to build the workspace id for the tag section. A null current
     * workspace id becomes 0 there.
     */
    @Inject
    lateinit var workspaceManager: WorkspaceManager

    /**
     * The lambda runs only when Moxy needs a new presenter instance. Because it reads
     * presenterProvider, injection in onCreate must come before the first presenter access.
     */
    override val presenter: TaskDetailsPresenter by moxyPresenter { presenterProvider.get() }
    /**
     * Binds against the view with id taskDetailLayout, so it is usable only while the fragment's
     * view exists. Every setup method below depends on that.
     */
    private val binding by viewBinding(TaskDetailBinding::bind, R.id.taskDetailLayout)

    /**
     * These flags back the optional options-menu items and all start false, so each such item
     * stays hidden until a setup method posts true. postValue stores the value later on the main
     * thread, not at the call, and when several posts come before that, the last one wins.
     */
    private val canShowAddFavorite = MutableLiveData(false)
    private val canShowRemoteFavorite = MutableLiveData(false)
    private val canShowListAgreement = MutableLiveData(false)
    private val canShowListAcuqaintance = MutableLiveData(false)
    /**
     * canEditTask is written only by setupOptionsMenu. canDeleteTask and canCanceledTask are
     * written both there and by setupDetails for cancellable statuses, so whichever of those calls
     * posts last decides what the menu shows.
     */
    private val canEditTask = MutableLiveData(false)
    private val canDeleteTask = MutableLiveData(false)
    private val canCanceledTask = MutableLiveData(false)
    private val canMoveToBacklog = MutableLiveData(false)
    private val canMoveToWork = MutableLiveData(false)
    private val canSaveAsTemplate = MutableLiveData(false)

    /**
     * taskId arrives as a string and is parsed by taskId(). locationMode, isManager and
     * projectTitle steer the end-date row, the move-to-work rule and where goBack leads.
     */
    private val args: TaskDetailsFragmentArgs by navArgs()
    /**
     * Receives this fragment as its click listener, so file taps come back to onOpenFileClick,
     * onFileMenuClick and onDownloadFileClick below.
     */
    private val filesAdapter by lazy { FilesAdapter(this) }
    /**
     * Created on first use, in setupView, where it becomes the sub-task list adapter. It is handed
     * this fragment wrapped in SubTaskClickAction.
     */
    private val subTaskAdapter by lazy {
        SubTasksAdapter(SubTaskClickAction(this))
    }

    /**
     * Colour for mention spans, both in the task description and in the reason sheet. It is
     * resolved from the theme through the binding's context, so the first read must happen while
     * the view exists.
     */
    private val mentionColor: Int by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }

    /**
     * One Markwon instance is shared by the description and the reason bottom sheet. Soft line
     * breaks become real new lines, bare links are turned into clickable spans handled by
     * LinkMovementMethod, and strikethrough syntax is rendered.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before anything else in the
        // fragment lifecycle can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onPrepareOptionsMenu are never invoked, and
        // none of the menu flags would have any effect.
        setHasOptionsMenu(true)
        // Listens on this fragment's parent fragment manager for the "complete_require_sent" key.
        // A bundle with no TaskStatus under "task_status" is ignored; otherwise that status goes
        // to presenter.onChangeStatus, the same path the status buttons use.
        setFragmentResultListener("complete_require_sent") { _, bundle ->
            val status =
                bundle.getSerializable("task_status") as? TaskStatus ?: return@setFragmentResultListener
            presenter.onChangeStatus(status)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from the edit, sub-task or comment screens sends the
        // id to the presenter again. A task id that is not a number is sent as 0.
        presenter.setTaskId(taskId())
    }

    @SuppressLint("RestrictedApi")
    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            viewEstimateClickArea.setOnClickListener { presenter.onEstimateClick() }
            viewWorkLogClickArea.setOnClickListener { presenter.onWorkLogClick() }
            viewWorkLogJournalClickArea.setOnClickListener { presenter.onWorkLogJournalClick() }
            viewCommentsClickArea.setOnClickListener { presenter.onShowCommentsClick() }
            viewTaskLogClickArea.setOnClickListener { presenter.onOpenTaskLogScreenClick() }
            textViewMembersCount.setOnClickListener { presenter.onAssignmentClick() }
            textViewRelationCount.setOnClickListener { presenter.onRelationClick() }
            textViewFilesCount.setOnClickListener { presenter.onAttachmentClick() }
            btnSprintEdit.setOnClickListener { presenter.onEditSprintClick() }
            btnProjectEdit.setOnClickListener { presenter.onEditProjectClick() }
            recyclerViewFiles.adapter = filesAdapter
            // The sub-task list uses the lazily created adapter; setupSubTasks later fills it and
            // hides the list when it is empty.
            subTasksContainer.subTasks.adapter = subTaskAdapter
            subTasksContainer.addSubTask.setOnClickListener { presenter.onAddSubTaskClick() }
        }
        // Hosts the tag section as a child fragment for this task. The workspace id falls back to
        // 0 when there is no current workspace, and the entity id falls back to 0 when args.taskId
        // is not a number; for example, "12a" gives EntityId(0). replace swaps any fragment
        // already in that container.
        childFragmentManager.commit {
            replace<TagSectionFragment>(
                containerViewId = R.id.fragment_container_view_tag,
                args = bundleOf(
                    "workspace_id" to WorkspaceId(workspaceManager.currentWorkspaceId.orElse(0).toLong()),
                    "entity_id" to EntityId(args.taskId.toLongOrNull().orElse(0L)),
                    "entity_type" to EntityType(EntityType.Type.TASK)
                )
            )
        }
    }

    @SuppressLint("RestrictedApi")
    override fun openSprintSelectionDialog(
        workspaceId: Int,
        projectId: Int,
        selectedId: ArrayList<Int>,
        queryMap: HashMap<String, String>
    ) {
        // The chosen sprint goes to onSprintSelected, and clearing the selection sends null. The
        // query map from the presenter is attached before the dialog is shown.
        SprintSelectionDialog.createDialog(
            workspaceId,
            projectId,
            false,
            selectedId,
            true
        )
            .setQueryMap(queryMap)
            .onItemSelected { sprintEntity, _ -> presenter.onSprintSelected(sprintEntity) }
            .onSelectionCleared { presenter.onSprintSelected(null) }
            .show(childFragmentManager, null)
    }

    @SuppressLint("RestrictedApi")
    override fun openProjectSelectionDialog(isRemoveProjectVisible: Boolean) {
        // Works like the sprint dialog: a picked project goes to onProjectSelected, and clearing
        // the selection sends null. isRemoveProjectVisible is passed straight to the dialog.
        ProjectSelectionDialog
            .createDialog(isRemoveProjectVisible)
            .onItemSelected { projectEntity, _ -> presenter.onProjectSelected(projectEntity) }
            .onSelectionCleared { presenter.onProjectSelected(null) }
            .show(childFragmentManager, null)
    }

    override fun setSprintViewVisibility(isVisible: Boolean) {
        // This can override the sprint row visibility that setupDetails sets from task type and
        // project, depending on which call runs later.
        binding.llSprint.visibleIf(isVisible)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Every item in task_action_menu whose id appears in onPrepareOptionsMenu is shown or
        // hidden there on each menu refresh.
        inflater.inflate(R.menu.task_action_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun changeEditSprintVisibility(isEditable: Boolean) {
        binding.btnSprintEdit.visibleIf(isEditable)
    }

    override fun changeEditProjectVisibility(isEditable: Boolean) {
        binding.btnProjectEdit.visibleIf(isEditable)
    }

    override fun setupSprintName(sprintName: String?) {
        // A null sprint name shows the label_no_sprint text instead of an empty row.
        binding.textViewSprint.text = sprintName
            ?: getString(R.string.label_no_sprint)
    }

    override fun setupProjectName(projectName: String?) {
        // A null project name shows label_no_project.
        binding.textViewProject.text = projectName
            ?: getString(R.string.label_no_project)
    }

    override fun showProgress() {
        // While loading, the content and the status buttons are hidden and made non-clickable, so
        // no action can start on a half-filled screen. hideProgress makes both visible and
        // clickable again.
        arrayOf(binding.contentLayout, binding.constraintLayoutButtons)
            .forEach {
                it.gone()
                it.isClickable = false
            }

        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()

        arrayOf(binding.contentLayout, binding.constraintLayoutButtons)
            .forEach {
                it.visible()
                it.isClickable = true
            }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun sendFragmentResult(task: Task) {
        // The task is posted on the activity's fragment manager under the key "task". Only
        // listeners registered on that manager with the same key receive it.
        requireActivity().supportFragmentManager
            .setFragmentResult("task", bundleOf("task" to task))
    }

    override fun showNotFoundError() {
        // The not-found and permission-denied layouts are kept mutually exclusive: each error
        // method hides the other one and the content. setupDetails hides both again when data
        // arrives.
        arrayOf(binding.contentLayout, binding.constraintLayoutButtons)
            .forEach {
                it.gone()
                it.isClickable = false
            }
        binding.permissionDeniedLayout.root.gone()
        binding.notFoundLayout.root.visible()
    }

    override fun showPermissionDeniedError() {
        arrayOf(binding.contentLayout, binding.constraintLayoutButtons)
            .forEach {
                it.gone()
                it.isClickable = false
            }
        binding.notFoundLayout.root.gone()
        binding.permissionDeniedLayout.root.visible()
    }

    override fun openListAgreementScreen(initiatorName: String?, agreementSheet: Long?) {
        // Nothing happens without an initiator name, and also nothing when the agreement sheet id
        // is null. The Long sheet id is converted with toInt for the direction argument.
        if (initiatorName == null) return
        agreementSheet?.let {
            val directions =
                TaskDetailsFragmentDirections
                    .openTaskListAgreement(it.toInt(), taskId(), initiatorName)
            findNavController().navigate(directions)
        }
    }

    override fun openListAcquaintanceScreen(fullName: String?, taskId: Int) {
        // A null full name skips the navigation entirely.
        if (fullName == null) return

        val directions =
            TaskDetailsFragmentDirections
                .openTaskListAcquaintance(taskId, fullName)
        findNavController().navigate(directions)
    }

    override fun setupDetails(task: Task?, userId: Int) {
        with(binding) {
            // Both error layouts are hidden before the null check, so a null task clears the error
            // state but leaves the other views as they were.
            notFoundLayout.root.gone()
            permissionDeniedLayout.root.gone()
            if (task == null) return

            // A parent task shows a tappable "ID <parent> |" prefix. The tap opens task details
            // again with the parent id as the string taskId argument, the same form args.taskId is
            // read in, and launchSingleTop is set.
            task.parent?.let { parentId ->
                textViewParentTaskId.visible()
                textViewParentTaskId.text = "ID $parentId |"
                textViewParentTaskId.setOnClickListener {
                    findNavController().navigate(
                        R.id.nav_task_details,
                        bundleOf("taskId" to parentId.toString()),
                        navOptions { launchSingleTop = true }
                    )
                }

            }

            // Expired tasks draw the title, and later the end date, in the theme's error colour;
            // other tasks use the primary text colour.
            val attrId = if (task.isExpired) R.attr.colorError else R.attr.textColorPrimary
            // The favourite flags are seeded from the task here. setupFavorite updates them after
            // a toggle without reloading the task.
            canShowAddFavorite.postValue(!task.isFavorite)
            canShowRemoteFavorite.postValue(task.isFavorite)

            // The id shown comes from the navigation arguments through taskId(), not from the task
            // object.
            textViewTaskId.text = "ID ${taskId()}"

            imageViewSchedulerIcon.visibleIf(task.isScheduler)
            // The sprint row is shown only for tasks of the plain task kind that have a project.
            // The sprint title is written only when a sprint exists, so otherwise the text set by
            // setupSprintName stays.
            llSprint.visibleIf(task.type.isTask && task.project != null)
            task.sprint?.let { sprint -> textViewSprint.text = sprint.title }

            // Completed tasks get a struck-through title; all other statuses show the plain title.
            textViewTaskTitle.text = if (task.status.isCompleted()) {
                task.title.makeStrike()
            } else {
                task.title
            }
            textViewTaskTitle.setTextColor(requireContext().getColorFromAttr(attrId))
            imageViewTaskFavorite.visibleIf(task.isFavorite)
            // The description is parsed as markdown with mentions coloured by mentionColor. The
            // view is hidden when the content is blank.
            markwon.setParsedMarkdown(
                textViewDescription,
                markwon.toMarkdownWithMentions(task.content, mentionColor)
            )
            textViewDescription.visibleIf(task.content.isNotBlank())
            // Replaces the listener set in setupView, so a tap on the work-log area does nothing
            // without the addTaskWorklog permission.
            if (!task.permissions.addTaskWorklog) {
                viewWorkLogClickArea.setOnClickListener { }
            }

            // The location row is hidden when the address is blank. When an exact address exists
            // it is appended after a comma; for example, "Main St" and "Apt 5" give "Main St, Apt
            // 5".
            with(textViewLocation) {

                visibleIf(!task.address.isNullOrBlank())
                text = if (task.addressExact.isNullOrEmpty()) task.address
                else "${task.address}, ${task.addressExact}"
            }

            imageViewTaskIcon.setBackgroundResource(task.type.icon)

            // The status chip gets a drawable built from the status's chip style, and then Paris
            // applies the same style to the chip view itself, so both drawable and text styling
            // follow the status.
            with(chipTaskStatus) {
                text = context.getString(task.status.titleResId)
                setChipDrawable(
                    createChipDrawableFromStyle(
                        requireContext(),
                        task.status.chipStyle
                    )
                )
                style(task.status.chipStyle)
            }

            // The author block hides the rating view. The avatar falls back to the author's
            // initials when there is no avatar URL.
            with(authorLayout) {
                userRoleTextView.text = getString(R.string.label_author)
                userNameTextView.text = task.author.fullName
                userWorkspaceRating.root.gone()
                avatarView.load(
                    url = task.author.avatarFile?.url,
                    userId = task.author.id.toString(),
                    textPlaceholder = task.author.nameInitials
                )
            }

            // The responsible block is filled only when the task has a responsible person;
            // otherwise the elvis branch hides the whole layout.
            task.responsible?.let { responsible ->
                with(responsibleLayout) {
                    root.visible()
                    userRoleTextView.text = getString(R.string.label_responsible)
                    userNameTextView.text = responsible.fullName
                    userWorkspaceRating.root.gone()

                    avatarView.load(
                        url = responsible.avatarFile?.url,
                        userId = responsible.id.toString(),
                        textPlaceholder = responsible.nameInitials
                    )

                    // The change button needs the changeTaskResponsible permission and is also
                    // hidden while a task with a controller is in review. For example,
                    // hasController true and status REVIEW hide it even with the permission.
                    buttonChangeUser.visibleIf(task.permissions.changeTaskResponsible && !(task.hasController && task.status.isReview()))
                    buttonChangeUser.setOnClickListener { presenter.onChangeResponsibleClick() }

                    // The previous responsible person is shown only when visibleTrueResponsible is
                    // set. Missing fields fall back to an empty name and an empty placeholder.
                    userLastResponsible.root.visibleIf(task.visibleTrueResponsible)
                    with(userLastResponsible) {
                        responsibleAvatarView.load(
                            url = task.trueResponsible?.avatarFile?.url,
                            userId = task.trueResponsible?.id.toString(),
                            textPlaceholder = task.trueResponsible?.nameInitials ?: ""
                        )

                        // The name is followed by the end_bracket string resource.
                        responsibleUserNameTextView.text = (
                                task.trueResponsible?.fullName ?: ""
                                ) +
                                getString(R.string.end_bracket)
                    }
                }
            } ?: binding.responsibleLayout.root.gone()

            // The controller block is shown only when a controller exists. Its change button
            // depends only on the changeTaskController permission.
            task.controller?.let { controller ->
                with(controllerLayout) {
                    root.visible()
                    userRoleTextView.text = getString(R.string.label_controller)
                    userNameTextView.text = controller.fullName
                    userWorkspaceRating.root.gone()

                    avatarView.load(
                        url = controller.avatarFile?.url,
                        userId = controller.id.toString(),
                        textPlaceholder = controller.nameInitials
                    )

                    buttonChangeUser.visibleIf(task.permissions.changeTaskController)
                    buttonChangeUser.setOnClickListener { presenter.onChangeControllerClick() }
                }
            } ?: binding.controllerLayout.root.gone()

            // The approving manager block is shown only when an approving manager exists;
            // otherwise the layout is hidden.
            task.approvingManager?.let { approvingManager ->
                with(approvingManagerLayout) {
                    root.visible()
                    userRoleTextView.text = getString(R.string.label_agreement)
                    userNameTextView.text = approvingManager.fullName
                    userWorkspaceRating.root.gone()
                    avatarView.load(
                        url = approvingManager.avatarFile?.url,
                        userId = approvingManager.id.toString(),
                        textPlaceholder = approvingManager.nameInitials
                    )

                    // A null isApproving is treated as no decision yet, and the button stays a
                    // change-manager action gated by permission. Once a decision exists, the same
                    // button becomes a read-only label, approved or rejected, in secondary colour
                    // with a no-op click.
                    if (task.isApproving == null) {
                        buttonChangeUser.visibleIf(task.permissions.changeTaskApprovingManager)
                        buttonChangeUser.setOnClickListener {
                            presenter.onChangeApprovingManagerClick()
                        }
                    } else {
                        buttonChangeUser.apply {
                            visible()
                            setText(
                                if (task.isApproving == true) R.string.task_detail_agreement_approving
                                else R.string.task_detail_agreement_rejected
                            )
                            setTextColor(
                                requireContext().getColorFromAttr(R.attr.textColorSecondary)
                            )
                            setOnClickListener { }
                        }
                    }
                }
            } ?: binding.approvingManagerLayout.root.gone()

            // The end date is hidden in backlog mode and when no end date is set. Otherwise it
            // uses attrId, so an expired task shows it in the error colour.
            if (args.locationMode != TaskLocationMode.BACKLOG && task.dateEnd != null) {
                textViewDateEnd.text = getStringSpanned(
                    context = requireContext(),
                    resId = R.string.label_task_until,
                    task.dateEnd?.inSimpleDateTimeFormat()?.makeAnotherColor(
                        requireContext().getColorFromAttr(attrId)
                    ) ?: ""
                )
            } else {
                textViewDateEnd.gone()
            }

            // The start date row is shown only when a start date exists, always in the fixed day
            // text colour.
            task.dateStart?.let {
                textViewDateStart.visible()
                textViewDateStart.text = getStringSpanned(
                    context = requireContext(),
                    resId = R.string.label_task_start,
                    it.inSimpleDateTimeFormat().makeAnotherColor(
                        ContextCompat.getColor(
                            textViewDateStart.context,
                            R.color.textColorPrimaryDay
                        )
                    )
                )
            }
            textViewEstimateValue.text = task.estimateFormatted
            textViewWorkLogValue.text = task.workLogFormatted

            // The unread-comments marker appears when the last comment id is above the recent id,
            // with a null recent id counted as 0. For example, last 15 and recent 12 show it.
            // Nothing here hides it again.
            task.commentLastId?.let { lastId ->
                if (lastId > (task.commentRecentId ?: 0)) {
                    imageViewCommentsCount.visible()
                }
            }

            // The agreement info alert is visible only for pending tasks.
            binding.alertViewTaskInfo.apply {
                visibleIf(task.status.isPending())

                val textHtml = getString(R.string.task_detail_agreement_task_info)
                setAlertText(textHtml)
            }

            // Both status buttons are hidden here. setupTaskStatusCommands shows the ones that
            // apply to the current user and status.
            arrayOf<View>(
                binding.buttonStatusUp,
                binding.buttonStatusDown
            ).allGone()

            //set visible or invisible deleteTask and canceledTask option
            if (task.status.isCancellable()) {
                // Logged time counts if either the total or the own work log is above zero; null
                // values count as 0.
                val hasTaskWorkLog =
                    (task.workLogTotal.orElse(0) > 0) || (task.workLog.orElse(0) > 0)
                // Delete needs no logged time, the deleteTask permission and a deletable status.
                val canDeleteTask =
                    !hasTaskWorkLog && task.permissions.deleteTask && task.status.isDeletableTask()
                // Cancel is offered with the cancelTask permission when time has been logged, or
                // when the user is the author and the task is in review. For example, an author
                // with cancelTask on a REVIEW task with no logs gets the cancel item.
                val canCanceledTask =
                    (task.type.isAcquaintance && !task.hasParentTask && task.isAuthor(userId) && task.permissions.cancelTask && task.status.isReview()) ||
                            (hasTaskWorkLog && task.permissions.cancelTask) ||
                            (task.isAuthor(userId) && task.permissions.cancelTask && task.status.isReview())


                this@TaskDetailsFragment.canDeleteTask.postValue(canDeleteTask)
                this@TaskDetailsFragment.canCanceledTask.postValue(canCanceledTask)
                // Invalidating the menu makes the system call onPrepareOptionsMenu again, so it
                // can read the flags just posted.
                this@TaskDetailsFragment.activity?.invalidateOptionsMenu()
            }

            //set visible or invisible save as template option
            val canSaveAsTemplate =
                (!task.type.isAgreement && !task.type.isAcquaintance && !task.type.isMeeting) ||
                        !task.hasParentTask
            canSaveAsTemplate.let { this@TaskDetailsFragment.canSaveAsTemplate.postValue(it) }

            //set visible or invisible add subtask button
            val isDisabledSubTasks =
                task.type.isAgreement || task.type.isAcquaintance || task.type.isMeeting || task.isFinished

            // Disabled sub-task creation greys out the text and icon and shows the error label.
            // The enabled branch restores the brand text colour and hides the label.
            with(binding.subTasksContainer) {
                if (isDisabledSubTasks) {
                    addSubTask.isEnabled = false
                    addSubTask.setTextColor(requireContext().getColor(R.color.black55))
                    addSubTaskIcon.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black55
                        )
                    )
                    errorAddSubTask.visible()
                } else {
                    addSubTask.isEnabled = true
                    addSubTask.setTextColor(requireContext().getColor(R.color.brand30))
                    errorAddSubTask.gone()
                }
            }

            // This runs after the styling above, so its result decides visibility. When sub-tasks
            // are disabled or the createSubTask permission is missing, all three views are hidden,
            // errorAddSubTask included.
            val allowedSubTask = task.permissions.createSubTask && !isDisabledSubTasks
            arrayOf(
                binding.subTasksContainer.addSubTask,
                binding.subTasksContainer.addSubTaskIcon,
                binding.subTasksContainer.errorAddSubTask
            ).allVisibleIf(allowedSubTask)

        }
    }

    override fun setupFavorite(isFavorite: Boolean) {
        // Keeps the star icon and both favourite menu flags in step after a favourite toggle.
        binding.imageViewTaskFavorite.visibleIf(isFavorite)
        canShowAddFavorite.postValue(!isFavorite)
        canShowRemoteFavorite.postValue(isFavorite)
    }

    override fun openTagAdditionScreen(taskId: Int, actionMode: ActionMode) {
        findNavController().navigate(
            R.id.nav_tag_task_create,
            bundleOf(
                "taskId" to taskId,
                "actionMode" to actionMode
            )
        )
    }

    override fun openSubTaskCreationFragment(taskId: Int) {
        // The sub-task screen receives the parent task id as a string.
        findNavController().navigate(
            R.id.nav_sub_task_create,
            bundleOf("taskId" to taskId.toString())
        )
    }

    override fun setupSubTasks(subTasks: List<SubTask>) {
        // The list view is hidden when there are no sub-tasks.
        subTaskAdapter.setItems(subTasks)
        with(binding.subTasksContainer.subTasks) {
            visibleIf(subTasks.isNotEmpty())
        }
    }

    override fun setSubTaskProgressBar(
        taskCountValue: Int,
        rejectedCountValue: Int,
        completedCountValue: Int
    ) {
        // With zero sub-tasks the method returns before percentFrom is called, and the progress
        // views keep their earlier visibility.
        if (taskCountValue == 0) return
        val completedStatusTasks = completedCountValue
        // Only completedCountValue feeds the percentage, against the total count. The same value
        // drives both the bar and the percent text.
        val doneTask = percentFrom(completedStatusTasks, taskCountValue)

        with(binding.subTasksContainer) {
            arrayOf(completedProgress, completedProgressValue).forEach { view ->
                view.visible()
            }

            //set completed subTask progress value
            completedProgress.progress = doneTask
            completedProgressValue.text = "$doneTask%"
        }
    }

    override fun setupTaskResult(
        taskResultType: TaskResultType,
        workspaceId: Int,
        orderId: String?,
        orderTitle: String?
    ) {
        with(binding) {
            // The result line shows the result type's title in the fixed day colour inside the
            // label_task_result text.
            textViewTaskResult.visible()

            textViewTaskResult.text = getStringSpanned(
                context = requireContext(),
                resId = R.string.label_task_result,
                getString(taskResultType.titleResId).makeAnotherColor(
                    ContextCompat.getColor(
                        textViewTaskResult.context,
                        R.color.textColorPrimaryDay
                    )
                )
            )

            // The order link appears only when an order id exists. Its text is orderTitle, which
            // may be null, and a tap opens the order details for that id.
            orderId?.let {
                textViewTaskResultOrder.visible()
                textViewTaskResultOrder.text = orderTitle
                textViewTaskResultOrder.setOnClickListener {
                    val action = TaskDetailsFragmentDirections.openOrderDetailScreen(orderId)
                    findNavController().navigate(action)
                }
            }
        }
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        // The files list is refreshed together with the id parsed from the arguments.
        filesAdapter.updateAdapter(files, taskId())
    }

    override fun openTaskResultDialog(taskResult: TaskResult, taskStatus: TaskStatus) {
        val action =
            TaskDetailsFragmentDirections.openTaskResult(
                taskResult,
                taskStatus
            )
        findNavController().navigate(action)
    }

    override fun setupTaskStatusCommands(task: Task?, userId: Int, isOwner: Boolean) {

        // A null task leaves the buttons exactly as they were.
        if (task == null) return
        // Both buttons are hidden first, so each status branch shows only the buttons it sets up.
        arrayOf<View>(
            binding.buttonStatusUp,
            binding.buttonStatusDown
        ).allGone()

        when (task.status) {
            TaskStatus.TODO -> {
                val (up, down) = when (task.type) {
                    TaskKind.AGREEMENT -> {
                        R.string.task_agreement_agree to R.string.task_agreement_reject
                    }
                    TaskKind.MEETING -> {
                        R.string.task_meeting_approve to R.string.task_reject
                    }
                    else -> {
                        R.string.task_accept to R.string.task_reject
                    }
                }

                if (task.isResponsible(userId)) {
                    setChangeStatusButton(binding.buttonStatusUp, up, ApproveOrStartTask(task, this))

                    setChangeStatusButton(binding.buttonStatusDown, down) {
                        openSetReasonModal(TaskStatus.REJECTED, task.type.isAgreement)
                    }
                }
            }
            // In IN_PROGRESS the labels again depend on kind. The acquaintance pair has 0 as its
            // down label, but the down button is never set up for acquaintances, so that 0 is
            // never passed to getString.
            TaskStatus.IN_PROGRESS -> {
                val (up, down) = when (task.type) {
                    TaskKind.AGREEMENT -> {
                        R.string.task_agreement_agree to R.string.task_agreement_reject
                    }
                    TaskKind.MEETING -> {
                        R.string.task_meeting_completed to R.string.task_meeting_absent
                    }
                    TaskKind.ACQUAINTANCE -> {
                        R.string.task_acquaintance_agree to 0
                    }
                    else -> {
                        R.string.task_completed to R.string.task_reject
                    }
                }
                if (task.isResponsible(userId)) {
                    // Agreements are approved. With a controller the task goes to REVIEW for the
                    // controller to close, otherwise straight to COMPLETED.
                    setChangeStatusButton(binding.buttonStatusUp, up, ApproveOrCompleteTask(task, this))

                    if (!task.type.isAcquaintance)
                        setChangeStatusButton(binding.buttonStatusDown, down) {
                            presenter.onChangeStatus(TaskStatus.REJECTED)
                        }
                }
            }
            TaskStatus.COMPLETED -> {
                // agreement, acquaintance and meeting tasks are not moved back to work
                if (!(task.type.isAgreement || task.type.isAcquaintance || task.type.isMeeting) && task.isAuthor(
                        userId
                    )
                ) {
                    setChangeStatusButton(
                        binding.buttonStatusDown,
                        R.string.task_move_to_progress
                    ) {
                        openSetReasonModal(TaskStatus.TODO)
                    }
                }
            }
            TaskStatus.REVIEW -> {
                if (task.isController(userId)) {
                    setChangeStatusButton(binding.buttonStatusUp, R.string.task_close) {
                        presenter.onChangeStatus(TaskStatus.COMPLETED)
                    }
                    setChangeStatusButton(
                        binding.buttonStatusDown,
                        R.string.task_move_to_progress
                    ) {
                        openSetReasonModal(TaskStatus.TODO)
                    }
                }
            }
            TaskStatus.REJECTED -> {
                if (!(task.type.isAgreement || task.type.isAcquaintance || task.type.isMeeting) && (task.isAuthor(
                        userId
                    ) ||
                            task.authorLike ||
                            isOwner)
                ) {
                    setChangeStatusButton(
                        binding.buttonStatusDown,
                        R.string.task_move_to_progress
                    ) {
                        presenter.onChangeStatus(TaskStatus.TODO)
                    }
                }
            }
            TaskStatus.PENDING -> {
                if (task.isApprovingManager(userId)) {
                    setChangeStatusButton(
                        binding.buttonStatusUp,
                        R.string.task_agreement_agree
                    ) {
                        presenter.onChangeStatus(TaskStatus.TODO)
                    }

                    setChangeStatusButton(
                        binding.buttonStatusDown,
                        R.string.task_agreement_reject
                    ) {
                        openSetReasonModal(TaskStatus.REJECTED)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun changedStatusNotify() {
        snackBarShort(getString(R.string.status_of_task_changed))
    }

    @SuppressLint("RestrictedApi")
    override fun openEmployeeSelectionDialog(role: Role, workspaceId: Int) {
        // The search is limited by the query keys is_active=true and exclude_bench=true. The
        // chosen employee goes to onAssigneeChange together with the role the dialog was opened
        // for.
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            false,
            arrayListOf(0),
            role = role
        ).onItemSelected { employeeEntity, _ ->
            presenter.onAssigneeChange(role, employeeEntity)
        }.setQueryMap(
            hashMapOf(
                "is_active" to "true",
                "exclude_bench" to "true"
            )
        ).show(childFragmentManager, null)
    }

    override fun openWorkLogJournalActivity(
        taskId: Int,
        taskTitle: String,
        permissions: TaskPermission?
    ) {
        // A null permissions object is replaced by a default TaskPermission before navigation,
        // because the direction needs a non-null value.
        val action = TaskDetailsFragmentDirections.openTaskWorkLog()
        action.taskId = taskId
        action.permissions = permissions ?: TaskPermission()

        findNavController().navigate(action)
    }

    override fun openAssignmentsScreen(taskId: Int, taskTitle: String) {
        // The assignments screen is opened for entity type TASK.
        val action = TaskDetailsFragmentDirections.openTaskAssigments(taskId, EntityType.Type.TASK)
        findNavController().navigate(action)
    }

    override fun openAttachmentsScreen(taskId: Int, taskTitle: String) {
        // The intent uses the id from the navigation arguments rather than the taskId parameter.
        startActivity(AttachmentsActivity.createIntent(requireContext(), taskId(), taskTitle))
    }

    override fun openTaskLogScreen(taskId: Int) {
        findNavController().navigate(
            R.id.nav_task_log,
            bundleOf("taskId" to taskId.toString())
        )
    }

    override fun openRelationScreen(workspaceId: Int, taskId: Int, entityType: EntityType.Type) {
        // Relations open as a dialog shown in the child fragment manager under the tag
        // "RelationsList". The task id is passed as a string and the entity type by its enum name.
        RelationsListFragment.newInstance(
            workspaceId,
            taskId.toString(),
            entityType.name
        )
            .show(childFragmentManager, "RelationsList")
    }

    override fun openCreateEstimatePicker(time: Int) {
        // The estimate picker hides the comment field. hour and minute are read from the picker at
        // the moment the positive button is clicked.
        WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_task_description)
            .setCommentVisible(false)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    presenter.saveEstimation(hour = hour, minute = minute)
                }
            }.show(childFragmentManager, null)
    }

    override fun openCreateWorkLogPicker(time: Int, block: (suspend () -> Unit)?) {
        // The work-log picker keeps its comment field. The optional block is passed unchanged to
        // presenter.saveWorkLog along with the time and comment.
        WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_task_description)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    presenter.saveWorkLog(
                        hour = hour,
                        minute = minute,
                        comment = comment,
                        block = block
                    )
                }
            }.show(childFragmentManager, null)
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        startActivity(
            FullScreenPhotoViewerActivity
                .createIntent(
                    requireContext(),
                    urls,
                    selectedUrl
                )
        )
    }

    override fun openEditScreen(taskId: Int) {
        // Reuses the task creation destination in EDIT mode, with the id as a string inside
        // TaskData.
        findNavController().navigate(
            R.id.nav_task_create,
            bundleOf(
                "title" to getString(R.string.edit_task_title),
                "taskData" to TaskData(
                    actionMode = TaskActionMode.EDIT,
                    taskId = taskId.toString()
                )
            )
        )
    }

    override fun openCommentsScreen(taskId: Int, title: String?) {
        findNavController().navigate(
            R.id.nav_comment_fragment,
            bundleOf(
                "task_title" to title,
                "taskId" to taskId
            )
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem returns null for an id missing from the menu, and the let then skips that item.
        // A flag with no value counts as hidden.
        menu.findItem(R.id.addFavorite)?.let { it.isVisible = canShowAddFavorite.value ?: false }
        menu.findItem(R.id.remoteFavorite)
            ?.let { it.isVisible = canShowRemoteFavorite.value ?: false }
        menu.findItem(R.id.edit)?.let { it.isVisible = canEditTask.value ?: false }
        menu.findItem(R.id.delete)?.let { it.isVisible = canDeleteTask.value ?: false }
        menu.findItem(R.id.canceled)?.let { it.isVisible = canCanceledTask.value ?: false }
        menu.findItem(R.id.inBacklog)?.let { it.isVisible = canMoveToBacklog.value ?: false }
        menu.findItem(R.id.inWork)?.let { it.isVisible = canMoveToWork.value ?: false }

        menu.findItem(R.id.addFavorite)?.let { it.isVisible = canShowAddFavorite.value ?: false }
        menu.findItem(R.id.showListAgreement)
            ?.let { it.isVisible = canShowListAgreement.value ?: false }
        menu.findItem(R.id.showListAcquaintance)
            ?.let { it.isVisible = canShowListAcuqaintance.value ?: false }
        menu.findItem(R.id.saveAsTemplate)
            ?.let { it.isVisible = canSaveAsTemplate.value ?: false }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Menu ids are mapped to presenter calls. Delete asks for confirmation first, and
            // cancel first opens the reason sheet.
            R.id.addFavorite -> presenter.onUpdateFavorite(false)
            R.id.canceled -> openSetReasonModal(TaskStatus.CANCELLED)
            R.id.copyLink -> presenter.copyLink()
            R.id.delete -> requireContext().showConfirmAlert { presenter.onDeleteClick() }
            R.id.edit -> presenter.onEditClick()
            R.id.inBacklog -> presenter.onChangeStatus(TaskStatus.BACKLOG)
            R.id.inWork -> presenter.onInWorkClick()
            R.id.remoteFavorite -> presenter.onUpdateFavorite(true)
            R.id.saveAsTemplate -> presenter.onSaveAsTemplateClick()
            R.id.showListAcquaintance -> presenter.onShowListAcquaintanceClick()
            R.id.showListAgreement -> presenter.onShowListAgreementClick()
            else -> return super.onOptionsItemSelected(item)
        }
        // Only the ids matched above report the selection as handled; any other id goes to the
        // superclass.
        return true
    }

    override fun setupOptionsMenu(task: Task, isAuthor: Boolean) {

        // Edit permission is updateTask for every kind. Agreement and acquaintance tasks also
        // switch on their list item, and nothing in this method switches it off again.
        val canEdit = when (task.type) {
            TaskKind.AGREEMENT -> {
                canShowListAgreement.postValue(true)
                task.permissions.updateTask
            }
            TaskKind.MEETING -> {
                task.permissions.updateTask

            }
            TaskKind.ACQUAINTANCE -> {
                canShowListAcuqaintance.postValue(true)
                task.permissions.updateTask
            }
            else -> task.permissions.updateTask
        }

        // Move-to-work is never allowed for agreements. Other tasks allow it for managers, taken
        // from args, or for the author, and the flag is only applied in BACKLOG.
        val isMoveToWorkAllowed = when (task.type) {
            TaskKind.AGREEMENT -> false
            else -> args.isManager || isAuthor
        }

        // Each status posts the whole set of flags. For example, in REJECTED edit needs both the
        // permission and authorship, delete follows deleteTask, and the move items stay hidden.
        when (task.status) {
            TaskStatus.TODO, TaskStatus.PENDING -> {
                canMoveToWork.postValue(false)
                canMoveToBacklog.postValue(false)
                canCanceledTask.postValue(false)

                canEditTask.postValue(canEdit)
                canDeleteTask.postValue(task.permissions.deleteTask)
            }

            TaskStatus.IN_PROGRESS -> {
                canMoveToWork.postValue(false)
                canMoveToBacklog.postValue(false)
                canCanceledTask.postValue(false)

                canEditTask.postValue(canEdit)
                canDeleteTask.postValue(false)
            }
            TaskStatus.COMPLETED -> {
                canMoveToWork.postValue(false)
                canMoveToBacklog.postValue(false)
                canDeleteTask.postValue(false)
                canCanceledTask.postValue(false)
                canEditTask.postValue(false)
            }

            TaskStatus.REVIEW -> {
                canMoveToWork.postValue(false)
                canMoveToBacklog.postValue(false)
                canCanceledTask.postValue(false)
                canEditTask.postValue(canEdit)
                canDeleteTask.postValue(false)
            }
            TaskStatus.REJECTED -> {
                canMoveToWork.postValue(false)
                canMoveToBacklog.postValue(false)
                canCanceledTask.postValue(false)

                canEditTask.postValue(canEdit && isAuthor)
                canDeleteTask.postValue(task.permissions.deleteTask)
            }
            TaskStatus.BACKLOG -> {
                canMoveToWork.postValue(isMoveToWorkAllowed)
                canMoveToBacklog.postValue(false)
                canCanceledTask.postValue(false)

                canEditTask.postValue(canEdit)
                canDeleteTask.postValue(task.permissions.deleteTask)
            }
            TaskStatus.CANCELLED -> {
                canMoveToWork.postValue(false)
                canMoveToBacklog.postValue(false)
                canDeleteTask.postValue(false)
                canCanceledTask.postValue(false)
                canEditTask.postValue(false)
            }
            else -> {
            }
        }

        // A meeting that has a parent can be neither edited nor deleted. These posts come after
        // the status branch, so they override what that branch posted.
        if (task.parent != null && task.type == TaskKind.MEETING) {
            canEditTask.postValue(false)
            canDeleteTask.postValue(false)
        }

        // Refreshes the menu so the flags posted above are read.
        activity?.invalidateOptionsMenu()

    }

    override fun changeVisibilityMoveToBacklog(predicate: Boolean) {
        // The value posted is true exactly when predicate is true.
        canMoveToBacklog.postValue(predicate && (predicate || args.isManager))
        activity?.invalidateOptionsMenu()
    }

    override fun openSendToWorkScreen(taskId: Int, projectId: Int) {
        // The details screen is popped first, so going back from send-to-work does not return to
        // this task.
        findNavController().popBackStack(R.id.nav_task_details, true)

        findNavController()
            .navigate(
                R.id.backlogSendToWorkFragment,
                bundleOf(
                    "projectId" to projectId,
                    "isManager" to args.isManager,
                    "projectTitle" to (args.projectTitle ?: ""),
                    "taskId" to taskId,
                    "isSingle" to true
                )
            )
    }

    override fun goBack(isDelete: Boolean, projectId: Int?) {
        // After a delete, details is popped, and then the user goes to the backlog page of the
        // project as single-top, to its task page, or to the task list, depending on location
        // mode. A null project id is sent as an empty string.
        if (isDelete) {
            findNavController().popBackStack(R.id.nav_task_details, true)
            when (args.locationMode) {
                TaskLocationMode.BACKLOG -> {
                    findNavController().navigate(
                        R.id.nav_project_detail,
                        bundleOf(
                            "projectId" to (projectId?.toString() ?: ""),
                            "title" to (args.projectTitle ?: ""),
                            "isManager" to args.isManager,
                            "page" to ProjectDetailPage.BACKLOG
                        ),
                        NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .build()
                    )

                }
                TaskLocationMode.PROJECT -> {
                    findNavController().navigate(
                        R.id.nav_project_detail,
                        bundleOf(
                            "projectId" to (projectId?.toString() ?: ""),
                            "title" to (args.projectTitle ?: ""),
                            "isManager" to args.isManager,
                            "page" to ProjectDetailPage.TASK
                        )
                    )
                }
                else -> {
                    findNavController().navigate(R.id.nav_tasks)
                }
            }
        } else findNavController().navigate(R.id.nav_tasks)
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // Workspace and file ids are passed as strings, together with the file name.
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
            )
        )
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // A non-empty URL opens in a viewer chosen by MIME type. An empty URL falls back to a
        // download, but only after the storage permission check and only while the fragment is
        // attached to an activity.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType ?: "")
        } else this.activity?.let { activity ->
            activity.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file.id, file.title ?: "")
            }
        }
    }

    override fun openFileInGoogleDrive(url: String) {
        // A URL that asUri cannot turn into a Uri is ignored silently.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    override fun openChangeDateEndDialog(reason: String?) {
        // The positive button sends the picked finish date and the given reason together to the
        // presenter. Nothing is shown when dialogDelegate is null.
        val dialog = ChangeDateEndDialog.Builder()
            .title(getString(R.string.change_date_end_dialog_title))
            .description(getString(R.string.change_date_end_dialog_description))
            .positiveButtonLabel(
                getString(R.string.task_move_to_progress)
            )
            .build()
            .also { dialog ->
                dialog.addOnPositiveButtonClickListener {
                    presenter.changeDateFinishAndStatus(dialog.dateFinishAt, reason)
                }
            }

        dialogDelegate?.showFragmentDialog(childFragmentManager, dialog)
    }

    override fun onOpenFileClick(file: FileModel) {
        // The file kind comes from the MIME type, with a missing type read as empty. Images, PDFs
        // and media ask the presenter for a URL, Google files go through onFileClick, archives are
        // downloaded, and any other kind is ignored.
        val fileType = FileType.getByContentType(file.mimeType ?: "")
        when (fileType) {
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.getFileUrl(file)
            }
            FileType.GOOGLE -> {
                presenter.onFileClick(
                    file.id,
                    fileName = file.title ?: "",
                    fileType.isGoogleFiles()
                )
            }
            FileType.ARCHIVE -> onDownloadFileClick(file)
            else -> Unit
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        // Deleting uses entityId when given and otherwise the file's own id, with the TASK storage
        // type name. Menu fields not listed here do nothing.
        ControlBlock.showControlBlockAttachment(file, anchor) { type ->
            when (type) {
                Field.Rename -> openRenameDialog(file)
                Field.Copy -> presenter.onAttachmentCopyClick(file)
                Field.Download -> onDownloadFileClick(file)
                Field.CreateTask -> onClickCreateTask(file)
                Field.Delete -> presenter.onDeleteOrMoveToTrashClick(
                    file,
                    StorageEntityType.TASK.serverName,
                    entityId ?: file.id
                )
                Field.Access -> openFileAccessSettings(file)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                else -> Unit
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        // The download runs only after checkStoragePermissions lets it through, and only while the
        // fragment is attached to an activity.
        this.activity?.let { activity ->
            activity.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file.id, file.title ?: "")
            }
        }
    }

    private fun setChangeStatusButton(
        view: MaterialButton,
        @StringRes
        titleResId: Int,
        onClick: () -> Unit
    ): MaterialButton {
        // Shows the button, sets its label and installs the action through setOneOnClickListener.
        // Each call replaces the previous click action on that button.
        view.visible()
        view.text = getString(titleResId)
        view.setOneOnClickListener { onClick() }
        return view
    }

    private fun taskId(): Int {
        // A task id that is not a number becomes 0, both for display and for the presenter.
        return args.taskId.toIntOrNull() ?: 0
    }

    /**
     * Bottom sheet that asks for a reason before the status change. For agreement tasks the reason
     * is sent as an agreement rejection. The sheet closes after sending; an empty reason keeps it
     * open with an error.
     */
    private fun openSetReasonModal(
        taskStatus: TaskStatus,
        isAgreementKind: Boolean = false
    ) {
        // The markdown sheet is hosted inside a MaterialDialog bottom sheet. That dialog is passed
        // as the last argument to ReasonModalSubmitAction, and the negative button dismisses it.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            val markdownBottomSheetDialog =
                MarkdownBottomSheetDialog(requireContext(), markwon, mentionColor).also { sheet ->
                    sheet.title(getString(R.string.label_reason))
                    sheet.inputHint(getString(R.string.hint_comment))
                    sheet.positiveButton(getString(R.string.btn_send))
                    sheet.negativeButton(getString(R.string.title_canceled))
                    sheet.setOnPositiveButtonClickListener(
                        ReasonModalSubmitAction(sheet, this@TaskDetailsFragment, isAgreementKind, taskStatus, this)
                    )
                    sheet.setOnNegativeButtonClickListener { this.dismiss() }
                    sheet.setMarkdownBottomSheetDialogDelegate(object :
                        MarkdownBottomSheetDialogDelegate {
                        // Mention suggestions for the reason text come from the presenter for each
                        // query token.
                        override fun getSuggestions(queryToken: QueryToken): List<Employee> =
                            presenter.getSuggestions(queryToken)

                    })
                }
            customView(view = markdownBottomSheetDialog)
            show()

            // Focus is requested only after show(), once the sheet is attached to the dialog.
            markdownBottomSheetDialog.requestInputFocus()
        }
    }

    /**
     * Tags are shown by the TagSectionFragment added in setupView, so this callback draws nothing.
     */
    override fun setupTags(tags: List<Tag>) = Unit

    private companion object {
        /**
         * Request code passed to checkStoragePermissions in both download paths.
         */
        const val RC_STORAGE_PERMISSION = 2383
        const val TASK_AGREEMENT_APPROVED_KEY = "approved"
        const val TASK_AGREEMENT_REJECTED_KEY = "rejected"
    }
}

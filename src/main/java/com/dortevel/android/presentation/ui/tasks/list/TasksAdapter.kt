/*
 * Binds a list of tasks into RecyclerView rows and gives each row a popup menu of task actions.
 * For each row, the adapter's bind fills in the title, id, dates, author, responsible person and
 * status chip from one Task. It then builds the popup menu again from that task's permissions,
 * which depend on the adapter-wide userId and isManager. Each menu item calls back to the matching
 * constructor lambda, and nullable lambdas turn their items into no-ops when they are absent.
 */
package com.dortevel.android.presentation.ui.tasks.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemTaskBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeStrike
import com.dortevel.components.ext.view.createChipDrawableFromStyle
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

/**
 * Only the row click, favorite and save-as-template callbacks are required. A menu item whose
 * nullable callback is null is still added when its permission allows it, but tapping it then does
 * nothing.
 */
class TasksAdapter(
    private val onTaskClick: (task: Task) -> Unit,
    private val onUpdateFavoriteClick: (task: Task) -> Unit,
    private val onSaveAsTemplateClick: (task: Task) -> Unit,
    private val onInBacklogClick: ((task: Task) -> Unit)?,
    private val onEditTaskClick: ((task: Task) -> Unit)?,
    private val onCancelledTaskClick: ((task: Task) -> Unit)?,
    private val onDeleteTaskClick: ((task: Task) -> Unit)?,
    private val onMoveTaskToWorkClick: ((task: Task) -> Unit)?,
    private val onCopyLinkClick: ((task: Task) -> Unit)?
) : BaseRecyclerAdapter<Task, TasksAdapter.ViewHolder>() {

    /**
     * userId and isManager are read only when a row is bound, so rows already on screen keep their
     * old menu until they are bound again.
     */
    var userId: Int = 0
    var isManager: Boolean = false

    init {
        // Two items are the same task when their ids match
        identityChecker = { old, new ->
            old.id == new.id
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemTaskBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every listener and every visibility is set again here for the
         * new task rather than kept from the previous one.
         */
        fun bind(task: Task) {
            binding.run {
                root.setOnClickListener { onTaskClick.invoke(task) }

                setupTaskInfo(binding, task)
                setupAuthor(binding, task.author)
                setupResponsible(binding, task.responsible)
                setupStatus(binding, task)

                // A fresh PopupMenu is built on each bind, so its items always match the task and
                // permissions at bind time.
                val contextMenu = buildContextMenu(task)
                // The overflow button is hidden when the built menu ends up with no items.
                menu.visibleIf(contextMenu.menu.size() != 0)
                menu.setOnClickListener { contextMenu.show() }
            }
        }

        /**
         * An anonymous BaseContextMenu anchored on the row's menu button; create() is called at
         * once, so the function returns the ready PopupMenu.
         */
        private fun buildContextMenu(task: Task) = object : BaseContextMenu(binding.root.context, binding.menu) {

            // These ids only have to differ from each other, because clickActions maps each id
            // back to exactly one callback.
            private val MENU_ID_REQUEST_UPDATE_FAVORITE = 1111
            private val MENU_ID_REQUEST_SAVE_AS_TEMPLATE = 2222
            private val MENU_ID_REQUEST_IN_BACKLOG = 3333
            private val MENU_ID_REQUEST_EDIT_TASK = 4444
            private val MENU_ID_REQUEST_DELETE_TASK = 5555
            private val MENU_ID_REQUEST_CANCELED_TASK = 6666
            private val MENU_ID_REQUEST_MOVE_TO_WORK = 7777
            private val MENU_ID_REQUEST_COPY_LINK = 8888


            // Permissions are computed from the task together with the adapter's current userId
            // and isManager. All items use group 0 and order 0, so they appear in the order they
            // are added.
            fun create(): PopupMenu {
                return build(
                    menuItems = { popup ->
                        val contextPermission = task.buildContextPermission(
                            userId = userId,
                            isManager = isManager
                        )


                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_UPDATE_FAVORITE,
                                0,
                                task.isFavorite.let {
                                    // The label flips with the current state: a favorite task
                                    // (true) offers removal, and a non-favorite one offers adding.
                                    when (it) {
                                        true -> R.string.label_action_remove_favorite
                                        false -> R.string.label_action_add_favorite
                                    }
                                }
                            )

                        popup.menu.add(
                            0,
                            MENU_ID_REQUEST_COPY_LINK,
                            0,
                            R.string.label_action_copy_link
                        )
                        if (contextPermission.canMoveToBacklog) {
                            // Each permission flag below gates exactly one item, so a task with no
                            // permissions still gets the favorite and copy-link items.
                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_IN_BACKLOG,
                                0,
                                R.string.task_in_backlog
                            )
                        }
                        if (contextPermission.canCanceledTask) {
                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_CANCELED_TASK,
                                0,
                                R.string.title_canceled
                            )
                        }

                        if (contextPermission.canDeleteTask) {
                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_DELETE_TASK,
                                0,
                                R.string.title_delete
                            )
                        }

                        if (contextPermission.canEditTask) {
                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_EDIT_TASK,
                                0,
                                R.string.title_edit
                            )
                        }

                        if (contextPermission.canMoveToWork) {
                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_MOVE_TO_WORK,
                                0,
                                R.string.title_in_work
                            )
                        }

                        if (contextPermission.canSaveAsTemplate) {
                            popup.menu.add(
                                0,
                                MENU_ID_REQUEST_SAVE_AS_TEMPLATE,
                                0,
                                R.string.task_action_save_as_template
                            )
                        }
                    },
                    clickActions = {
                        when (it.itemId) {
                            // The favorite and template callbacks are non-null and always run; the
                            // others use ?. and silently skip when they were not supplied.
                            MENU_ID_REQUEST_UPDATE_FAVORITE -> onUpdateFavoriteClick.invoke(task)
                            MENU_ID_REQUEST_SAVE_AS_TEMPLATE -> onSaveAsTemplateClick.invoke(task)
                            MENU_ID_REQUEST_IN_BACKLOG -> onInBacklogClick?.invoke(task)
                            MENU_ID_REQUEST_CANCELED_TASK -> onCancelledTaskClick?.invoke(task)
                            MENU_ID_REQUEST_DELETE_TASK -> onDeleteTaskClick?.invoke(task)
                            MENU_ID_REQUEST_EDIT_TASK -> onEditTaskClick?.invoke(task)
                            MENU_ID_REQUEST_MOVE_TO_WORK -> onMoveTaskToWorkClick?.invoke(task)
                            MENU_ID_REQUEST_COPY_LINK -> onCopyLinkClick?.invoke(task)
                        }
                    }
                )
            }
        }.create()

        private fun setupTaskInfo(binding: ItemTaskBinding, task: Task) {
            binding.imageViewTaskFavorite
                .visibleIf(task.isFavorite)
            // Completed tasks get a struck-through title; the others show the plain title.
            binding.tvName.text = if (task.status.isCompleted()) task.title.makeStrike() else task.title
            binding.tvTaskId.text = binding.root.context.getString(R.string.task_item_task_id, task.id)
            binding.imageViewSchedulerIcon
                .visibleIf(task.isScheduler)
            // An expired task uses the error color for both its title and its end date, so an
            // overdue deadline stands out twice in the row.
            val colorAttr = when (task.isExpired) {
                true -> R.attr.colorError
                else -> R.attr.textColorPrimary
            }
            binding.tvName.setTextColor(binding.root.context.getColorFromAttr(colorAttr))
            binding.ivIcon.setBackgroundResource(task.type.icon)

            // For example, with both dates the period string shows the start in the secondary
            // color and the end in colorAttr. With only an end date, the until string shows the
            // end. With only a start date, the same until string shows the start in the secondary
            // color. With neither date, the text is hidden.
            when {
                task.dateEnd != null && task.dateStart != null -> {
                    // visible() is called in each branch because a recycled holder may still have
                    // this view gone from an earlier task.
                    binding.textViewDate.visible()
                    binding.textViewDate.text = binding.root.context.getStringSpanned(
                        R.string.task_date_period,
                        task.dateStart.inSimpleDateTimeFormat()
                            .makeAnotherColor(binding.root.context.getColorFromAttr(R.attr.textColorSecondary)),
                        task.dateEnd.inSimpleDateTimeFormat()
                            .makeAnotherColor(binding.root.context.getColorFromAttr(colorAttr))
                    )
                }
                task.dateEnd != null && task.dateStart == null -> {
                    binding.textViewDate.visible()
                    binding.textViewDate.text = binding.root.context.getStringSpanned(
                        R.string.task_until_without,
                        task.dateEnd.inSimpleDateTimeFormat()
                            .makeAnotherColor(binding.root.context.getColorFromAttr(colorAttr))
                    )
                }
                task.dateEnd == null && task.dateStart != null -> {
                    binding.textViewDate.visible()
                    binding.textViewDate.text = binding.root.context.getStringSpanned(
                        R.string.task_until_without,
                        task.dateStart.inSimpleDateTimeFormat()
                            .makeAnotherColor(binding.root.context.getColorFromAttr(R.attr.textColorSecondary))
                    )
                }
                else -> {
                    binding.textViewDate.gone()
                }
            }
            binding.run {
                // This runs after the date branches, so a backlog task never shows a date even
                // when it has one.
                if (task.status.isBacklog()) {
                    textViewDate.gone()
                }
            }
        }

        private fun setupAuthor(binding: ItemTaskBinding, author: EmployeeShort?) {
            // With no author, the whole author block is hidden and none of its fields are touched.
            if (author == null) {
                binding.authorLayout.root.gone()
                return
            }
            binding.authorLayout.root.visible()
            binding.authorLayout.userRoleTextView.setText(R.string.label_author)
            binding.authorLayout.avatarView.load(
                author.avatarFile?.url,
                author.id.toString(),
                author.placeholder
            )
            binding.authorLayout.userNameTextView.text = author.fullName
            // The workspace rating view in the shared user layout is hidden in task rows, both for
            // the author and for the responsible person.
            binding.authorLayout.userWorkspaceRating.root.gone()
        }

        private fun setupResponsible(binding: ItemTaskBinding, responsible: EmployeeShort?) {
            // With a responsible person the block is filled like the author block but with the
            // responsible label; with null the elvis branch hides it.
            responsible?.let {
                binding.responsibleLayout.root.visible()
                binding.responsibleLayout.userRoleTextView.setText(R.string.label_responsible)
                binding.responsibleLayout.avatarView.load(
                    responsible.avatarFile?.url,
                    responsible.id.toString(),
                    responsible.placeholder
                )
                binding.responsibleLayout.userNameTextView.text = responsible.fullName
                binding.responsibleLayout.userWorkspaceRating.root.gone()
            }
                ?: binding.responsibleLayout.root.gone()
        }

        private fun setupStatus(binding: ItemTaskBinding, task: Task) {
            // The status title is resolved from the status's string resource through the chip's
            // own context.
            binding.tvStatus.text = binding.tvStatus.context.getString(task.status.titleResId)
            // The same chipStyle gives both the chip drawable and the Paris view style, so the
            // background and the text styling of the chip stay in sync.
            binding.tvStatus.setChipDrawable(
                binding.root.context.createChipDrawableFromStyle(task.status.chipStyle)
            )
            binding.tvStatus.style(task.status.chipStyle)
        }
    }
}

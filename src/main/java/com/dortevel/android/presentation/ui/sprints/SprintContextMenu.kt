/*
 * Builds the popup menu shown for one sprint, choosing its items from the sprint's state, and
 * passes each chosen item to a listener. The first lambda given to build fills the menu, and the
 * second maps the clicked item id back to a listener call. Both use the same sprint and the same
 * id constants.
 */
package com.dortevel.android.presentation.ui.sprints

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.enums.tasks.SprintStatus
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.android.showConfirmAlert

class SprintContextMenu(
    private val context: Context,
    anchorView: View,
    private val sprint: SprintEntity,
    private var onMenuItemClickListener: OnMenuItemClickListener?
) : BaseContextMenu(context, anchorView) {

    /**
     * The click handler matches on these ids, so each must stay distinct from the others.
     */
    companion object {
        private const val MENU_ID_ADD_TASKS = 3344
        private const val MENU_ID_COMPLETE = 4455
        private const val MENU_ID_ACTIVATE = 5555
        private const val MENU_ID_EDIT = 6677
        private const val MENU_ID_DELETE = 7788
    }

    fun create(): PopupMenu =
        build({
            // A completed sprint gets no items at all, so its menu is empty.
            if (!sprint.isCompleted()) {
                it.menu.add(
                    Menu.NONE,
                    MENU_ID_ADD_TASKS,
                    Menu.NONE,
                    R.string.sprint_add_tasks
                )

                // This check and the next are exact opposites: a PLANNED sprint gets Activate, and
                // any other status that is not completed gets Complete, never both.
                if (!sprint.getSprintStatus().equals(SprintStatus.PLANNED)) {
                    it.menu.add(
                        Menu.NONE,
                        MENU_ID_COMPLETE,
                        Menu.NONE,
                        R.string.sprint_complete
                    )
                }

                if (sprint.getSprintStatus().equals(SprintStatus.PLANNED)) {
                    it.menu.add(
                        Menu.NONE,
                        MENU_ID_ACTIVATE,
                        Menu.NONE,
                        R.string.sprint_activate
                    )
                }

                // Each item is added with order Menu.NONE, so the items show in the order of these
                // add calls.
                it.menu.add(
                    Menu.NONE,
                    MENU_ID_EDIT,
                    Menu.NONE,
                    R.string.sprint_edit
                )
                // The delete title is a spannable string colored with R.color.red, so it stands
                // out from the plain items.
                it.menu.add(
                    Menu.NONE,
                    MENU_ID_DELETE,
                    Menu.NONE,
                    context.getString(R.string.sprint_delete)
                        .makeSpannableString()
                        .makeAnotherColor(
                            ContextCompat.getColor(context, R.color.red)
                        )
                )
            }
        }, {
            when (it.itemId) {
                // The listener is nullable; when it is null, every click does nothing.
                MENU_ID_ADD_TASKS -> onMenuItemClickListener?.onAddTasksClick(sprint)
                MENU_ID_COMPLETE -> onMenuItemClickListener?.onCompleteClick(sprint)
                MENU_ID_ACTIVATE -> onMenuItemClickListener?.onActivateClick(sprint)
                MENU_ID_EDIT -> onMenuItemClickListener?.onEditClick(sprint)
                // Delete first shows a confirmation built from the sprint title, and onDeleteClick
                // runs only from that alert's callback.
                MENU_ID_DELETE -> context.showConfirmAlert(
                    context.getString(R.string.msg_you_really_want_deleting_sprint, sprint.title)
                ) {
                    onMenuItemClickListener?.onDeleteClick(sprint)
                }
            }
        })

    interface OnMenuItemClickListener {
        fun onAddTasksClick(sprint: SprintEntity)
        fun onCompleteClick(sprint: SprintEntity)
        fun onActivateClick(sprint: SprintEntity)
        fun onEditClick(sprint: SprintEntity)
        fun onDeleteClick(sprint: SprintEntity)
    }
}

/*
 * Builds a popup menu for one project and routes the user's choice to a listener. The class passes
 * two lambdas to the base class's build: the first adds items according to the project's status
 * and permission flags, and the second maps a clicked item id back to a listener call. Completed
 * projects get no items. Delete is the only action that waits for a confirmation alert first.
 */
package com.dortevel.android.presentation.ui.tasks.projects

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.domain.enums.tasks.ProjectStatus
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.android.showConfirmAlert

class ProjectContextMenu(
    context: Context,
    anchorView: View,
    private val project: ProjectEntity,
    private var onMenuItemClickListener: OnMenuItemClickListener?
) : BaseContextMenu(context, anchorView) {

    /**
     * Kept as a property so the lambdas in create can use it for the delete title, its colour and
     * the confirmation alert.
     */
    private val context = context

    /**
     * These ids only link added items to the click handler, so they must stay distinct for the
     * when to pick a single branch.
     */
    companion object {
        private const val MENU_ID_REQUEST_ADD_TASKS = 5544
        private const val MENU_ID_REQUEST_EDIT = 3344
        private const val MENU_ID_REQUEST_COMPLETED = 4455
        private const val MENU_ID_REQUEST_DELETED = 6655
    }

    fun create(): PopupMenu {
        return build({ popupMenu ->
            if (project.status != ProjectStatus.COMPLETED.serverKey) {
                // For any project that is not completed, permissions must be non-null, or the !!
                // here throws while the menu is being built.
                if (project.permissions!!.editProject) {
                    popupMenu.menu.add(
                        Menu.NONE,
                        MENU_ID_REQUEST_ADD_TASKS,
                        Menu.NONE,
                        R.string.title_add_tasks_to_project
                    )
                    popupMenu.menu.add(
                        Menu.NONE,
                        MENU_ID_REQUEST_EDIT,
                        Menu.NONE,
                        R.string.title_edit
                    )
                }
                if (project.permissions!!.completeProject) {
                    popupMenu.menu.add(
                        Menu.NONE,
                        MENU_ID_REQUEST_COMPLETED,
                        Menu.NONE,
                        R.string.title_completed
                    )
                }
                if (project.permissions!!.deleteProject) {
                    // Unlike the other items, this title is built as a spannable coloured red
                    // rather than passed as a string resource id.
                    popupMenu.menu.add(
                        Menu.NONE, MENU_ID_REQUEST_DELETED, Menu.NONE,
                        context.getString(R.string.title_delete)
                            .makeSpannableString()
                            .makeAnotherColor(ContextCompat.getColor(context, R.color.red))
                    )
                }
            }
        }, { menuItem ->
            when (menuItem.itemId) {
                MENU_ID_REQUEST_ADD_TASKS -> {
                    // The listener is nullable, so with no listener a click does nothing.
                    onMenuItemClickListener?.onAddTaskClick(project)
                }
                MENU_ID_REQUEST_EDIT -> {
                    onMenuItemClickListener?.onEditClick(project)
                }
                MENU_ID_REQUEST_COMPLETED -> {
                    onMenuItemClickListener?.onCompletedClick(project)
                }
                MENU_ID_REQUEST_DELETED -> {
                    // The listener call sits inside the alert's callback, so it runs only if that
                    // callback is invoked.
                    context.showConfirmAlert {
                        onMenuItemClickListener?.onDeleteClick(project)
                    }
                }
            }
        })
    }

    /**
     * Each callback receives the same project the menu was built for.
     */
    interface OnMenuItemClickListener {
        fun onAddTaskClick(project: ProjectEntity)
        fun onEditClick(project: ProjectEntity)
        fun onCompletedClick(project: ProjectEntity)
        fun onDeleteClick(project: ProjectEntity)
    }
}

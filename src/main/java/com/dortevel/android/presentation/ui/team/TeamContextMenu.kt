/*
 * Builds a popup menu of team actions for one employee and routes each tap to a listener. Only the
 * entries that the employee's role and the employee and workspace permission flags allow are
 * added. create() passes two lambdas to the base class's build: one fills the menu, the other maps
 * the tapped item's id back to a listener call. Dismiss entries are shown in red and go through a
 * confirm alert before the listener runs, while the other entries call it directly. The listener
 * is a public var, so callers can replace or clear it after construction, and while it is null,
 * taps do nothing.
 */
package com.dortevel.android.presentation.ui.team

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.android.showConfirmAlert

class TeamContextMenu(private val context: Context, anchorView: View, private val employee: EmployeeEntity, private val workspace: WorkspaceRealm, var onMenuItemClickListener: OnMenuItemClickListener?) : BaseContextMenu(context, anchorView) {

    /**
     * The three dismiss flags never hold together with canDismissEmployee, because it requires
     * both others to be false. For example, a manager with dismissEmployee set gets
     * canDismissManager true, so canDismissEmployee is false and only one dismiss entry appears.
     */
    fun create(): PopupMenu = build(
            menuItems = {
                val canDismissManager = employee.role.position.isManager() && employee.permissions!!.dismissEmployee
                val canDismissOwner = employee.role.position.isOwner() && workspace.permissions!!.changeWorkspaceOwnerDismiss
                val canDismissEmployee = !canDismissManager && !canDismissOwner &&
                        (employee.role.position.isEmployee() || employee.role.position.isBench()) && employee.role.position.isManager().not() &&
                        employee.role.position.isOwner().not() && employee.permissions!!.dismissEmployee
                val canMoveEmployee = employee.permissions!!.moveEmployee && (employee.role.position.isEmployee() || employee.role.position.isAdmin())
                val canMoveManager = employee.permissions!!.moveEmployee && employee.role.position.isManager() && !employee.role.position.isOwner()
                val canMoveOwner = workspace.permissions!!.changeWorkspaceOwnerMove && employee.role.position.isOwner()
                val canAssignAdmin = UserPosition.isAdmin(employee.roles) && workspace.permissions!!.changeWorkspaceAdmin
                val canSuspendController = !UserPosition.isController(employee.roles) && workspace.permissions!!.editWorkspaceController
                val canAssignController = UserPosition.isController(employee.roles) && workspace.permissions!!.editWorkspaceController

                if (canMoveEmployee) {
                    // Every entry uses order 0, so entries keep the order in which they are added
                    // here.
                    it.menu.add(Menu.NONE, MENU_ID_MOVE_EMPLOYEE, 0, R.string.move_employee)
                }
                if (canMoveManager) {
                    // All three move entries share one label, so only the item id tells the click
                    // handler which listener method to call.
                    it.menu.add(Menu.NONE, MENU_ID_MOVE_MANAGER, 0, R.string.move_employee)
                }
                if (canMoveOwner) {
                    it.menu.add(Menu.NONE, MENU_ID_MOVE_OWNER, 0, R.string.move_employee)
                }
                if (canSuspendController) {
                    // When the roles lack controller, the assign entry is offered. This flag and
                    // canAssignController are opposites under the same permission, so exactly one
                    // controller entry appears when editWorkspaceController is set.
                    it.menu.add(Menu.NONE, MENU_ID_ASSIGN_CONTROLLER, 0, R.string.title_assign_controller)
                }
                if (canAssignController) {
                    it.menu.add(Menu.NONE, MENU_ID_SUSPEND_CONTROLLER, 0, R.string.title_suspend_controller)
                }
                if (canAssignAdmin) {
                    // This entry is added only when the employee's roles already include admin and
                    // the workspace allows changing the admin.
                    it.menu.add(Menu.NONE, MENU_ID_CHANGE_ADMIN, 0, R.string.title_change_admin)
                }

                if (canDismissEmployee) {
                    // Dismiss entries are added after every other entry, so they sit at the bottom
                    // of the menu.
                    dismissButton(it, MENU_ID_DISMISS_EMPLOYEE)
                }

                if (canDismissManager) {
                    dismissButton(it, MENU_ID_DISMISS_MANAGER)
                }

                if (canDismissOwner) {
                    dismissButton(it, MENU_ID_DISMISS_OWNER)
                }
            },
            clickActions = {
                when (it.itemId) {
                    MENU_ID_MOVE_EMPLOYEE -> onMenuItemClickListener?.onMoveEmployeeClick(employee)
                    MENU_ID_MOVE_MANAGER -> onMenuItemClickListener?.onMoveManagerClick(employee)
                    MENU_ID_MOVE_OWNER -> onMenuItemClickListener?.onMoveOwnerClick(employee)
                    MENU_ID_ASSIGN_CONTROLLER -> onMenuItemClickListener?.onAssignControllerClick(employee)
                    MENU_ID_SUSPEND_CONTROLLER -> onMenuItemClickListener?.onSuspendControllerClick(employee)
                    MENU_ID_CHANGE_ADMIN -> onMenuItemClickListener?.onChangeAdminClick(employee)
                    MENU_ID_DISMISS_EMPLOYEE -> {
                        // The listener call is passed as the alert's callback instead of being
                        // made immediately, so the dismiss request depends on the confirm step.
                        context.showConfirmAlert(R.string.msg_dismiss_employee) {
                            onMenuItemClickListener?.onDismissEmployeeClick(employee)
                        }
                    }
                    MENU_ID_DISMISS_MANAGER -> {
                        context.showConfirmAlert(R.string.msg_dismiss_employee) {
                            onMenuItemClickListener?.onDismissManagerClick(employee)
                        }
                    }
                    MENU_ID_DISMISS_OWNER -> {
                        context.showConfirmAlert(R.string.msg_dismiss_employee) {
                            onMenuItemClickListener?.onDismissOwnerClick(employee)
                        }
                    }
                    else -> {
                    }
                }
            }
    )

    /**
     * Makes the dismiss label a spannable string coloured with R.color.red and adds it under the
     * given id. The returned MenuItem is not used by its callers here.
     */
    private fun dismissButton(it: PopupMenu, menuId: Int): MenuItem = it.menu.add(
            Menu.NONE,
            menuId,
            0,
            context.getString(R.string.dismiss_employee)
                    .makeSpannableString()
                    .makeAnotherColor(ContextCompat.getColor(context, R.color.red))
    )

    /**
     * Each callback receives the same employee that this menu was built for.
     */
    interface OnMenuItemClickListener {
        fun onMoveEmployeeClick(employee: EmployeeEntity)

        fun onMoveManagerClick(employee: EmployeeEntity)

        fun onMoveOwnerClick(employee: EmployeeEntity)

        fun onDismissEmployeeClick(employee: EmployeeEntity)

        fun onDismissManagerClick(employee: EmployeeEntity)

        fun onDismissOwnerClick(employee: EmployeeEntity)

        fun onAssignControllerClick(employee: EmployeeEntity)

        fun onSuspendControllerClick(employee: EmployeeEntity)

        fun onChangeAdminClick(employee: EmployeeEntity)
    }

    /**
     * The ids only need to be distinct from one another, because the click handler matches on
     * them. Any new entry needs an id that no existing entry uses.
     */
    companion object {
        private const val MENU_ID_MOVE_EMPLOYEE = 1122
        private const val MENU_ID_DISMISS_EMPLOYEE = 5566
        private const val MENU_ID_DISMISS_MANAGER = 6677
        private const val MENU_ID_DISMISS_OWNER = 7799
        private const val MENU_ID_MOVE_MANAGER = 2233
        private const val MENU_ID_MOVE_OWNER = 3344
        private const val MENU_ID_ASSIGN_CONTROLLER = 4455
        private const val MENU_ID_SUSPEND_CONTROLLER = 8877
        private const val MENU_ID_CHANGE_ADMIN = 9923
    }
}

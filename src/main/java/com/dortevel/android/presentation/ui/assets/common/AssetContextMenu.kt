/*
 * Builds one asset's popup by handing BaseContextMenu.build two lambdas: the first fills the menu
 * and the second maps a clicked item id back to a constructor callback. The local id constants are
 * the only link between the two, so a new action needs an id, a menu entry and a matching branch.
 * The three "create" actions share onAddRelationClick and differ only in the AssetRelationType
 * they pass.
 */
package com.dortevel.android.presentation.ui.assets.common

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

/**
 * Popup for one asset in the list: the same actions as the asset screen's menu. Edit and delete
 * show only when the asset's permissions allow them; delete asks for confirmation first.
 */
class AssetContextMenu(
    private val context: Context,
    anchorView: View,
    private val asset: Asset,
    private val onEditClick: (Asset) -> Unit,
    private val onAddRelationClick: (Asset, AssetRelationType) -> Unit,
    private val onDeleteClick: (Asset) -> Unit,
    private val onOpenAccessClick: (assetId: Long, assetResponsibleId: Int) -> Unit
) : BaseContextMenu(context, anchorView) {

    /**
     * The ids only need to differ from each other inside this menu; the click lambda's when has no
     * else branch, so an id added to the menu without a branch does nothing when tapped.
     */
    companion object {
        private const val MENU_ID_EDIT = 1101
        private const val MENU_ID_CREATE_TASK = 1102
        private const val MENU_ID_CREATE_ORDER = 1103
        private const val MENU_ID_CREATE_CONTACT = 1104
        private const val MENU_ID_ACCESS = 1105
        private const val MENU_ID_DELETE = 1106
    }

    fun create(): PopupMenu =
        build({
            if (asset.permissions.canEdit) {
                it.menu.add(Menu.NONE, MENU_ID_EDIT, Menu.NONE, R.string.title_edit)
            }
            // These four entries are added for every asset, whatever its permissions.
            it.menu.add(Menu.NONE, MENU_ID_CREATE_TASK, Menu.NONE, R.string.menu_create_task)
            it.menu.add(Menu.NONE, MENU_ID_CREATE_ORDER, Menu.NONE, R.string.btn_order_create)
            it.menu.add(Menu.NONE, MENU_ID_CREATE_CONTACT, Menu.NONE, R.string.contact_create_title)
            it.menu.add(Menu.NONE, MENU_ID_ACCESS, Menu.NONE, R.string.menu_access_settings)
            if (asset.permissions.canDelete) {
                // Delete gets a spannable title rather than a resource id so its text can be drawn
                // in the red color resource.
                it.menu.add(
                    Menu.NONE,
                    MENU_ID_DELETE,
                    Menu.NONE,
                    context.getString(R.string.menu_delete)
                        .makeSpannableString()
                        .makeAnotherColor(ContextCompat.getColor(context, R.color.red))
                )
            }
        }, {
            when (it.itemId) {
                MENU_ID_EDIT -> onEditClick(asset)
                MENU_ID_CREATE_TASK -> onAddRelationClick(asset, AssetRelationType.TASK)
                MENU_ID_CREATE_ORDER -> onAddRelationClick(asset, AssetRelationType.ORDER)
                MENU_ID_CREATE_CONTACT -> onAddRelationClick(asset, AssetRelationType.CONTACT)
                // Access settings receives only the asset id and its responsible employee's id,
                // not the whole asset.
                MENU_ID_ACCESS -> onOpenAccessClick(asset.id, asset.responsible.id)
                // Tapping delete only opens the confirm alert; onDeleteClick runs from the alert's
                // confirm action, not from the menu tap itself.
                MENU_ID_DELETE -> context.showConfirmAlert(R.string.asset_delete_alert_message) {
                    onDeleteClick(asset)
                }
            }
        })
}

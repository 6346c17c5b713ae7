/*
 * Callback that receives the DrawerMenuItem value that was selected.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.domain.enums.DrawerMenuItem

interface OnMenuItemSelectionListener {
    fun onMenuItemSelected(drawerMenu: DrawerMenuItem)
}

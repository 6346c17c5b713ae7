/*
 * Holds the flag that decides whether the edit menu item is visible.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail

data class CompanionContextMenu(
    val canOpenEditScreen: Boolean = false
)

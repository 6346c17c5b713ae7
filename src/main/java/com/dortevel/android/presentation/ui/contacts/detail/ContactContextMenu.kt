/*
 * Holds the flags for which actions a contact's menu offers; by default only adding an order or a
 * task is allowed.
 */
package com.dortevel.android.presentation.ui.contacts.detail

data class ContactContextMenu(
    val canOpenEditScreen: Boolean = false,
    val canAddOrder: Boolean = true,
    val canAddTask: Boolean = true,
    val canArchiveContact: Boolean = false,
    val canRestoreContact: Boolean = false,
    val canDeleteContact: Boolean = false
)

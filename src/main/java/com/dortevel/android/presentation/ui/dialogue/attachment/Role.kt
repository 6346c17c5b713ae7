/*
 * Access roles offered for a file, each with a menu id, a title string and a title color resolved
 * from App.appContext when the enum is initialized.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.dortevel.android.R
import com.dortevel.android.presentation.App

enum class Role(
    val id: Int, @StringRes val titleResId: Int,
    @ColorInt val titleColor: Int = ContextCompat.getColor(App.appContext, R.color.black)
) {
    Reader(
        0,
        R.string.lbl_menu_reader
    ),
    Commenter(
        1,
        R.string.lbl_comments
    ),
    Editor(
        2,
        R.string.lbl_editor
    ),
    /**
     * Red, passed by position as titleColor.
     */
    Delete(
        3,
        R.string.title_delete,
        ContextCompat.getColor(App.appContext, R.color.red)
    )
}

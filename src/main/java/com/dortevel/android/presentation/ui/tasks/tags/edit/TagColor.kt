/*
 * Fixed palette of tag colours, each paired with a hex colour string.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit

enum class TagColor(val hex: String) {
    YELLOW("#FDA402"),
    GREEN("#35BF5B"),
    BLUE("#0389B6"),
    MAGENTA("#C32373"),
    INDIGO("#3F51B5"),
    BRAND("#16969C"),
}

package com.dortevel.android.presentation.ui.common.dialog.bottomsheet

import androidx.annotation.StringRes

/**
 * One row of [BottomSheetOptionDialog]: itemId identifies it among the selected ids, option is
 * the label's string resource.
 */
abstract class BottomSheetOption {

    abstract val itemId: Int

    @get:StringRes
    abstract val option: Int
}

/*
 * Names a class's layout, which LayoutInflater.inflate nests inside baseLayoutId under the
 * contentContainerId view; runtime retention lets that reflective lookup see it.
 */
package com.dortevel.android.presentation.ui.common.inflator

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.dortevel.android.R

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AlertDialogLayout(
    @LayoutRes val layoutId: Int,
    @LayoutRes val baseLayoutId: Int = R.layout.layout_custom_alert_dialog,
    @IdRes val contentContainerId: Int = R.id.dialogContentLayout
)

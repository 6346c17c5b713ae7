package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Отображение пустого экрана "Подключение к интернету"
 */
interface NoInternetConnectionView : BaseView {

    /**
     * Открыть приветственный экран
     */
    @OneExecution
    fun openWelcomeScreen()
}

/*
 * Declares the notification settings screen contract: five setup calls, each receiving one group's
 * entries, added to the BaseView methods.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.network.io.dto.notifications.settings.NotificationSettingsEntry
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The latest list from each setup call replaces earlier ones in the Moxy queue and is replayed to
 * reattached views.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NotificationSettingView: BaseView {

    fun setupTaskSettings(settings: List<NotificationSettingsEntry>)

    fun setupOrdersSettings(settings: List<NotificationSettingsEntry>)

    fun setupAssetsSettings(settings: List<NotificationSettingsEntry>)

    fun setupContactsSettings(settings: List<NotificationSettingsEntry>)

    fun setupRecordSettings(settings: List<NotificationSettingsEntry>)

}

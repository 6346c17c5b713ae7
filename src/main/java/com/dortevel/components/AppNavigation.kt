/*
 * Interface of navigation calls: appContext returns a Context, and each open method takes a
 * Fragment; openRelationDetails also takes an EntityType and an entity id, and openCreation takes
 * an EntityType.
 */
package com.dortevel.components

import android.content.Context
import androidx.fragment.app.Fragment
import com.dortevel.specification.domain.entity.EntityType

interface AppNavigation {

    fun appContext(): Context

    fun openRelationDetails(fragment: Fragment, entityType: EntityType, entityId: String)

    fun openEventsCalendar(fragment: Fragment)

    fun openExpiredTasks(fragment: Fragment)

    fun openActiveTasks(fragment: Fragment)

    fun openNotifications(fragment: Fragment)

    fun openTasks(fragment: Fragment)

    fun openCreation(fragment: Fragment, entityType: EntityType)

    fun openGoogleCalendarSync(fragment: Fragment)
}

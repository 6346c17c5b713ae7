/*
 * Routes navigation requests from fragments to the fragment's NavController, either by
 * navigation-graph id with an argument bundle or by DeepLink. Each entity-related call switches on
 * the entity type's value and does nothing for types it has no route for. The singleton holds no
 * state: every call looks up the controller from the fragment passed in, so that fragment must be
 * hosted by a navigation host.
 */
package com.dortevel.android.presentation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.components.AppNavigation
import com.dortevel.components.utils.DeepLink
import com.dortevel.specification.domain.entity.EntityType

object AppNavigationImpl : AppNavigation {

    override fun appContext(): Context = App.appContext

    /**
     * The entity id arrives as a String and is converted for each destination. Tasks keep the
     * string, assets parse it to Long and contacts to Int, so "42" for ASSET becomes assetId =
     * 42L. A non-numeric id makes toLong or toInt throw NumberFormatException.
     */
    override fun openRelationDetails(fragment: Fragment, entityType: EntityType, entityId: String) {
        val navController = fragment.findNavController()
        when (entityType.value) {
            EntityType.Type.TASK -> {
                navController.navigate(R.id.nav_task_details, bundleOf("taskId" to entityId))
            }
            EntityType.Type.ASSET -> {
                navController.navigate(R.id.nav_asset_detail, bundleOf("assetId" to entityId.toLong()))
            }
            EntityType.Type.CONTACT -> {
                navController.navigate(R.id.nav_contact_detail, bundleOf("contact_id" to entityId.toInt()))
            }
            // Orders and order statuses share one deep link, and the id is passed to it unchanged.
            EntityType.Type.ORDER,
            EntityType.Type.ORDER_STATUS -> {
                navController.navigate(DeepLink.openOrderDetails(entityId))
            }
            else -> {}
        }
    }

    override fun openCreation(fragment: Fragment, entityType: EntityType) {
        val navController = fragment.findNavController()
        when (entityType.value) {
            EntityType.Type.TASK -> {
                // Task creation starts from a freshly constructed TaskData.
                navController.navigate(R.id.nav_task_create_flow, bundleOf("taskData" to TaskData()))
            }
            EntityType.Type.ASSET -> {
                navController.navigate(R.id.create_new_asset)
            }
            EntityType.Type.CONTACT -> {
                navController.navigate(R.id.nav_contact_create, bundleOf("title" to appContext().getString(R.string.add_contact)))
            }
            EntityType.Type.ORDER -> {
                navController.navigate(DeepLink.openOrderCreation(null))
            }
            else -> {}
        }
    }

    override fun openNotifications(fragment: Fragment) {
        fragment.findNavController().navigate(DeepLink.openNotifications())
    }

    override fun openGoogleCalendarSync(fragment: Fragment) {
        fragment.findNavController().navigate(DeepLink.openGoogleCalendarSync())
    }

    override fun openEventsCalendar(fragment: Fragment) {
        fragment.findNavController().navigate(DeepLink.openEventsCalendar())
    }

    override fun openTasks(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.nav_tasks, bundleOf("expired" to true))
    }

    override fun openExpiredTasks(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.nav_tasks, bundleOf("expired" to "expired"))
    }

    override fun openActiveTasks(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.nav_tasks, bundleOf("expired" to "active"))
    }
}

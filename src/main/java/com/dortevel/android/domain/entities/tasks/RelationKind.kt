/*
 * Kinds of object a Relation can point to, each titled by a string resource.
 */
package com.dortevel.android.domain.entities.tasks

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.AppNavigation
import com.dortevel.components.contracts.Resourceable
import org.koin.java.KoinJavaComponent
import java.util.Locale

enum class RelationKind(@StringRes override val titleResId: Int) : Resourceable {

    CONTACT(R.string.kind_contact),
    ORDER_STATUS(R.string.kind_order),
    TASK(R.string.kind_task),
    ASSET(R.string.kind_directory_asset),
    PROJECT(R.string.kind_project);

    private val navigation: AppNavigation by KoinJavaComponent.inject(AppNavigation::class.java)

    companion object {
        // Matches the lowercased kind name, such as "order_status", exactly; any unknown key falls
        // back to CONTACT.
        fun findByServerKey(serverKey: String): RelationKind =
            values().find {
                it.name
                    .lowercase(Locale.getDefault())
                    .split(",")
                    .contains(serverKey)
            } ?: CONTACT
    }

    /**
     * Resolves the title through the Koin-injected navigation, so Koin must be started first.
     */
    override fun toString(): String = navigation.appContext().getString(titleResId)
}

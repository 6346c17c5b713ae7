/*
 * Tracks the current workspace and derives ids, the current user and an analytics UserProperty
 * from it. Realm holds the workspace flagged isCurrent; the getter re-queries it on every access
 * and returns a detached copy. Assigning a workspace flags it in a Realm transaction, notifies
 * subscribed ChangeListeners and then writes its id and title to Preferences. Preferences is
 * injected from App.appComponent during construction, so that component must exist before an
 * instance is created.
 */
package com.dortevel.android.domain.manager.workspace

import com.dortevel.android.analytics.UserProperty
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.database.workspace.WorkspaceUserRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.getCurrentWorkspace
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.components.ext.orElse
import io.realm.Realm
import javax.inject.Inject

class WorkspaceManager {

    var currentWorkspace: WorkspaceRealm? = null
        set(value) {
            field = value
            // This runs before the preference writes, so listeners see the new workspace in Realm
            // while Preferences still hold the old id and title. For a null value it returns
            // early, so Realm, listeners and Preferences all stay unchanged.
            changeCurrentWorkspace(value)
            value?.id?.let {
                preferences.currentWorkspaceId = it
            }
            value?.title?.let {
                preferences.currentWorkspaceTitle = it
            }
        }
        // Если текущее пространство не отмечено, текущим становится первое сохранённое
        get() = Realm.getDefaultInstance()
            .use { realm ->
                realm.getCurrentWorkspace()?.copyFromRealm()
                    ?: realm.getAllWorkspaces()
                        .firstOrNull()
                        .also { changeCurrentWorkspace(it) }
                        ?.copyFromRealm()
            }

    @Inject
    lateinit var preferences: Preferences

    private val listeners = mutableListOf<ChangeListener>()

    init {
        App.appComponent.inject(this)
    }

    /**
     * Each derived property below goes through the Realm-reading getter. With no workspace stored,
     * the ids fall back to 0 and isIndividual falls back to false.
     */
    val currentUser: WorkspaceUserRealm?
        get() = currentWorkspace?.user

    val currentWorkspaceIsIndividual: Boolean
        get() = currentWorkspace?.isIndividual.orElse(false)

    val currentWorkspaceId: Int
        get() = currentWorkspace?.id.orElse(0)

    val currentUserId: Int
        get() = currentWorkspace?.user?.id.orElse(0)

    val currentUserFullName: String?
        get() = currentWorkspace?.user?.fullName()

    val currentSystemUserId: Int
        get() = currentWorkspace?.user?.userId.orElse(0)

    val userProperty: UserProperty
        get() {
            val isManager =
                currentWorkspace?.user?.roles?.any { it.position.isManager() } ?: false
            val roleList = currentWorkspace?.user?.roles?.map { it.type } ?: emptyList()

            // With no workspace, totalEmployees falls back to 1 and the role list is empty. For a
            // manager, the EMPLOYEE server code is filtered out, so a user with a manager role and
            // an employee role reports only the manager role's type.
            return UserProperty(
                totalEmployees = currentWorkspace?.countEmployee.orElse(1),
                workspaceId = currentWorkspaceId,
                workspaceType = if (currentWorkspace?.isIndividual == true) "individual" else "company",
                workspaceRole = if (isManager) roleList.filter { it != UserPosition.EMPLOYEE.serverCode } else roleList,
                workspaceVerification = if (currentWorkspace?.isVerified == true) "true" else "false"
            )
        }

    /**
     * Getter-style accessors for callers written against Java getters; each reads the property of
     * that name.
     */
    @JvmName("currentWorkspaceOf") fun getCurrentWorkspace() = currentWorkspace
    /**
     * This delegates to the property setter, so flagging, notification and the Preferences writes
     * all happen.
     */
    @JvmName("assignCurrentWorkspace") fun setCurrentWorkspace(workspace: WorkspaceRealm?) {
        currentWorkspace = workspace
    }
    @JvmName("currentWorkspaceIdOf") fun getCurrentWorkspaceId() = currentWorkspaceId
    @JvmName("currentUserOf") fun getCurrentUser() = currentUser
    @JvmName("currentUserIdOf") fun getCurrentUserId() = currentUserId
    @JvmName("currentSystemUserIdOf") fun getCurrentSystemUserId() = currentSystemUserId
    @JvmName("userPropertyOf") fun getUserProperty() = userProperty

    /**
     * Duplicates are kept, so a listener added twice is notified twice, and unsubscribe removes
     * only one occurrence.
     */
    fun subscribe(listener: ChangeListener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: ChangeListener) {
        listeners.remove(listener)
    }

    private fun changeCurrentWorkspace(workspaceRealm: WorkspaceRealm?) {
        workspaceRealm ?: return

        // The transaction clears the flag on whatever Realm reports as current, then flags the
        // passed object (mutating it) and upserts it. Listeners are notified only after the
        // commit.
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.getCurrentWorkspace()?.isCurrent = false
                workspaceRealm.isCurrent = true
                realm.copyToRealmOrUpdate(workspaceRealm)
            }
            onWorkspaceChanged()
        }
    }

    private fun onWorkspaceChanged() {
        // Each listener triggers a fresh Realm read through the getter. If nothing is flagged
        // current at that moment, that listener is skipped.
        listeners.forEach { listener ->
            currentWorkspace?.let {
                listener.onCurrentWorkspaceChanged(it)
            }
        }
    }

    interface ChangeListener {
        fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm)
    }
}

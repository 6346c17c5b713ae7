/*
 * Listens for two server events on the shared socket, parses their JSON payloads with Gson and
 * writes the results into the default Realm. On creation it injects its dependencies and registers
 * itself with SocketManager as a connection callback. On every connect it attaches both listeners
 * to whatever socket SocketManager holds at that moment. A notification event stores the
 * notification and raises the receiver's unread count. A department-change event marks the stored
 * join request as accepted and broadcasts it.
 */
package com.dortevel.android.data.manager.socket

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.data.database.workspace.JoinRequestEntity
import com.dortevel.android.data.datasource.database.getNotViewedNotificationsByReceiverId
import com.dortevel.android.data.datasource.database.getNotificationById
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.employee.EmployeeDepartmentChangedDTO
import com.dortevel.android.data.network.io.dto.notifications.NotificationDto
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.android.runOnUiThread

import io.realm.Realm

import io.socket.client.Socket

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

import timber.log.Timber

@Singleton
class GeneralEventReceiver @Inject constructor() : SocketManager.ConnectionCallback {

    companion object {
        const val EVENT_NEW_USER_NOTIFICATION = "new-user-notification"
        const val EVENT_ORDER_UPDATED = "order-updated"
    }

    @Inject
    lateinit var socketManager: SocketManager

    @Inject
    lateinit var applicationContext: Context
    @Inject
    lateinit var workspaceManager: WorkspaceManager
    @Inject
    lateinit var restApi: ApiClient

    /**
     * Injection must come before subscribe, because subscribe reads the lateinit socketManager; in
     * the reverse order the access would throw.
     */
    init {
        App.appComponent.inject(this)
        socketManager.subscribe(this)
    }

    /**
     * This is read again on each access rather than cached, so listeners go onto the socket that
     * is current at connect time; if it is null, setup silently attaches nothing.
     */
    private val socket: Socket?
        get() = socketManager.socket

    override fun onSocketConnected() {
        setupOnChangeNotificationCountEvent()
        setupOnEmployeeDepartmentChanged()
    }

    override fun onSocketDisconnected() {
    }


    private fun setupOnChangeNotificationCountEvent() {
        // Only the first argument is used; a payload that is not a JSONObject becomes null, is
        // logged and is then ignored.
        socket?.on(EVENT_NEW_USER_NOTIFICATION) { argsE ->
            val value = argsE[0]
            val json = value as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_NEW_USER_NOTIFICATION $json")
            json?.let { onNotificationReceived(json.toString()) }
        }
    }

    private fun setupOnEmployeeDepartmentChanged() {
        socket?.on("employee-department-changed") { argsE ->
            val value = argsE[0]
            val json = value as? JSONObject
            Timber.tag("SocketManager").d("employee-department-changed $json")
            json?.let { onEmployeeDepartmentChanged(json.toString()) }
        }
    }

    @Suppress("USELESS_ELVIS")
    private fun onNotificationReceived(json: String) {
        // The elvis return covers Gson yielding null, which the compiler treats as impossible
        // here, hence the suppression.
        val notDto = Gson().fromJson(json, NotificationDto::class.java) ?: return
        // Each event gets its own Realm instance and a single transaction, so the lookup, the
        // write and the count change commit together.
        applicationContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { bgRealm ->
                    val notById = bgRealm.getNotificationById(notDto.id)
                    // isNewReceived is set on every copy, including a repeat that overwrites an
                    // already stored row.
                    val notificationRealm = NotificationRealm.fromDto(notDto).apply {
                        isNewReceived = true
                    }
                    bgRealm.copyToRealmOrUpdate(notificationRealm)
                    // notById is read before copyToRealmOrUpdate, so the unread count goes up only
                    // for a notification not stored before; a repeated one leaves it as it was.
                    if (notById == null) {
                        val receiverId = notDto.receiverId
                        if (receiverId != null) {
                            // Only the first not-viewed counter for the receiver changes, for
                            // example from 3 to 4; if no counter exists, nothing is incremented.
                            val notViewed =
                                bgRealm.getNotViewedNotificationsByReceiverId(receiverId).firstOrNull()
                            notViewed?.apply {
                                count += 1
                            }
                        }
                    }
                }
            }
        }
    }

    @Suppress("USELESS_ELVIS")
    private fun onEmployeeDepartmentChanged(json: String) {
        val notDto = Gson().fromJson(json, EmployeeDepartmentChangedDTO::class.java) ?: return
        applicationContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { bgRealm ->
                    val department = bgRealm.where(JoinRequestEntity::class.java)
                        .equalTo("employeeId", notDto.employeeId)
                        .findFirst()

                    department?.isAccepted = true
                    if (department !== null) {
                        val intent = Intent("employee-department-changed")
                            .apply {
                                putExtra("join_request", department)
                                putExtra("need_update_workspace", true)
                            }
                        // The broadcast is sent while the transaction is still open, so the
                        // isAccepted change commits only after this call returns.
                        sendBroadcast(intent)
                    }
                }
            }

        }
    }


}

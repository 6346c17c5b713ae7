/*
 * Base presenter that gives each screen presenter its own Realm instance, a bag of Rx
 * subscriptions, shared services from UtilityWrapper and the current workspace data, plus default
 * handling of network errors. On construction it opens Realm, loads the current employee and
 * registers itself as the ApiClient error listener, so the error callbacks below turn failures
 * into snackbars or error screens on the view. onDestroy closes that Realm and disposes the
 * subscriptions. Logout disconnects the socket, then on the UI thread unregisters the FCM device,
 * wipes preferences and the Realm database, and signs out of Google.
 */
package com.dortevel.android.presentation.presenter.base

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.messaging.FirebaseMessaging
import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.analytics.UserProperty
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.manager.socket.SocketManager
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.error_handling.ApiErrorListener
import com.dortevel.android.data.network.error_handling.HttpError
import com.dortevel.android.data.network.error_handling.handleNetworkError
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel
import com.dortevel.android.domain.models.features.FeaturesModel
import com.dortevel.android.presentation.arch.ObservableScreenState
import com.dortevel.android.presentation.arch.ScreenState
import com.dortevel.android.presentation.presenter.UtilityWrapper
import com.dortevel.android.presentation.utils.WorkspaceWrapper
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.ext.android.runOnUiThread
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import moxy.MvpPresenter
import moxy.presenterScope
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

abstract class BasePresenter<T : BaseView> : MvpPresenter<T>(), ApiErrorListener {
    private var utilityWrapper = UtilityWrapper()
    val subscription by lazy { CompositeDisposable() }
    @get:JvmName("realmInstance")
    val realm: Realm = Realm.getDefaultInstance()
    /**
     * Runs during construction, after realm is opened; currentUserId reads through
     * workspaceManager rather than stored fields, so it is ready this early.
     */
    val currentEmployee = realm.getEmployeeById(this.currentUserId)
    /**
     * The `as` cast throws ClassCastException unless state, or a subclass override of it, is an
     * ObservableScreenState.
     */
    val observableScreenState: ObservableScreenState
        get() = state as ObservableScreenState
    protected open val state =
        ScreenState()
    val applicationContext: Context
        get() = utilityWrapper.applicationContext
    val preferences: Preferences
        get() = utilityWrapper.preferences
    protected val googleSignInClient: GoogleSignInClient
        get() = utilityWrapper.googleSignInClient
    val analyticsManager: AnalyticsManager
        get() = utilityWrapper.analyticsManager
    val restApi: ApiClient
        get() = utilityWrapper.restApi
    protected val socketManager: SocketManager
        get() = utilityWrapper.socketManager
    protected val chatManager: ChatManager
        get() = utilityWrapper.chatManager
    val workspaceManager: WorkspaceManager
        get() = WorkspaceWrapper().workspaceManager

    val currentWorkspaceId: Int
        @JvmName("currentWorkspaceIdValue") get() = workspaceManager.currentWorkspaceId

    val currentUserId: Int
        @JvmName("currentUserIdValue") get() = workspaceManager.currentUserId

    /**
     * Function forms of realm, currentWorkspaceId and currentUserId, for the callers that use them.
     */
    fun getRealm(): Realm = realm

    fun getCurrentWorkspaceId(): Int = currentWorkspaceId

    fun getCurrentUserId(): Int = currentUserId

    val currentUserFullName: String?
        get() = workspaceManager.currentUserFullName

    protected val currentSystemUserId: Int
        get() = workspaceManager.currentSystemUserId

    protected val userProperty: UserProperty
        get() = workspaceManager.userProperty
    val dialogueWebSocket: DialogueWebSocketModel
        get() = utilityWrapper.dialogueWebSocketModel
    val featuresModel: FeaturesModel
        get() = utilityWrapper.featuresModel

    /**
     * Registers this presenter on the shared ApiClient so the error callbacks below receive its
     * failures.
     */
    init {
        restApi.setApiErrorListener(this)
    }

    /**
     * Realm is closed before super.onDestroy. Because subscription is lazy, a presenter that never
     * used it creates one here only to dispose it.
     */
    override fun onDestroy() {
        realm.close()
        subscription.dispose()
        Timber.tag(javaClass.simpleName).d("Presenter destroyed")
        super.onDestroy()
    }

    override fun onHttpErrors(errors: Collection<HttpError>) {
        // Messages are joined with no separator, so errors "A" and "B" give "AB"; an empty
        // collection gives "" and no snackbar.
        val errorMessage = errors.map { it.message }.joinToString("")
        if (!errorMessage.isNullOrEmpty()) {
            viewState.snackBarLong(errorMessage)
        }
    }

    @Throws(JSONException::class)
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        // Returning false reports that no special handling took place, unless a subclass overrides
        // this.
        return false
    }

    override fun onHttpError(error: HttpError) {
        if (!error.message.isNullOrEmpty()) viewState.snackBarShort(error.message)
    }

    override fun onRelogin() {
        viewState.openStartScreen()
    }

    override fun onNoInternetConnection() {
        runOnUiThread {
            viewState.showNoInternetConnectionErrorWindow()
        }
    }

    override fun onGenericError(t: Throwable?) {
        t?.localizedMessage?.let {
            viewState.snackBarLong(it)
        }
    }

    override fun onServiceUnavailable() {
        viewState.showServiceUnavailableScreen()
    }

    override fun onServer5XXError() {
        viewState.showServerErrorView()
    }

    /**
     * Opens a separate default Realm on the calling thread and closes it afterwards. Realm
     * instances are bound to their thread, so this can run where the presenter's realm cannot.
     */
    protected fun executeRealmTransactionAsync(action: (Realm) -> Unit) {
        Realm.getDefaultInstance().use {
            it.executeTransaction(action)
        }
    }

    /**
     * Uses the presenter's own realm, so it must run on the thread that constructed the presenter.
     */
    fun executeRealmTransaction(action: Realm.() -> Unit) {
        realm.executeTransaction { action(it) }
    }

    protected fun saveOrUpdateObjects(obj: Iterable<RealmModel>) {
        executeRealmTransaction { copyToRealmOrUpdate(obj) }
    }

    protected fun saveOrUpdateObject(obj: RealmModel) {
        executeRealmTransaction { copyToRealmOrUpdate(obj) }
    }

    fun runOnUiThread(action: Context.() -> Unit) {
        applicationContext.runOnUiThread(action)
    }

    /**
     * The finally block runs whether or not the FCM token or removeDevice call fails, so local
     * data is always wiped and onSuccess always runs. Change listeners are removed before
     * deleteAll so observers do not react to the mass deletion.
     */
    protected open fun clearAllLocalUserData(onSuccess: () -> Unit) {
        presenterScope.launch {
            try {
                val fcm = FirebaseMessaging.getInstance()
                fcm.token.await()
                    .let { token ->
                        restApi.fcmService.removeDevice(token)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                preferences.clear()
                realm.removeAllChangeListeners()
                executeRealmTransaction {
                    deleteAll()
                }
                onSuccess()
            }
        }
    }

    protected fun logout(onSuccess: () -> Unit) {
        // The disconnect callback may arrive on another thread, so the clearing, which touches the
        // presenter's realm, is moved to the UI thread.
        socketManager.disconnect {
            applicationContext.runOnUiThread {
                clearAllLocalUserData {
                    googleSignInClient.signOut()
                    // Resetting the stored workspace id to 0 happens only after local data is
                    // cleared.
                    preferences.setCurrentWorkspaceId(0)
                    onSuccess()
                }
            }
        }
    }

    /**
     * Hides progress first, then hands the error to handleNetworkError with this presenter as
     * listener, which routes it back to the callbacks above.
     */
    open fun handleError(t: Throwable) {
        viewState.hideProgress()
        handleNetworkError(applicationContext, t, this)

        t?.printStackTrace()
    }

    /**
     * Same as handleError but leaves progress visible and accepts a null throwable.
     */
    open fun handleNetError(t: Throwable?) {
        handleNetworkError(applicationContext, t, this)

        t?.printStackTrace()
    }

    /**
     * Base behaviour only swaps the error view for progress; subclasses override it to repeat
     * their request.
     */
    open fun onErrorRepeatClick() {
        viewState.hideErrorView()
        viewState.showProgress()
    }

    open fun onResume() {}

    fun onCloseNoInternetConnectionWindowClick() {
        viewState.closeNoInternetConnectionErrorWindow()
    }
}

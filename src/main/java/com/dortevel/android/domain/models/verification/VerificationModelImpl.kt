/*
 * Runs phone verification for the current workspace user. It keeps the number being verified in
 * phoneNumber, checks it against the stored phone, and asks the network source to send and then
 * accept a code. When a code is accepted, it fetches the updated employee and writes the phone
 * data into the local Realm workspace user. Both sendVerificationCode and updateUserPhone need
 * phoneNumber to be non-null, so it must be set first or start from the user's stored phone.
 */
package com.dortevel.android.domain.models.verification

import com.dortevel.android.data.datasource.database.getCurrentWorkspace
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource
import com.dortevel.android.data.network.error_handling.parseError
import com.dortevel.android.domain.entities.verification.VerificationPhoneResult
import com.dortevel.android.domain.entities.verification.VerificationPhoneValid
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.android.runOnUiThread
import com.dortevel.components.ext.orElse
import io.realm.Realm
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class VerificationModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val userDataSource: UserNetworkDataSource
) : VerificationModel {

    /**
     * Starts as the current user's stored phone, or null when there is no user or phone;
     * validatePhoneNumber replaces it.
     */
    override var phoneNumber: Phone? = getCurrentUserPhone()?.let { Phone(it) }

    private fun getCurrentUserPhone(): String? = workspaceManager.currentUser?.phone

    override suspend fun validatePhoneNumber(phoneNumber: Phone) = flow {
        this@VerificationModelImpl.phoneNumber = phoneNumber
        // Valid only when the entered value equals the stored phone.
        if (phoneNumber.value == workspaceManager.currentUser?.phone) {
            emit(VerificationPhoneValid(true, workspaceManager.currentWorkspaceIsIndividual))
        } else {
            emit(VerificationPhoneValid(false, workspaceManager.currentWorkspaceIsIndividual))
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if no number was ever set; errors are parsed
     * under the phone key.
     */
    override suspend fun sendVerificationCode(): Flow<VerificationPhoneResult> =
        userDataSource.sendVerificationCode(workspaceManager.currentWorkspaceId, requireNotNull(phoneNumber))
            .map { VerificationPhoneResult(it.isSuccessful, it.parseError(KEY_PHONE)) }

    override suspend fun acceptVerificationCode(code: String): Flow<VerificationPhoneResult> =
        userDataSource.acceptVerificationCode(workspaceManager.currentWorkspaceId, code).map {
            if (it.isSuccessful) {
                // Runs inside map, so the result is emitted only after the employee update and the
                // posted local write are triggered.
                updateUserPhone()
            }
            VerificationPhoneResult(it.isSuccessful, it.parseError())
        }

    @Suppress("DeferredResultUnused")
    private suspend fun updateUserPhone() {
        val employeeEntity = userDataSource.updateEmployeePhoneNumber(
            workspaceManager.currentWorkspaceId,
            workspaceManager.currentUserId,
            requireNotNull(phoneNumber)
        ).single()
        // The Realm transaction is posted to the UI thread, and this suspend function does not
        // wait for it to finish.
        App.appContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    with(it.getCurrentWorkspace()?.user) {
                        this?.isPhoneVerified = employeeEntity.isPhoneVerified
                        // orElse falls back to the number entered here when the server's phone
                        // value is absent.
                        this?.phone = employeeEntity.phone.orElse(requireNotNull(phoneNumber?.value))
                    }
                }
            }

        }
    }

    companion object {
        @Deprecated("переписать поскорее")
        private const val KEY_PHONE = "phone"
    }
}

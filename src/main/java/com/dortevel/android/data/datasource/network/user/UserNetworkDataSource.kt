/*
 * Wraps remote calls for the signed-in user's profile and an employee's phone verification in cold
 * flows. Each method builds a flow that runs its one request only when collected, on
 * Dispatchers.IO through flowOn. Where a mapper applies, the reply is turned into a domain entity
 * before it is emitted once. An exception thrown by a call reaches the collector instead of an
 * emission.
 */
package com.dortevel.android.data.datasource.network.user

import com.dortevel.android.data.mapper.common.FileDtoMapper
import com.dortevel.android.data.mapper.employee.EmployeeResponseMapper
import com.dortevel.android.data.mapper.user.UserResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.AvatarChangingRequest
import com.dortevel.android.data.network.io.request.profile.EmployeeUpdateRequest
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.user.User
import com.dortevel.android.domain.entities.user.UserUpdateAction
import com.dortevel.android.domain.entities.vo.Phone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Holds no state besides the injected ApiClient, so methods can be called in any order and
 * repeated.
 */
class UserNetworkDataSource @Inject constructor(
    private val client: ApiClient,
) {

    suspend fun loadUser(): Flow<User> {
        return flow {
            client.authService().getCurrentUser()
                .let(UserResponseMapper::fromDto)
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends all three name fields from the action together, so a field left null in the action is
     * still passed to updateProfile.
     */
    suspend fun updateUser(action: UserUpdateAction): Flow<User> {
        return flow {
            client.authService(true)
                .updateProfile(
                    firstName = action.firstName,
                    lastName = action.lastName,
                    middleName = action.middleName
                ).let(UserResponseMapper::fromDto)
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A null file still makes the request, with avatarFile set to null, rather than skipping the
     * call.
     */
    suspend fun updateUserAvatar(file: FileEntity?): Flow<User> {
        return flow {
            client.authService(true)
                .changeAvatarSuspend(
                    AvatarChangingRequest(
                        avatarFile = file?.let(FileDtoMapper::fromBusiness)
                    )
                )
                .let(UserResponseMapper::fromDto)
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The employeeId goes both to the path arguments and into the request body as id, and only the
     * phone's raw value is sent.
     */
    suspend fun updateEmployeePhoneNumber(workspaceId: Int, employeeId: Int, phone: Phone): Flow<EmployeeShort> {
        return flow {
            client.getEmployeeService()
                .updateProfile(
                    workspaceId = workspaceId,
                    employeeId = employeeId,
                    request = EmployeeUpdateRequest(
                        id = employeeId,
                        phone = phone.value
                    )
                )
                .let(EmployeeResponseMapper::fromDto)
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the raw Retrofit Response unmapped, so HTTP error statuses come back as a value the
     * caller must check rather than as an exception.
     */
    suspend fun acceptVerificationCode(workspaceId: Int, code: String): Flow<Response<Any>> {
        return flow {
            client.getEmployeeService()
                .acceptVerificationCode(workspaceId, code)
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Also emits the unmapped Response, whose Void body carries nothing, so success can be judged
     * only from its status.
     */
    suspend fun sendVerificationCode(workspaceId: Int, phone: Phone): Flow<Response<Void>> {
        return flow {
            client.getEmployeeService()
                .sendVerificationCode(workspaceId, phone.value)
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }
}

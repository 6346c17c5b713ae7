package com.dortevel.android.domain.models.insurance

import android.net.Uri
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.entities.user.User
import com.dortevel.android.domain.entities.user.UserUpdateAction
import java.io.File
import kotlinx.coroutines.flow.Flow

interface EditPersonalDataModel {

    suspend fun loadUserData(): Flow<User>

    suspend fun updateUser(action: UserUpdateAction): Flow<User>

    suspend fun updateAvatar(file: FileEntity?): Flow<User>

    /**
     * Emits null when the upload yields no file; updateAvatar takes null as removing the avatar.
     */
    suspend fun uploadFile(file: File): Flow<FileEntity?>

    suspend fun uploadFile(uri: Uri): Flow<FileEntity?>
}

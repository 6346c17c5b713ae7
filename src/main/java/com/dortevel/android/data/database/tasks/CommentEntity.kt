/*
 * Realm entity for a task comment, built from a CommentDto plus the workspace it belongs to.
 * Nested content parts, the author, the parent reference and attached files are each converted by
 * their own entity's mapper. Missing DTO values fall back to false, empty lists or an empty
 * payload.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.common.CommentContentEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.tasks.CommentDto
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CommentEntity : RealmObject() {
    /**
     * Primary key is the server id as text, so saving the same comment again overwrites the
     * earlier record instead of adding a duplicate.
     */
    @PrimaryKey
    var localId: String = ""
    /**
     * -1 marks an entity that has not been filled from a DTO.
     */
    var id: Int = -1
    var workspace: Int? = null
    var isPrivate: Boolean = false
    var content: RealmList<CommentContentEntity> = RealmList()
    var employee: CommentUserEntity? = null
    var parent: ParentCommentEntity? = null
    var fileList: RealmList<StorageFileEntity> = RealmList()
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var payload: String = ""

    companion object {
        /**
         * localId and id come from the same dto.id, so id 42 gives localId "42". The workspace is
         * taken from the caller, not from the DTO.
         */
        fun fromDto(dto: CommentDto, workspace: Int): CommentEntity = CommentEntity().also {
            it.localId = dto.id.toString()
            it.id = dto.id
            it.workspace = workspace
            it.isPrivate = dto.isPrivate ?: false
            dto.parent?.let { parent -> it.parent = ParentCommentEntity.fromDto(parent) }
            it.employee = dto.employee?.let { employee -> CommentUserEntity.map(employee) }
            dto.content?.let { content -> it.content.addAll(content.map { CommentContentEntity.fromDto(it) }) }
            it.createdAt = dto.createdAt
            it.updatedAt = dto.updatedAt
            dto.fileList?.let { fileList -> it.fileList.addAll(fileList.map { StorageFileEntity.fromDto(it) }) }
            it.payload = dto.payload ?: ""
        }
    }
}

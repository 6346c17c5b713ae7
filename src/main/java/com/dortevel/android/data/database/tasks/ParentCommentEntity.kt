/*
 * Stores the parent comment a reply points to, as a Realm object built either from a CommentDto or
 * from an existing CommentEntity. The two builders differ in how they fill the content and file
 * lists: fromDto maps each DTO item into new list entries, while fromComment reuses the source
 * entity's lists and employee.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.common.CommentContentEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.tasks.CommentDto

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

 open class ParentCommentEntity : RealmObject() {
    @PrimaryKey
    var id: Int = -1
    var isPrivate: Boolean = false
    var employee: CommentUserEntity? = null
    var content: RealmList<CommentContentEntity> = RealmList()
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var fileList: RealmList<StorageFileEntity> = RealmList()

    companion object {

        // A null isPrivate becomes false and null content or file lists leave the lists empty. A
        // null employee stays null rather than becoming an empty user.
        fun fromDto(dto: CommentDto) =
                ParentCommentEntity().apply {
                    this.id = dto.id
                    this.isPrivate = dto.isPrivate ?: false
                    this.employee = dto.employee?.let { CommentUserEntity.map(it) }
                    this.content.addAll(dto.content?.map { CommentContentEntity.fromDto(it) } ?: emptyList())
                    this.createdAt = dto.createdAt
                    this.updatedAt = dto.updatedAt
                    this.fileList.addAll(dto.fileList?.map { StorageFileEntity.fromDto(it) } ?: emptyList())
                }


        // Returns null for a null comment. content and fileList receive the CommentEntity's own
        // RealmList objects, not new lists filled from them.
        fun fromComment(comment: CommentEntity?) = comment?.let {
            ParentCommentEntity().apply {
                this.id = comment.id
                this.isPrivate = comment.isPrivate
                this.employee = comment.employee
                this.content = comment.content
                this.createdAt = comment.createdAt
                this.updatedAt = comment.updatedAt
                this.fileList = comment.fileList
            }
        }

    }
}

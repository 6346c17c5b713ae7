/*
 * Records one logged event on a contact, with its kind, creator, comments and attached files.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.entities.employee.EmployeeShort
import java.util.Date

/**
 * Unlike the company entities, this is not Serializable, and it refers to the contact only by
 * contactId.
 */
data class ContactLog(
    val id: Int,
    val kind: ContactLogKind,
    val contactId: Int,
    val creator: EmployeeShort,
    val content: List<Comment>,
    val fileList: List<FileEntity>,
    val createdAt: Date,

)

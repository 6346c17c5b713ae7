/*
 * Declares paged loading of a contact's history log by offset, and posting a comment that yields a
 * ContactLog.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.ContactLog
import com.dortevel.android.domain.entities.contact.ContactLogAction
import kotlinx.coroutines.flow.Flow

interface ContactHistoryModel {

    suspend fun loadLogs(contactId: Int, offset: Int): Flow<DataWrapper<ContactLog>>

    suspend fun sendComment(contactId: Int, action: ContactLogAction): Flow<ContactLog>
}

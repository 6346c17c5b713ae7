/*
 * Declares what a storage screen can be told to do; each annotation picks how a call is queued
 * while no view is attached, with AddToEndSingle keeping only the latest call of a kind and
 * OneExecution replaying each pending call once.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import io.realm.RealmResults
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface StorageView: BaseSimpleSearchView{

    @AddToEndSingle
    fun scrollToTop()

    @AddToEndSingle
    fun loadData(files: RealmResults<AttachmentEntity>)

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun openStorageAttachmentHistory(attachmentId: Int)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int,
                                         fileId: Int,
                                         fileName: String)

    @OneExecution
    fun openEditFileNameDialog(attachmentId: Int)

    @AddToEndSingle
    fun changeFilesCounter(count: Int)
}

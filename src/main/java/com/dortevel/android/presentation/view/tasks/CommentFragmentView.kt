/*
 * Declares the calls the comment screen's presenter can make on its view, and each annotation
 * picks the Moxy strategy that decides whether a call is replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import io.realm.RealmResults
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CommentFragmentView : BaseAttachFilesView{
    @OneExecution
    fun loadData(comments: RealmResults<CommentEntity>)
    @AddToEndSingle
    fun notifyItems()
    @OneExecution
    fun changeVisibilityEmptyView(isVisible : Boolean)
    @AddToEndSingle
    fun clearMessageField()
    /**
     * isAnyway defaults to false here, and implementations inherit that default because an
     * override cannot declare its own.
     */
    @AddToEndSingle
    fun scrollToBottom(isAnyway : Boolean = false)
    @AddToEndSingle
    fun setupVisibilityInput(visible : Boolean)
    @OneExecution
    fun openFileInGoogleDrive(url : String)
    @OneExecution
    fun openGoogleAccountNotFound(workspaceId : Int, fileId: Int, fileName : String)
    @OneExecution
    fun openFileViewer(url : String, file: FileModel)
}

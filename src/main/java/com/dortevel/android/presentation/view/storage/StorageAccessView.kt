/*
 * Declares the storage-access screen contract: the person-list call is kept for screens attached
 * later, while the create-role dialog request is delivered once and then dropped.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.domain.entities.storage.RetrieveAttachmentUi
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * @package com.dortevel.android.presentation.view.storage
 */
interface StorageAccessView : BaseView {

    @AddToEndSingle
    fun setListPersons(resultListUi: List<RetrieveAttachmentUi>, currentUserId: Int,
        isGoogleFile: Boolean)

    @OneExecution
    fun openCreateRoleDialog()
}

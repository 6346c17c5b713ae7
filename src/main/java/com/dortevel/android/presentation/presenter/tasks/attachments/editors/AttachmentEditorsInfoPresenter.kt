/*
 * Shows the editors passed in at construction as a dialog list and filters that fixed list by name
 * on the device; nothing is fetched. Dagger fills the field in init, and the title and full list
 * reach the view on first attach.
 */
package com.dortevel.android.presentation.presenter.tasks.attachments.editors

import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.tasks.AttachmentEditorsInfoView
import javax.inject.Inject

/**
 * Shows who edited an attachment; the search narrows the given list by name.
 */
class AttachmentEditorsInfoPresenter(
    private val editors: List<AttachmentEditorUi>?,
    private val title: String?
) : BaseSimpleSearchPresenter<AttachmentEditorsInfoView>() {

    @Inject
    lateinit var manager: TaskFilterManager

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setDialogTitle(title ?: "")
        showEditors(editors.orEmpty())
    }

    override fun tryToSearchByQuery(query: String) {
        // The query is trimmed before matching, so " ann " finds a name containing "Ann"; an
        // all-blank query trims to empty, and contains("") keeps every editor.
        showEditors(editors.orEmpty().filter { it.fullName.contains(query.trim(), ignoreCase = true) })
    }

    private fun showEditors(list: List<AttachmentEditorUi>) {
        viewState.updateListEditor(ArrayList(list))
        viewState.changeVisibilityEmptyView(list.isEmpty())
    }
}

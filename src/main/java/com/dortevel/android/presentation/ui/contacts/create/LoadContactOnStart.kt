/*
 * Shows progress on the presenter's view when contact loading starts, paired with
 * LoadContactOnCompletion hiding it.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoadContactOnStart(
    presenter: ContactCreationPresenter,
    it: FlowCollector<Contact>,
) = presenter.viewState.showProgress()

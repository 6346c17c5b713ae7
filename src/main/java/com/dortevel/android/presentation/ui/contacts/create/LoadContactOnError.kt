/*
 * Sends any throwable raised while loading a contact to the presenter's handleError for the
 * presenter to deal with.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoadContactOnError(
    presenter: ContactCreationPresenter,
    it: FlowCollector<Contact>,
    throwable: Throwable,
) = presenter.handleError(throwable)

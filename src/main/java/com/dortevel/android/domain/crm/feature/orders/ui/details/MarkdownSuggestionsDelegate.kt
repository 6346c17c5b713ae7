/*
 * Supplies mention suggestions to the markdown bottom sheet by sending the typed query to the
 * order details view model.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.components.mention.Employee
import com.dortevel.components.widget.markdownBottomSheetDialog.MarkdownBottomSheetDialogDelegate
import java.util.Locale

class MarkdownSuggestionsDelegate(private val fragment: OrderDetailsFragment) : MarkdownBottomSheetDialogDelegate {

  override fun getSuggestions(queryToken: QueryToken): List<Employee> {
    // Keywords are lowercased with the device's default locale, so "Ann" is sent as "ann".
    fragment.viewModel.getSuggestions(queryToken.keywords.lowercase(Locale.getDefault()))
    // The value returned here is always an empty list, whatever the view model call does.
    return emptyList()
  }
}

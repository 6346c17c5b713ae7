/*
 * Applies each emitted specification state to the fragment's UI. An emission first navigates back
 * when an order UUID is present. It then clears every field error, hides the documents error text
 * and shows at most one new error, chosen by the type of the validation exception. Last, any
 * pending mention suggestions are converted to the mention library's format and handed to the
 * fragment.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.ext.view.gone
import com.dortevel.components.mention.Employee
import com.dortevel.feature.orders.create.ui.specification.OrderCreateSpecificationState
import com.dortevel.feature.orders.create.ui.specification.OrderSpecificationValidationException
import kotlinx.coroutines.flow.FlowCollector

class SpecificationStateCollector(
    private val fragment: OrderSpecificationFragment
) : FlowCollector<OrderCreateSpecificationState> {
    override suspend fun emit(value: OrderCreateSpecificationState) {
        // Popping the back stack does not stop this method, so the rest of the state is still
        // applied to the binding.
        value.orderUuid?.let {
            fragment.findNavController().popBackStack()
        }

        // Errors are reset on every emission, so a field loses any message it no longer earns. For
        // example, a title-required state that follows a currency error leaves only the title
        // error shown.
        fragment.binding.tilTitle.error = null
        fragment.binding.labelDocuments.error = null
        fragment.binding.tilCurrency.error = null
        fragment.binding.tilDeadlineAt.error = null
        fragment.binding.tilStartAt.error = null
        fragment.binding.tvErrorDocuments.gone()
        fragment.binding.tilPriceTotalWithoutVat.error = null

        // Each known validation case sets one field error, or shows a long toast when a file is
        // still uploading. A null exception leaves every field free of errors.
        value.validationException?.let {
            when (it) {
                is OrderSpecificationValidationException.FileIsLoading -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.msg_wait_file_uploading),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                is OrderSpecificationValidationException.SpecificationTitleRequired -> {
                    fragment.binding.tilTitle.error =
                        fragment.getString(R.string.error_title_required)
                }
                is OrderSpecificationValidationException.SpecificationCurrencyRequired -> {
                    fragment.binding.tilCurrency.error =
                        fragment.getString(R.string.error_currency_required)
                }
                is OrderSpecificationValidationException.SpecificationDeadlineRequired -> {
                    fragment.binding.tilDeadlineAt.error =
                        fragment.getString(R.string.error_date_end_required)
                }
                is OrderSpecificationValidationException.SpecificationStartRequired -> {
                    fragment.binding.tilStartAt.error =
                        fragment.getString(R.string.error_date_start_required)
                }
                is OrderSpecificationValidationException.SpecificationDeadlineMustBeAfterThanDateStart -> {
                    fragment.binding.tilDeadlineAt.error =
                        fragment.getString(R.string.error_deadline_less_than_date_start_required)
                }
                is OrderSpecificationValidationException.OrderPriceCanNotBeZero -> {
                    fragment.binding.tilPriceTotalWithoutVat.error =
                        fragment.getString(R.string.error_price_can_not_be_zero)
                }
                is OrderSpecificationValidationException.OrderPriceCanNotBeNull -> {
                    fragment.binding.tilPriceTotalWithoutVat.error =
                        fragment.getString(R.string.error_price_can_not_be_null)
                }
                else -> {
                    // Any other exception goes to a snackbar; a null message gives an empty one.
                    fragment.showSnackBar(it.message ?: "")
                }
            }
        }

        // The pair holds the query text first and the matching employees second. Each employee
        // keeps its id, names and avatar URL builder, which may be null.
        value.suggestionsResult?.let {
            val result = SuggestionsResult(
                QueryToken(it.first),
                it.second.map { e ->
                    Employee(
                        e.id,
                        e.firstName,
                        e.lastName,
                        e.avatarFile?.urlBuilder
                    )
                }
            )
            // Suggestions are cleared in the view model before the result is delivered to the
            // fragment under the "employees" bucket.
            fragment.viewModel.cleanSuggestions()
            fragment.onReceiveSuggestionsResult(
                result,
                "employees"
            )
        }
    }
}

/*
 * Validation failures stored as state errors: no files attached, or an attached file still
 * loading.
 */
package com.dortevel.feature.orders.create.ui.completion

internal sealed class OrderCompletionValidationException : Exception() {
    class FilesRequired : OrderCompletionValidationException()
    class FileIsLoading : OrderCompletionValidationException()
}

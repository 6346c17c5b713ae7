/*
 * Task-deletion failure with a default message that callers may replace.
 */
package com.dortevel.android.domain.exception

data class DeleteTaskException(override val message: String = "Cannot delete this task") : AppException()

/*
 * Supplies the employees to suggest for a mention query token typed into the markdown input.
 */
package com.dortevel.components.widget.markdownBottomSheetDialog

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.components.mention.Employee

interface MarkdownBottomSheetDialogDelegate {
    fun getSuggestions(queryToken: QueryToken): List<Employee>
}

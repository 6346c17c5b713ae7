package com.dortevel.components.mention

/**
 * Told which employee was picked from the mention list.
 */
interface MentionClickListener {
    fun onMentionClick(employee: Employee)
}

/*
 * Holds the short task-creation form's responsible name and optional finish date as
 * ScreenState-delegated properties seeded from the constructor arguments.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform

import com.dortevel.android.presentation.arch.ScreenState
import java.util.Date

class TaskCreationShortState(responsibleName: String, dateFinish: Date?) : ScreenState() {
    var responsible: String by property(responsibleName)
    var dateFinishAt: Date? by property(dateFinish)
}

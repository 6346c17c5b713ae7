package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.singleOrNull

// Runs the block right away unless work has to be logged on the task first;
// in that case the block is handed to onWorkLogClick to run afterwards.
internal suspend inline fun TaskDetailsPresenter.withCheckWorkLog(
    isNeedCheck: Boolean = true,
    crossinline block: suspend () -> Unit,
) {
    coroutineScope {
        try {
            // Only an explicit false skips the check; a null task or null permissions still loads
            // the log.
            if (task?.permissions?.addTaskWorklog == false || !isNeedCheck) {
                block.invoke()
                return@coroutineScope
            }

            val workLog = taskWorkLogModel.loadWorkLogForEmployee(
                getCurrentWorkspaceId(),
                taskId,
                getCurrentUserId(),
            ).singleOrNull()

            // An empty result or a zero value counts as no work logged.
            if (workLog != null && workLog.value != 0) {
                block.invoke()
            } else {
                onWorkLogClick { block.invoke() }
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }
}

/*
 * Packs a task load result, its subtasks and its files into one triple.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.exception.AppException

/**
 * TaskDetailsLoadCollector destructures the triple in this same order: result, subtasks, files.
 */
fun combineTaskLoad(
    result: Result<Task, AppException>,
    subTasks: List<SubTask>,
    files: List<StorageFileEntity>
) = Triple(result, subTasks, files)

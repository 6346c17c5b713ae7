/*
 * Builds the pages of the task creation flow, one per TaskCreateFlowPage constant, and passes the
 * same TaskData to each page fragment.
 */
package com.dortevel.android.presentation.ui.tasks.create

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dortevel.android.domain.entities.ui.TaskData

/**
 * Адаптер для страниц создания задачи - с выбором типа задачи или шаблона задачи
 */
class TaskCreateFlowPageAdapter(
    fragment: Fragment,
    private val taskData: TaskData
) : FragmentStateAdapter(fragment) {
    /**
     * The exhaustive when in createFragment shows the enum has exactly the constants TASK and
     * TEMPLATE, so this returns two.
     */
    override fun getItemCount(): Int {
        return TaskCreateFlowPage.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Position indexes values(), so the page order follows the order in which the enum
        // constants are declared.
        return when (TaskCreateFlowPage.values()[position]) {
            TaskCreateFlowPage.TASK -> {
                TaskCreateChooseKindFragment.newInstance(
                    taskData
                )
            }
            TaskCreateFlowPage.TEMPLATE -> {
                TaskCreateChooseTemplateFragment.newInstance(
                    taskData
                )
            }
        }
    }
}

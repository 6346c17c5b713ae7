/*
 * Supplies the pager's page fragments, one per TaskFlowPage value, and passes the order status
 * arguments to the tasks list.
 */
package com.dortevel.android.presentation.ui.tasks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment

class TaskFlowPageAdapter(
    fragment: Fragment,
    private val args: TaskFlowFragmentArgs
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = TaskFlowPage.values().count()

    override fun createFragment(position: Int) : Fragment {
        // The position indexes the enum values directly, so adapter positions follow the same
        // order as the tab titles.
        val page = TaskFlowPage.values()[position]
        return when (page) {
            TaskFlowPage.TASKS -> TasksFragment.newInstance(args.orderStatusId, args.orderStatusTitle, args.orderStatusIcon)
            TaskFlowPage.PROJECTS -> ProjectsFragment.newInstance()
        }
    }
}

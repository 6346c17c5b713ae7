package com.dortevel.android.presentation.ui.tasks.create

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskCreationBinding

internal class FrequentIntervalLambda(
    private val binding: FragmentTaskCreationBinding,
    private val fragment: TaskCreationFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Only an empty value, a value that is not a valid int, or zero shows the error. Any
        // other value goes to the presenter and clears the error.
        val interval = it.toIntOrNull()
        if (interval == null || interval == 0) {
            binding.periodicTaskLayout.textInputPeriodicTimes.error =
                fragment.getString(R.string.period_cannot_be_less_one)
        } else {
            fragment.presenter.onFrequentIntervalChanged(interval)
            binding.periodicTaskLayout.textInputPeriodicTimes.error = null
        }
    }
}

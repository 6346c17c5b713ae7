package com.dortevel.android.presentation.ui.tasks.create

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskCreationBinding

internal class FrequentIntervalLambda(
    private val binding: FragmentTaskCreationBinding,
    private val fragment: TaskCreationFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Only an empty value or exactly "0" shows the error. Any other value goes to the
        // presenter and clears the error.
        if (it == "0" || it.isEmpty()) {
            binding.periodicTaskLayout.textInputPeriodicTimes.error =
                fragment.getString(R.string.period_cannot_be_less_one)
        } else {
            fragment.presenter.onFrequentIntervalChanged(it.toInt())
            binding.periodicTaskLayout.textInputPeriodicTimes.error = null
        }
    }
}

/*
 * Shows an employee's rating screen as a Moxy view backed by RatingPresenter. setupView hands the
 * navigation arguments to the presenter, and the presenter calls back into updateAdapter,
 * setupRatingData, openFilterScreen and setupFilterTitle. The filter switches between customer and
 * contractor feedback: a popup item sends the matching tag to presenter.filterData. Rating data
 * becomes a percentage label, a colour style picked from the raw value, and three progress bars,
 * each filled with one count's share of the total.
 */
package com.dortevel.android.presentation.ui.profile.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.data.network.io.dto.profile.FeedbackDto
import com.dortevel.android.data.network.io.dto.profile.RatingDto
import com.dortevel.android.databinding.FragmentRatingInfoBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.profile.FeedbackAdapter
import com.dortevel.android.presentation.presenter.profile.RatingPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.view.profile.RatingView
import com.dortevel.components.ext.view.invisible
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import com.dortevel.android.R

class RatingFragment : BaseFragmentView(), RatingView {

    @Inject
    lateinit var presenterProvider: Provider<RatingPresenter>

    /**
     * Moxy keeps the presenter across configuration changes, so presenterProvider is only asked
     * for a new instance when none is retained.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }
    private val binding: FragmentRatingInfoBinding by viewBinding(CreateMethod.INFLATE)

    private val args: RatingFragmentArgs by navArgs()

    /**
     * Made once per fragment instance and attached to the list in setupAdapter.
     */
    private val adapter = FeedbackAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is set before any base-class
        // setup runs.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun setupView(savedInstanceState: Bundle?) {
        setupAdapter()
        presenter.setupArgs(
            args.employeeId,
            args.workspaceId,
            args.isCompany,
            args.isSelfProfile,
            args.canViewFeedback
        )

        // Without feedback access, the filter label is made invisible and the data is filtered
        // once, using the contractor type from the arguments.
        if (!args.canViewFeedback) {
            binding.profileRotation.tvFilter.invisible()
            presenter.filterData(args.contractorType)
        }

        binding.profileRotation.tvFilter.setOnClickListener {
            presenter.onFilterClick()
        }
    }

    private fun setupAdapter() = with(binding) {
        rvFeedback.adapter = adapter
        // Turning off nested scrolling makes the list move with its scrolling parent instead of
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(rvFeedback, false)
    }

    override fun updateAdapter(feedback: List<FeedbackDto>) = adapter.setItems(feedback)

    /**
     * Picks either the customer set or the contractor set of RatingDto fields. A missing count
     * becomes 0, and the total is the sum of the three counts: 3 positive, null neutral and 1
     * critic give a total of 4.
     */
    override fun setupRatingData(
        rating: RatingDto,
        isCustomer: Boolean,
    ) = if (isCustomer) {
        rating.run {
            setupData(
                totalRating = ratingCustomer,
                totalFeedback = (ratingCustomerPositive ?: 0)
                        + (ratingCustomerNeutral ?: 0)
                        + (ratingCustomerCritics ?: 0),
                positiveRating = ratingCustomerPositive ?: 0,
                neutralRating = ratingCustomerNeutral ?: 0,
                negativeRating = ratingCustomerCritics ?: 0
            )
        }
    } else {
        rating.run {
            setupData(
                totalRating = ratingContractor,
                totalFeedback = (ratingContractorPositive ?: 0)
                        + (ratingContractorNeutral ?: 0)
                        + (ratingContractorCritics ?: 0),
                positiveRating = ratingContractorPositive ?: 0,
                neutralRating = ratingContractorNeutral ?: 0,
                negativeRating = ratingContractorCritics ?: 0
            )
        }
    }

    /**
     * Any item other than from_contractor maps to the customer tag, and the chosen tag goes
     * straight to the presenter.
     */
    override fun openFilterScreen(selectedField: String) {
        val activity = requireContext()
        val menu = PopupMenu(activity, binding.profileRotation.tvFilter)
        menu.inflate(R.menu.feedback_menu)
        menu.setOnMenuItemClickListener {
            val filterField = when (it.itemId) {
                R.id.from_contractor -> FeedbackRatingDialog.FROM_CONTRACTOR_TAG
                else -> FeedbackRatingDialog.FROM_CUSTOMER_TAG
            }
            presenter.filterData(filterField)
            return@setOnMenuItemClickListener false
        }
        menu.show()
    }

    /**
     * Any other value leaves the label text as it was.
     */
    override fun setupFilterTitle(field: String) {
        if (field == FeedbackRatingDialog.FROM_CUSTOMER_TAG) {
            binding.profileRotation.tvFilter.text = getString(R.string.label_from_customers)
        } else if (field == FeedbackRatingDialog.FROM_CONTRACTOR_TAG) {
            binding.profileRotation.tvFilter.text = getString(R.string.label_from_contractors)
        }
    }

    private fun setupData(
        totalRating: Double?,
        totalFeedback: Int,
        positiveRating: Int,
        neutralRating: Int,
        negativeRating: Int,
    ) = with(binding.profileRotation) {
        // Rounds to a whole percent, so 84.6 shows as "85%", and null shows "-". The style follows
        // the unrounded value: exactly 0 and null get the neutral look, values above 1.0 the green
        // one, and negative values the bad one.
        tvRating.text = totalRating?.roundToLong()?.toString()?.let { "$it%" } ?: "-"
        if (totalRating != null) {
            if (totalRating == 0.0) {
                tvRating.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black45
                    )
                )
                tvRating.setBackgroundResource(R.drawable.bg_rating_neutral)
            }
            if (totalRating > 1.0) {
                tvRating.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenDark
                    )
                )
                tvRating.setBackgroundResource(R.drawable.bg_rating)
            }
            if (totalRating < 0.0) {
                tvRating.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red30
                    )
                )
                tvRating.setBackgroundResource(R.drawable.bg_rating_bad)
            }
        } else {
            tvRating.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black45
                )
            )
            tvRating.setBackgroundResource(R.drawable.bg_rating_neutral)
        }
        // The all_tasks string takes the total count as its format argument.
        tvFeedbackCount.text = getString(R.string.all_tasks, totalFeedback.toString())

        setupProgress(pbSupporters, tvSupportersValue, positiveRating, totalFeedback)
        setupProgress(pbNeutral, tvNeutralValue, neutralRating, totalFeedback)
        setupProgress(pbNegative, tvNegativeValue, negativeRating, totalFeedback)
    }

    private fun setupProgress(
        progressBar: ProgressBar,
        allFeedbackView: TextView,
        value: Int,
        totalFeedback: Int
    ) {
        // The bar shows the percentage, while the text shows the raw count.
        progressBar.progress = percentFrom(value, totalFeedback)
        allFeedbackView.text = value.toString()
    }

    /**
     * Gives the share of the total as a rounded percentage: 2 of 3 is 66.67, which rounds to 67. A
     * total of 0 returns 0 directly, because 0.0/0 would be NaN and roundToInt throws on NaN.
     */
    private fun percentFrom(value: Int, total: Int): Int {
        return if (total == 0) 0 else (value.toDouble() / total * 100).roundToInt()
    }
}

/*
 * Collects an order assessment on a five-step scale and a free-text review in a full-screen
 * dialog, and hands them to a Moxy presenter. onCreate injects the presenter provider, and
 * onCreateView calls presenter.init with the navigation arguments before the base class builds the
 * view. setupView then wires the toolbar, the rating rows and the review field. The chosen rating
 * and the review text live in fields on the fragment and are read when Send is tapped. The
 * presenter drives the dialog through the progress, error, snackbar and close methods.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderCompletionBinding
import com.dortevel.android.domain.entities.orders.OrderAssessmentType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseAttachFilesDialog
import com.dortevel.android.presentation.ui.common.constants.ORDER_COMPLETION_LAYOUT
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(ORDER_COMPLETION_LAYOUT)
class OrderCompletionFragment :
        BaseAttachFilesDialog(),
        OrderCompletionView {

    /**
     * Filled by App.appComponent.inject in onCreate; moxyPresenter calls get() to create the
     * presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<OrderCompletionPresenter>

    override val presenter: OrderCompletionPresenter by moxyPresenter { presenterProvider.get() }

    private val args by navArgs<OrderCompletionFragmentArgs>()
    /**
     * Binds the layout found by id inside requireView(), so it can only be read once the
     * fragment's view exists.
     */
    private val viewBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentOrderCompletionBinding.bind(requireView().findViewById<View>(R.id.fragmentOrderCompletionLayout))
    }

    /**
     * Lazy, so the binding is first read on first access, which must come after the view has been
     * created.
     */
    override val filesContainer: RecyclerView by lazy { viewBinding.filesContainer }
    override val btnAddFiles: MaterialButton by lazy { viewBinding.btnAddFiles }

    /**
     * Null until a rating row is tapped, so Send passes a null assessment when no rating was
     * chosen.
     */
    var assessmentType: OrderAssessmentType? = null
        private set

    /**
     * Mirrors the review field through afterTextChanged and stays empty until the user types.
     */
    var reviewText: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if the
        // presenter delegate is read during creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so a recreated view calls init again with the same
        // arguments.
        presenter.init(args.toEmployee, args.orderId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window is resized here to fill the screen in both directions; when the fragment has
        // no dialog, this is skipped.
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            toolbarContainer.toolbar.apply {
                title = args.title
                setNavigationIcon(R.drawable.ic_close_white)
                setNavigationOnClickListener { dismiss() }
            }

            // Fills the feedback_title string with the contractor's full name and the order id.
            description.text = requireContext().getString(R.string.feedback_title, args.contractorFullName, args.orderId)

            btnSend.setOnClickListener {
                // Reads the fields as they are at click time, so the latest rating and text are
                // sent along with the isFeedbackExists flag.
                presenter.sendFeedback(assessmentType?.assessment, reviewText, args.isFeedbackExists)
            }

            // Each row's first child must be a TextView, because every branch below casts
            // getChildAt(0) without a check.
            val ratingLayouts = arrayOf(ratingBest, ratingGood, ratingNotBad, ratingBad, ratingVeryBad)

            ratingLayouts.forEach { ratingLayout ->
                ratingLayout.setOnClickListener {
                    // Keeps the choice single. For example, tapping ratingGood sets GOOD, selects
                    // that row's label and clears the other four. Tapping the same row again
                    // leaves the same state.
                    when (ratingLayout) {
                        ratingBest -> {
                            assessmentType = OrderAssessmentType.VERY_GOOD
                            (ratingBest.getChildAt(0) as TextView).isSelected = true
                            arrayOf(ratingGood, ratingNotBad, ratingBad, ratingVeryBad)
                                    .forEach { (it.getChildAt(0) as TextView).isSelected = false }
                        }
                        ratingGood -> {
                            assessmentType = OrderAssessmentType.GOOD
                            (ratingGood.getChildAt(0) as TextView).isSelected = true
                            arrayOf(ratingBest, ratingNotBad, ratingBad, ratingVeryBad)
                                    .forEach { (it.getChildAt(0) as TextView).isSelected = false }
                        }
                        ratingNotBad -> {
                            assessmentType = OrderAssessmentType.NOT_BAD
                            (ratingNotBad.getChildAt(0) as TextView).isSelected = true
                            arrayOf(ratingBest, ratingGood, ratingBad, ratingVeryBad)
                                    .forEach { (it.getChildAt(0) as TextView).isSelected = false }
                        }
                        ratingBad -> {
                            assessmentType = OrderAssessmentType.BAD
                            (ratingBad.getChildAt(0) as TextView).isSelected = true
                            arrayOf(ratingBest, ratingGood, ratingNotBad, ratingVeryBad)
                                    .forEach { (it.getChildAt(0) as TextView).isSelected = false }
                        }
                        ratingVeryBad -> {
                            assessmentType = OrderAssessmentType.VERY_BAD
                            (ratingVeryBad.getChildAt(0) as TextView).isSelected = true
                            arrayOf(ratingBest, ratingGood, ratingNotBad, ratingBad)
                                    .forEach { (it.getChildAt(0) as TextView).isSelected = false }
                        }
                    }
                }
            }

            // editText is nullable; if it is null, no listener is attached and reviewText stays
            // empty.
            etReview.editText?.afterTextChanged { s ->
                reviewText = s
            }
        }
    }

    /**
     * Lets the presenter close the dialog, for example after feedback is sent.
     */
    override fun close() = dismiss()

    /**
     * The progress bar and error view are toggled separately, so the presenter must show and hide
     * each one itself.
     */
    override fun showProgress() = viewBinding.progressBar.visible()

    override fun hideProgress() = viewBinding.progressBar.gone()

    override fun showErrorView() = viewBinding.errorView.root.visible()

    override fun hideErrorView() = viewBinding.errorView.root.gone()

    /**
     * Every snackbar is anchored to the binding root. The String and resource-id overloads differ
     * only in how the message is supplied.
     */
    override fun snackBarShort(msg: String) {
        Snackbar.make(viewBinding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarShort(resId: Int) {
        Snackbar.make(viewBinding.root, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarLong(msg: String) {
        Snackbar.make(viewBinding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    override fun snackBarLong(resId: Int) {
        Snackbar.make(viewBinding.root, resId, Snackbar.LENGTH_LONG).show()
    }
}

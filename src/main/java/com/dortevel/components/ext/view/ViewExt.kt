package com.dortevel.components.ext.view

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dortevel.components.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Makes view visible
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}
/**
 * Returns true if view is visible
 */
fun View.isVisible() = this.visibility == View.VISIBLE
/**
 * Makes view invisible
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Makes view gone
 */
fun View.gone() {
    this.visibility = View.GONE
}
/**
 * Makes view visible if predicate is true. Default: View.GONE
 */
fun View.visibleIf(predicate: Boolean, otherwise: Int = View.GONE) {
    if (predicate) {
        visible()
    } else {
        // Any visibility value passed in is applied as given, for example View.INVISIBLE.
        visibility = otherwise
    }
}

/**
 * Makes all views visible if predicate is true. Default: View.GONE
 */
fun allVisibleIf(vararg views: View, predicate: Boolean) {
    // The hidden state is always GONE, because no otherwise value is passed on.
    views.forEach { it.visibleIf(predicate) }
}

/**
 * Makes all views gone
 */
fun allGone(vararg views: View) {
    views.forEach { it.gone() }
}

/**
 * Makes all views of the array visible if predicate is true, else gone.
 */
@JvmName("allVisibleIfOf")
fun Array<out View>.allVisibleIf(predicate: Boolean) = allVisibleIf(*this, predicate = predicate)

/**
 * Makes all views of the array gone
 */
@JvmName("allGoneOf")
fun Array<out View>.allGone() = allGone(*this)

/**
 * Makes all views of the array visible
 */
@JvmName("allVisibleOf")
fun Array<out View>.allVisible() = allVisible(*this)
/**
 * Makes all views visible
 */
fun allVisible(vararg views: View) {
    views.forEach { it.visible() }
}

/**
 * Makes all views invisible
 */
fun allInvisible(vararg views: View) {
    views.forEach { it.invisible() }
}

/**
 * Sets left, top, right and bottom margins equal to the given margin.
 * @param margin Margin value to set for all sides
 */
fun View.setMargin(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, margin)
    // Setting fields on the existing params does not start a layout pass by itself. The cast above
    // throws if the params are not MarginLayoutParams.
    requestLayout()
}

/**
 * Sets the start margin of the view and requests layout.
 * @param margin Margin value to set for start
 */
fun View.setStartMargin(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).marginStart = margin
    requestLayout()
}

/**
 * Sets the end margin of the view and requests layout.
 * @param margin Margin value to set for end
 */
fun View.setEndMargin(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = margin
    requestLayout()
}

/**
 * Sets the bottom margin of the view and requests layout.
 * @param margin Margin value to set for bottom
 */
fun View.setBottomMargin(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = margin
    requestLayout()
}

/**
 * Sets the top margin of the view and requests layout.
 * @param margin Margin value to set for top
 */
fun View.setTopMargin(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = margin
    requestLayout()
}

/**
 * Sets a click listener that only accepts a click if a certain amount of time has passed since the last click.
 *
 * This can be used to prevent accidental double clicks.
 *
 * @param onClick A function to be invoked when the view is clicked.
 * @param delay The minimum amount of time, in milliseconds, that must elapse between two successive clicks for the click to be processed. The default is 1000 milliseconds.
 */
fun View.setDelayedOnClickListener(onClick: () -> Unit, delay: Long = 1000) {
    this.setOnClickListener(object : View.OnClickListener {

        // The state lives in this listener object, so each call gets its own click window.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // lastClickTime starts at 0, so the first click always passes. The test is strict, so
            // a click exactly delay ms after the last accepted one is dropped. Rejected clicks do
            // not restart the window.
            if (System.currentTimeMillis() - lastClickTime > delay) {
                lastClickTime = System.currentTimeMillis()
                onClick()
            }
        }
    })
}

/**
 * This function allows you to perform an action once on the next global layout,
 * using ViewTreeObserver.
 */
fun View.doOnGlobalLayoutOnce(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        // The action runs before the listener is removed, so it sees exactly one layout pass.
        override fun onGlobalLayout() {
            // Execute your action or logic here
            action.invoke()
            // Remove the listener to prevent further executions
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}
/**
 * Sets a selectable item background on the view.
 * This method resolves the selectable item background attribute from the context's theme
 * and applies it to the view.
 */
fun View.setSelectableItemBackground() {
    val typedValue = TypedValue()
    // With resolveRefs true, resourceId is the drawable itself. If the theme lacks the attribute
    // it stays 0, and the background is cleared.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    setBackgroundResource(typedValue.resourceId)
}

/**
 * Sets a selectable item background on the view without a border.
 * This method resolves the selectable item background without border attribute from the context's theme
 * and applies it to the view.
 */
fun View.setSelectableItemBackgroundBorderless() {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
    setBackgroundResource(typedValue.resourceId)
}
/**
 * Displays the view with a fade-in animation, made visible if not already visible,
 * and executes the onShow callback after the animation.
 *
 * @param duration Duration of the animation in milliseconds (default is 200ms).
 * @param onShow Optional callback executed on animation end.
 */
fun View.show(duration: Long = 200L, onShow: () -> Unit = {}) {
    // Only a view that is not VISIBLE or not fully opaque is animated; for a fully shown view,
    // onShow is never called.
    if (!isVisible() || alpha < 1f) {
        // Alpha is zeroed before the view becomes visible, so it does not flash at full opacity
        // for one frame.
        alpha = 0f
        visible()
        animate()
            .alpha(1f)
            .setDuration(duration)
            .withEndAction { onShow() }
            .start()
    }
}

/**
 * Hides a view with a fade-out animation.
 *
 * @param duration Duration of the animation in milliseconds (default is 200ms).
 * @param onHide Optional callback executed on animation end.
 */
fun View.hide(duration: Long = 200L, onHide: () -> Unit = {}) {
    // Only alpha changes here. Visibility keeps its value, so isVisible() still returns true after
    // the fade.
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction { onHide() }
        .start()
}
/**
 * Shows multiple views.
 */
fun show(vararg views: View) {
    views.forEach { it.visibility = View.VISIBLE }
}

/**
 * Hides multiple views.
 */
fun hide(vararg views: View) {
    // Unlike View.hide, this applies GONE at once with no animation.
    views.forEach { it.visibility = View.GONE }
}

/**
 * Adds padding to the view on all sides (left, top, right, bottom).
 *
 * @param padding Padding value (in pixels) to set for all sides.
 */
fun View.setPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}
/**
 * Disables the view.
 */
fun View.disable() {
    this.isEnabled = false
}
/**
 * Enables the view.
 */
fun View.enable() {
    this.isEnabled = true
}
/**
 * Enables or disables the view based on the provided boolean.
 * @param isEnabled A boolean that determines whether the view should be enabled or disabled.
 */
fun View.enableIf(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}
/**
 * This extension function is used to set click listener, mitigating multiple clicks problem.
 */
fun View.setOneOnClickListener(onSafeClick: (View) -> Unit) {
    val onClickListener = OneClickListener { view ->
        onSafeClick(view)
    }

    this.setOnClickListener(onClickListener)
}

/**
 * Gets the content view of the activity.
 *
 * @return The content view, or `null` if it could not be found.
 */
fun Activity.getContentView(): View? {
    val contentView = findViewById<ViewGroup>(android.R.id.content)
    // This is the first child of the content frame, the root set by setContentView. It is null
    // when nothing has been set.
    return contentView?.getChildAt(0)
}

@JvmName("getContentViewOf")
fun getContentView(activity: Activity): View? = activity.getContentView()

/**
 * Adds alpha to color.
 */
infix fun Int.withAlpha(alpha: Int): Int {
    // Throws IllegalArgumentException for any alpha outside 0..255.
    require(alpha in 0..255)
    // `and` and `or` share one precedence and run left to right, so the old alpha byte is cleared
    // before the new one is set. Example: 0xFF112233 withAlpha 0x80 gives 0x80112233.
    return this and 0x00FFFFFF or (alpha shl 24)
}

/**
 * Runs a background task asynchronously in a [View] context using Kotlin Coroutines.
 *
 * Starts (and handles) a background coroutine, which is cancelled when the view is detached
 * from the window. When the task is completed, updates the UI using the [onResult] closure; a
 * task that throws is only printed, and [onResult] is not called.
 *
 * @param backgroundTask The suspendable closure with the background task.
 * @param onResult The closure that will be executed with the suspendable result after the task is completed.
 */
public fun <T, R : View> R.doAsync(
    backgroundTask: suspend () -> T,
    onResult: R.(T) -> Unit
) {
    // A new scope is made for each call, so cancelling it on detach stops only this call's work.
    val job = CoroutineScope(Dispatchers.Default)

    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            job.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {}
    }

    this.addOnAttachStateChangeListener(attachListener)

    job.launch {
        @Suppress("TooGenericExceptionCaught")
        var data: T? = null
        var failed = false

        // Cancellation raised inside the task is caught here like any other exception, so the
        // coroutine still runs on to the listener removal below.
        try {
            data = backgroundTask()
        } catch (e: Exception) {
            e.printStackTrace()
            failed = true
        }

        // When the view was detached, the scope is cancelled, so onResult is skipped and no UI
        // update reaches a detached view. A failed task has no result, so onResult is skipped too.
        if (this.isActive && !failed) {
            try {
                withContext(Dispatchers.Main) {
                    // data holds the task's result here; the cast only drops the nullable type
                    @Suppress("UNCHECKED_CAST")
                    this@doAsync.onResult(data as T)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each call adds its own listener, so it is removed once the work ends to keep repeated
        // calls from piling up listeners on the view.
        removeOnAttachStateChangeListener(attachListener)
    }
}

fun <T : View> BottomSheetBehavior<T>.onStateChanged(block: (state: Int) -> Unit) {
    this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
            block(newState)
        }

        // Slide progress is ignored; only state changes reach block.
        override fun onSlide(view: View, slideOffset: Float) = Unit
    })
}

/**
 * Property delegate to helping get fragment argument
 */

inline fun <reified T> Fragment.argument(key: String): Lazy<T?> = lazy {
    // The safe cast returns null for a value of the wrong type instead of throwing. The lookup
    // runs on first access, not when the delegate is made.
    this.arguments?.get(key) as? T
}

/** Property delegate to helping get fragment argument */
inline fun <reified T> Fragment.argument(key: String, default: T): Lazy<T> = lazy {
    // The default covers both a missing key and a value of another type.
    this.arguments?.get(key) as? T ?: default
}

/** Property delegate to helping get activity intent extra */
inline fun <reified T> Activity.argument(key: String): Lazy<T?> = lazy {
    this.intent?.extras?.get(key) as? T
}

/** Property delegate to helping get activity intent extra */
inline fun <reified T> Activity.argument(key: String, default: T): Lazy<T> = lazy {
    this.intent?.extras?.get(key) as? T ?: default
}

/**
 * Property delegate to view binding
 */
fun <T: View> Fragment.viewBind(@IdRes idRes: Int): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) {
    // The first result is cached. Read before the fragment has a view, it stays null; it also
    // keeps the first view found even after the view is recreated. NONE means it must only be read
    // from one thread.
    this.view?.findViewById<T>(idRes)
}

/**
 * Property delegate to view binding
 */
fun <T: View> Activity.viewBind(@IdRes idRes: Int): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) {
    this.findViewById<T>(idRes)
}

/**
 * Get view location
 */
fun View.locationOnScreen(): IntArray {
    // Filled as [x, y] in screen pixels.
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

/**
 * If the isVisible parameter is true, a new feature label view is added.
 * If it's false, the label view is removed.
 *
 * This function supports LinearLayout and ConstraintLayout parent views.
 * It adds or removes the label view depending on the parent layout type.
 *
 * @param isVisible A boolean to determine whether the label view should be added or removed.
 */
fun View.setNewFeatureLabelVisibility(isVisible: Boolean) {
    // Get the context of this view
    val context = this.context

    // Inflate the label view layout from the XML resource (view_new_feature.xml)
    val labelView = LayoutInflater.from(context)
        .inflate(R.layout.view_new_feature, null, false)

    // Get the parent layout of this view
    val parentLayout = this.parent as ViewGroup

    // Check if the parent layout is a LinearLayout
    if (parentLayout is LinearLayout) {
        // Get the index of this view within the LinearLayout
        val index = parentLayout.indexOfChild(this)

        if (isVisible) {
            // Add the new feature label view at index + 1 (after the current view)
            parentLayout.addView(labelView, index + 1)
        } else {
            // Remove the label view if it exists
            parentLayout.removeView(labelView)
        }
    }
    // Check if the parent layout is a ConstraintLayout
    else if (parentLayout is ConstraintLayout) {
        // Create a ConstraintSet to manipulate constraints dynamically
        val constraintSet = ConstraintSet()

        if (isVisible) {
            // Add the label view to the ConstraintLayout
            parentLayout.addView(labelView, 0)

            // Clone the current layout into the constraint set to modify it
            constraintSet.clone(parentLayout)

            // Connect the start of the label view to the end of this view
            constraintSet.connect(
                labelView.id, ConstraintSet.START,
                this.id, ConstraintSet.END,
                8    // margin in pixels
            )

            // Connect the top and bottom of the label view to the top and bottom of this view
            constraintSet.connect(
                labelView.id, ConstraintSet.TOP,
                this.id, ConstraintSet.TOP,
                0  // no margin
            )
            constraintSet.connect(
                labelView.id, ConstraintSet.BOTTOM,
                this.id, ConstraintSet.BOTTOM,
                0  // no margin
            )

            // Apply the constraint changes to the ConstraintLayout
            constraintSet.applyTo(parentLayout)
        } else {
            // Remove the label view if it exists
            parentLayout.removeView(labelView)
        }
    }
}

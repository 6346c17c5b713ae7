/*
 * Draws one month of a calendar as a custom View: a row of weekday labels on top, then day cells
 * in rows of seven, with indicators for today, for the selected day and for days inside dirty
 * ranges. onMeasure sets the height exactly to fullMonthPageHeight times expansionPercent. The
 * expand, partiallyExpand and collapse methods change that percent, either at once or through an
 * animator, and each change calls requestLayout. The caller sets pageState, and these methods
 * never change it. It decides how rows fade, where the selected row sits and which taps are
 * handled. A tap's ACTION_UP is matched against the cell bounds, updates selectedDay and notifies
 * daySelectionListener.
 */
package com.dortevel.components.widget.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.dortevel.components.R
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.getDayOfWeekInShortFormat
import com.dortevel.components.ext.getFullMonthForCalendar
import com.dortevel.components.ext.isEqualsDate
import com.dortevel.components.ext.spToPx
import com.dortevel.components.ext.graphics.getTextBounds
import com.dortevel.components.ext.graphics.getTextHeight
import com.dortevel.components.ext.graphics.getTextWidth
import com.dortevel.components.ext.graphics.shrink
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ExpandableCalendarPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        const val DAY_OF_MONTH_COLOR = 0x99333333.toInt()

        const val DAY_OF_WEEK_COLOR = 0xFF333333.toInt()

        const val EXPAND_COLLAPSE_ANIMATION_DURATION = 280L

        const val ROW_SIZE = 7
    }

    /**
     * A non-null value also becomes dayOfMonth, which rebuilds days and requests layout. Null only
     * clears the highlight.
     */
    var selectedDay: Calendar? = null
        set(value) {
            field = value
            value?.let { dayOfMonth = it }
        }

    /**
     * Reference month of the page. isCurrentMonth compares against its MONTH, and selectedRow
     * looks it up in days. The initializer does not run this setter, so days is built by its own
     * initializer below.
     */
    var dayOfMonth: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            days = value.getFullMonthForCalendar()
            requestLayout()
        }

    private var itemWidth: Float = 0f

    private var itemHeight: Float = 0f

    private val dayTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = DAY_OF_MONTH_COLOR
        textSize = spToPx(13)
        typeface = Typeface.SANS_SERIF
    }

    private val dayOfWeekPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = DAY_OF_WEEK_COLOR
        textSize = spToPx(16)
        typeface = Typeface.DEFAULT_BOLD
    }

    private val selectedDayTextPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = Color.WHITE
            textSize = spToPx(13)
            typeface = Typeface.SANS_SERIF
        }

    private val daysOfWeekHeight = dayOfWeekPaint.getTextHeight("S")

    /**
     * Built once from the initial dayOfMonth, then rebuilt only by the dayOfMonth setter.
     */
    private var days: ArrayList<Calendar> = dayOfMonth.getFullMonthForCalendar()

    private val todayIndicator by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_stroke_circle)
    }

    private val selectedIndicator by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_circle_accent)
    }

    private val threeDotsIndicator by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_three_dots)
    }

    /**
     * Each pair is an inclusive range from first to second, compared with Calendar ordering in
     * isDirty.
     */
    private val dirtyDays = mutableListOf<Pair<Calendar, Calendar>>()

    /**
     * 1 gives the full month height and 0 gives zero height; partial expansion uses
     * partiallyExpandExpansionPercent.
     */
    private var expansionPercent: Float = 1f

    var pageState: CalendarPageState = CalendarPageState.EXPANDED

    /**
     * If dayOfMonth is not found, indexOf gives -1, and Kotlin integer division turns -1 / 7 into
     * 0, so the first row counts as selected.
     */
    private val selectedRow: Int
        get() = days.indexOf(dayOfMonth) / ROW_SIZE

    /**
     * Integer division, for example 42 days give 6 rows.
     */
    private val rowsCount: Int
        get() = days.size / ROW_SIZE

    private val heightByExpansionPercent: Int
        get() = (fullMonthPageHeight * expansionPercent).toInt()

    /**
     * Weekday label height plus one spare item height plus every row. Example: labels 12, item 40,
     * 6 rows gives 12 + 40 + 240 = 292.
     */
    private val fullMonthPageHeight: Float
        get() = daysOfWeekHeight + itemHeight + itemHeight * rowsCount

    private val firstRowY: Float
        get() = daysOfWeekHeight + itemWidth / 2.5f

    /**
     * With the numbers above, firstRowY = 12 + 48 / 2.5 = 31.2, and at 1 px per dp this gives (12
     * + 12 + 40 + 31.2) / 292 ≈ 0.326.
     */
    private val partiallyExpandExpansionPercent: Float
        get() = (dpToPxInt(12) + daysOfWeekHeight + itemHeight + firstRowY) / fullMonthPageHeight

    var daySelectionListener: OnDaySelectionListener? = null

    init {
        // The side padding is subtracted in onMeasure before the seven columns are sized. The
        // bottom padding is 0.
        setPadding(dpToPxInt(16), dpToPxInt(20), dpToPxInt(16), 0)
    }

    /**
     * Replaces the ranges rather than merging them, and only redraws, since the height does not
     * change.
     */
    fun updateDirtyDays(dirtyDays: List<Pair<Calendar, Calendar>>) {
        this.dirtyDays.clear()
        this.dirtyDays.addAll(dirtyDays)
        invalidate()
    }

    fun expandImmediately() {
        setExpansionPercent(1f)
    }

    fun partiallyExpandImmediately() {
        setExpansionPercent(partiallyExpandExpansionPercent)
    }

    fun collapseImmediately() {
        setExpansionPercent(0f)
    }

    /**
     * The animation starts from the current expansionPercent, so calling it mid-animation
     * continues from the visible height.
     */
    fun expand() {
        animateExpansionPercent(1f)
    }

    fun partiallyExpand() {
        animateExpansionPercent(partiallyExpandExpansionPercent)
    }

    fun collapse() {
        animateExpansionPercent(0f)
    }

    private fun setExpansionPercent(value: Float) {
        expansionPercent = value
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The order matters: itemHeight must be set before heightByExpansionPercent is read below.
        // Example: 1080 px width with 48 px side padding gives (1080 - 96) / 7 ≈ 140.6 wide and ≈
        // 117.1 high.
        itemWidth = (MeasureSpec.getSize(widthMeasureSpec) - (paddingLeft + paddingRight)) / ROW_SIZE.toFloat()
        itemHeight = itemWidth / 1.2f
        // The parent's height spec is ignored, and the height is forced to the expansion-scaled
        // value.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(heightByExpansionPercent, MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        drawDays(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // Claiming ACTION_DOWN is what makes the later ACTION_UP arrive here. Movement between
            // them is not checked.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                detectDayClick(event.x, event.y)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun drawDays(canvas: Canvas) {
        drawDaysOfWeek(canvas)
        // Sets the whole View's alpha on every draw. Only the COLLAPSE state fades it, following
        // expansionPercent.
        setupPageAlpha()
        days.forEachIndexed { index, day ->
            drawDay(canvas, index, day)
        }
    }

    private fun drawDaysOfWeek(canvas: Canvas) {
        // Labels come from the first seven grid days, so they follow whatever weekday the grid
        // starts on.
        days.take(ROW_SIZE).forEachIndexed { index, day ->
            drawDayOfWeek(canvas, index, day)
        }
    }

    private fun setupPageAlpha() {
        alpha = if (pageState == CalendarPageState.COLLAPSE) expansionPercent else 1f
    }

    private fun drawDayOfWeek(canvas: Canvas, index: Int, day: Calendar) {
        val weekDayInShortFormat =
            day.getDayOfWeekInShortFormat().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        val dayOfWeekX = index % ROW_SIZE * itemWidth + itemWidth / 2f + paddingLeft
        // Subtracting the average of descent and ascent puts the text's vertical centre on this Y.
        val dayOfWeekY = daysOfWeekHeight / 2f + paddingTop
        dayOfWeekPaint.getTextBounds(weekDayInShortFormat)
        canvas.drawText(
            weekDayInShortFormat,
            dayOfWeekX - dayOfWeekPaint.getTextWidth(weekDayInShortFormat) / 2,
            dayOfWeekY - (dayOfWeekPaint.descent() + dayOfWeekPaint.ascent()) / 2,
            dayOfWeekPaint
        )
    }

    private fun drawDay(canvas: Canvas, index: Int, day: Calendar) {
        val dayOfMonth = day.get(Calendar.DAY_OF_MONTH).toString()
        val rowIndex = index / ROW_SIZE

        // The selected row stays opaque so it remains readable when the page shrinks to that
        // single row.
        val rowAlpha = if (rowIndex == selectedRow) 255 else (255 * normalizedExpansionPercent()).toInt()
        setupDayAlpha(
            rowAlpha = rowAlpha,
            day = day
        )
        selectedDayTextPaint.alpha = rowAlpha
        todayIndicator?.alpha = rowAlpha

        val dayBounds = getDayBounds(index)
        val textX = dayBounds.centerX() - dayTextPaint.getTextWidth(dayOfMonth) / 2
        val textY = dayBounds.centerY() + dayTextPaint.getTextHeight(dayOfMonth) / 2

        // The current-month check keeps the neighbouring-month copies of today's date in the grid
        // from being circled.
        if (day.isEqualsDate(Calendar.getInstance()) && day.isCurrentMonth()) {
            drawToday(canvas, dayBounds, day)
        }
        // Selection uses Calendar equality. If today is also selected, both indicators are drawn.
        if (day == selectedDay) {
            drawDayIndicator(canvas, dayBounds, day, selectedIndicator)
        } else {
            canvas.drawText(dayOfMonth, textX, textY, dayTextPaint)
        }
        if (day.isDirty() && day.isCurrentMonth()) {
            drawThreeDots(dayBounds, canvas, rowAlpha)
        }
    }

    /**
     * In PARTIALLY_EXPANDED or COLLAPSE this returns the gap below the partial percent. For
     * example, with partial 0.33, a percent of 0.33 gives 0 and hides the other rows, while 0
     * gives 0.33. In other states it returns the percent itself, clamped to 0..1.
     */
    private fun normalizedExpansionPercent(): Float =
        (if (pageState == CalendarPageState.PARTIALLY_EXPANDED || pageState == CalendarPageState.COLLAPSE) partiallyExpandExpansionPercent - expansionPercent else expansionPercent)
            .coerceIn(0f, 1f)

    /**
     * Days outside the reference month are capped at half opacity (128), and current-month days
     * keep the row alpha.
     */
    private fun setupDayAlpha(rowAlpha: Int, day: Calendar) {
        dayTextPaint.alpha = rowAlpha
        if (day.isCurrentMonth()) {
            dayTextPaint.alpha = dayTextPaint.alpha.coerceAtMost(255)
        } else {
            dayTextPaint.alpha = dayTextPaint.alpha.coerceAtMost(128)
        }
    }

    /**
     * Only the month field is compared, not the year.
     */
    private fun Calendar.isCurrentMonth() = get(Calendar.MONTH) == dayOfMonth.get(Calendar.MONTH)

    private fun Calendar.isDirty() = dirtyDays.any {
        this <= it.second && this >= it.first
    }

    private fun drawDayIndicator(canvas: Canvas, areaBounds: RectF, day: Calendar, drawable: Drawable?) {
        val dayOfMonth = day.get(Calendar.DAY_OF_MONTH).toString()
        val textX = areaBounds.centerX() - dayTextPaint.getTextWidth(dayOfMonth) / 2
        val textY = areaBounds.centerY() + dayTextPaint.getTextHeight(dayOfMonth) / 2

        // The indicator is itemHeight wide and centred horizontally. It spans the full cell height
        // and is then passed to shrink with 5 dp.
        val left = (areaBounds.centerX() - itemHeight / 2).toInt()
        val rightCircle = (areaBounds.centerX() + itemHeight / 2).toInt()

        drawable?.setBounds(left, areaBounds.top.toInt(), rightCircle, areaBounds.bottom.toInt())
        drawable?.bounds?.shrink(dpToPx(5).toInt())
        drawable?.draw(canvas)
        // Today and selected both draw the number with the white paint on top of their drawable.
        canvas.drawText(dayOfMonth, textX, textY, selectedDayTextPaint)
    }

    private fun drawToday(canvas: Canvas, areaBounds: RectF, day: Calendar) {
        drawDayIndicator(canvas, areaBounds, day, todayIndicator)
    }

    private fun drawThreeDots(areaBounds: RectF, canvas: Canvas, alpha: Int) {
        // The dots use the drawable's minimum size, are centred horizontally and sit on the cell's
        // bottom edge.
        val width = threeDotsIndicator?.minimumWidth ?: 0
        val dotsLeft = (areaBounds.centerX() - width / 2).toInt()
        val dotsTop = areaBounds.bottom.toInt() - (threeDotsIndicator?.minimumHeight ?: 0)
        val dotsRight = (areaBounds.centerX() + width / 2).toInt()
        val dotsBottom = areaBounds.bottom.toInt()
        threeDotsIndicator?.setBounds(dotsLeft, dotsTop, dotsRight, dotsBottom)
        threeDotsIndicator?.alpha = alpha
        threeDotsIndicator?.draw(canvas)
    }

    private fun detectDayClick(clickX: Float, clickY: Float) {
        // Taps are ignored in COLLAPSE.
        when (pageState) {
            CalendarPageState.EXPANDED -> detectDayOfMonthClick(clickX, clickY)
            CalendarPageState.PARTIALLY_EXPANDED -> detectDayOfWeekClick(clickX, clickY)
            else -> {
            }
        }
    }

    private fun detectDayOfMonthClick(clickX: Float, clickY: Float) {
        // Every cell is checked without stopping, so the listener fires once per cell whose bounds
        // contain the point.
        days.forEachIndexed { index, day ->
            if (getDayBounds(index).contains(clickX, clickY)) {
                onDayClicked(day)
            }
        }
    }

    private fun detectDayOfWeekClick(clickX: Float, clickY: Float) {
        // Only the selected row's seven days are candidates. Their sublist indices run from 0 to
        // 6, so getDayBounds places them as row-0 cells.
        days.subList(selectedRow * ROW_SIZE, selectedRow * ROW_SIZE + ROW_SIZE).forEachIndexed { index, day ->
            if (getDayBounds(index).contains(clickX, clickY)) {
                onDayClicked(day)
            }
        }
    }

    private fun onDayClicked(day: Calendar) {
        // Going through the selectedDay setter also moves dayOfMonth to the tapped day, which
        // rebuilds days when the tapped day is in a neighbouring month.
        selectedDay = day
        daySelectionListener?.onDaySelected(day)
        invalidate()
    }

    /**
     * Bounds are in View coordinates, including padding, and are used both for drawing and for hit
     * testing.
     */
    private fun getDayBounds(index: Int): RectF {
        val rowIndex = index / ROW_SIZE
        val left = index % ROW_SIZE * itemWidth + paddingLeft
        val right = left + itemWidth
        val top = getTopDayBounds(rowIndex) + paddingTop
        val bottom = top + itemHeight
        return RectF(left, top, right, bottom)
    }

    /**
     * Non-selected rows keep fixed positions. For the selected row in PARTIALLY_EXPANDED with
     * percent 0.33, the value 2 × firstRowY × 0.33 is raised to firstRowY, so that row sits in the
     * first slot. In EXPANDED at percent 1 the formula reduces to getRowY(rowIndex).
     */
    private fun getTopDayBounds(rowIndex: Int): Float =
        if (rowIndex == selectedRow)
            // Offset to show selected row on top when partially expanded
            when {
                (rowIndex == 0 && pageState == CalendarPageState.PARTIALLY_EXPANDED) -> getRowY(0) * expansionPercent
                pageState == CalendarPageState.PARTIALLY_EXPANDED -> getRowY(0) * expansionPercent + firstRowY * expansionPercent
                else -> getRowY(rowIndex) - getRowY(0) * expansionPercent + firstRowY * expansionPercent
            }.coerceAtLeast(firstRowY)
        else
            getRowY(rowIndex)

    /**
     * Top of a row relative to paddingTop: row 2 with item 40 and firstRowY 31.2 gives 111.2.
     */
    private fun getRowY(rowIndex: Int): Float = rowIndex * itemHeight + firstRowY

    /**
     * Each animation frame passes the animated value to setExpansionPercent.
     */
    private fun animateExpansionPercent(targetPercent: Float, duration: Long = EXPAND_COLLAPSE_ANIMATION_DURATION) {
        // The animation runs for 280 ms by default, with a decelerating interpolator.
        ValueAnimator
            .ofFloat(expansionPercent, targetPercent)
            .apply {
                this.duration = duration
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { setExpansionPercent(it.animatedValue as Float) }
            }.start()
    }
}

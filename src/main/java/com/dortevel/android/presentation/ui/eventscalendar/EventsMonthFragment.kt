/*
 * Shows one month of the events calendar as a 42-cell (six-week) grid of DayModel. newInstance
 * builds the grid in three parts: leading days of the previous month, the passed current-month
 * models, and trailing days of the next month. It can also merge a chain of events from
 * effectmonthlist into the first cell. It stores the result and the layout values in the arguments
 * Bundle, and onCreate reads them back. onCreateView hands the list and today's column to
 * EventsCalendarMonthView. Myadapter is a RecyclerView adapter over the same list that shows up to
 * three event labels per cell.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.R
import com.dortevel.android.presentation.ui.calendar.calendar.DayModel
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo

import org.joda.time.LocalDate

class EventsMonthFragment : Fragment() {

    /**
     * Set directly by newInstance and again in onCreate from the "daymodels" argument, so a
     * recreated fragment gets the same 42 cells.
     */
    private var dayModels: ArrayList<DayModel>? = null
    private var firstday = 0
    private var month = 0
    private var year = 0
    /**
     * Column (0–6) of today within its week. It is -1 when today is not among the current-month
     * days, because newInstance only writes "index" then.
     */
    private var index = 0
    /**
     * Applied as each cell's layoutParams.height, in pixels.
     */
    private var singleitemheight = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstday = requireArguments().getInt("firstday")
        month = requireArguments().getInt("month")
        year = requireArguments().getInt("year")
        index = requireArguments().getInt("index",-1)
        singleitemheight = requireArguments().getInt("singleitemheight")
        // Null when the argument is missing, which leaves the month view with no days to draw.
        dayModels = requireArguments().getSerializable("daymodels") as ArrayList<DayModel>?

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_events_month, container, false)
        val jcalendar = view.findViewById<View>(R.id.jcalendarmonthview) as EventsCalendarMonthView
        // dayModels travels in the arguments, so an instance recreated from them draws its days too.
        jcalendar.setDayModels(dayModels, index)
        return view
    }

    /**
     * Binds the 42 cells of dayModels. Column 0 inflates a different layout from the other six
     * columns.
     */
    inner class Myadapter : RecyclerView.Adapter<Myadapter.MonthViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val inflater: LayoutInflater = activity?.layoutInflater!!
            val view: View
            view = if (viewType == 0) {
                inflater.inflate(R.layout.monthgriditemlspace, parent, false)
            } else {
                inflater.inflate(R.layout.monthgriditem, parent, false)
            }
            val layoutParams = view.layoutParams
            // Every cell gets the same fixed height, so the six rows stack evenly.
            layoutParams.height = singleitemheight
            view.layoutParams = layoutParams
            return MonthViewHolder(view)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            // Requires dayModels to be non-null with at least 42 entries, which newInstance always
            // builds. The Today style takes precedence over the enabled and disabled styles.
            holder.textView.text = dayModels!![position].day.toString()
            if (dayModels!![position].isToday) {
                holder.textView.setBackgroundResource(R.drawable.smallcircle)
                holder.textView.setTextColor(Color.WHITE)
            } else {
                // Disabled cells are the padding days from neighbouring months, drawn in a lighter
                // colour.
                if (dayModels!![position].isenable()) {
                    holder.textView.setTextColor(Color.BLACK)
                    holder.textView.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    holder.textView.setBackgroundColor(Color.TRANSPARENT)
                    holder.textView.setTextColor(resources.getColor(R.color.lightblack))
                }
            }
            val dayModel = dayModels!![position]


            // set event to holder
            val events = dayModels!![position].events
            // A null list hides all three rows. Otherwise one event shows one row, two show two,
            // and any other size shows three.
            if (events != null) {
                if (events.size == 1) { //only show first event
                    holder.event1.visibility = View.VISIBLE
                    holder.event2.visibility = View.GONE
                    holder.event3.visibility = View.GONE
                    // Clears text a recycled holder may still carry from an earlier bind.
                    holder.event2.text = ""
                    holder.event3.text = ""
                } else if (events.size == 2) { //only show two events
                    holder.event1.visibility = View.VISIBLE
                    holder.event2.visibility = View.VISIBLE
                    holder.event3.visibility = View.GONE
                    holder.event3.text = ""
                } else { //default to show three events
                    holder.event1.visibility = View.VISIBLE
                    holder.event2.visibility = View.VISIBLE
                    holder.event3.visibility = View.VISIBLE
                }
                // Every index from 2 upward writes events[2]. With five events, event3 is set to
                // events[2] three times, and events beyond the third never show.
                for (i in dayModels!![position].events!!.indices) {
                    when (i) {
                        0 -> holder.event1.text = events[0]
                        1 -> holder.event2.text = events[1]
                        else -> holder.event3.text = events[2]
                    }
                }
            } else {
                holder.event1.visibility = View.GONE
                holder.event2.visibility = View.GONE
                holder.event3.visibility = View.GONE
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Positions 0, 7, 14, 21, 28 and 35 form the first column and get view type 0.
            return if (position % 7 == 0) {
                0
            } else {
                1
            }
        }

        override fun getItemCount(): Int {
            // Six weeks of seven days.
            return 42
        }

        inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView8)
            val event1: TextView
            val event2: TextView
            val event3: TextView

            init {
                event1 = itemView.findViewById(R.id.event1)
                event2 = itemView.findViewById(R.id.event2)
                event3 = itemView.findViewById(R.id.event3)
                itemView.setOnClickListener { view: View? -> }
            }
        }
    }

    companion object {
        /**
         * page is the number of leading cells before the 1st, month is 1-based as Joda expects,
         * and dayModels holds the current month's days in order. Example with page 3 and a 30-day
         * month: cells 0–2 are the three days before the 1st, cells 3–32 are days 1–30, and cells
         * 33–41 are the next month's first nine days.
         */
        @Throws(CloneNotSupportedException::class)
        fun newInstance(month: Int, year: Int, page: Int, dayModels: ArrayList<DayModel>, alleventlist: HashMap<LocalDate, ArrayList<EventInfo>>, singleitemheight: Int,effectmonthlist: HashMap<LocalDate, EventInfo>): EventsMonthFragment {
            val fragment = EventsMonthFragment()
            val args = Bundle()
            args.putInt("singleitemheight", singleitemheight)
            args.putInt("firstday", page)
            args.putInt("month", month)
            args.putInt("year", year)
            // Every leading and trailing date is counted from this first-of-month. For example, i
            // 0 with page 3 gives cdate minus 3 days.
            val cdate = LocalDate(year, month, 1)
            val today = LocalDate()
            // Capacity 43, though exactly 42 cells are added.
            val m2 = ArrayList<DayModel>(43)
            for (key in effectmonthlist.keys) {
                Log.e("jeffect$key", effectmonthlist[key].toString() + "")
            }
            for (i in 0..41) {
                // For i below page, the cell's date is page − i days before the 1st.
                if (i < page) {
                    //前补天数
                    val date = cdate.minusDays(page - i)
                    val dayModel = DayModel()
                    if (date.isEqual(today)) {
                        dayModel.isToday = true
                    }
                    dayModel.day = date.dayOfMonth
                    dayModel.setMonth(date.monthOfYear)
                    dayModel.setYear(date.year)
                    // Only the first event of the date's list is attached here.
                    if (alleventlist.containsKey(date)) {
                        dayModel.setEventInfo(alleventlist[date]!!.first())
                    }
                    //前补天事件处理
                    if (i == 0 && effectmonthlist.containsKey(cdate)) {
                        //如果日期是在date之前或者等于date
                        val et = effectmonthlist[cdate]!!.starttime
                        // effectmonthlist is looked up by the month's first day, and only for cell
                        // 0. The merge happens when that event's start date, taken from its
                        // starttime, falls on or before the cell's date.
                        val date2 = LocalDate(et)
                        if (date2.isBefore(date) || date2.isEqual(date)) {
                            // Collects the id of every node in the chain. The values are only
                            // presence markers.
                            val deleteid = HashMap<String, String>()
                            var root = effectmonthlist[cdate]
                            // Builds a parallel chain with EventInfo(...) for each node. Links are
                            // written only on the new nodes, while the chain in effectmonthlist is
                            // only read.
                            val rootnew = root?.let { EventInfo(it) }
                            var start = rootnew //头节点
                            deleteid[root!!.id.toString()] = "1"
                            //保留root
                            while (root!!.nextnode != null) {
                                root = root.nextnode
                                start!!.nextnode = EventInfo(root!!)
                                start = start.nextnode
                                deleteid[root!!.id.toString()] = "1"
                            }
                            // Appends the date's own events that are not already in the chain
                            // after its tail, keeping their order. For example, chain ids 5→7 and
                            // day events 7, 9 give 5→7→9.
                            val m1 = alleventlist[date]
                            val layoutresult = ArrayList<EventInfo>()
                            for (originalEvent in m1 ?: ArrayList<EventInfo>()) {
                                if (!deleteid.containsKey(originalEvent.id.toString())) {
                                    layoutresult.add(originalEvent)
                                }
                            }
                            for (k in layoutresult) {
                                start!!.nextnode = EventInfo(k)
                                start = start.nextnode
                            }
                            // Replaces the single first event attached above with the whole merged
                            // chain.
                            dayModel.setEventInfo(rootnew)
                        }
                    }
                    // Leading days are disabled, which greys them in Myadapter.
                    dayModel.setIsenable(false)
                    m2.add(dayModel)
                } else if (i >= dayModels.size + page) {
                    //后补append
                    val date = cdate.plusDays(i - page)
                    Log.e("dateelseif", date.toString())
                    val dayModel = DayModel()
                    if (date.isEqual(today)) {
                        dayModel.isToday = true
                    }
                    dayModel.day = date.dayOfMonth
                    dayModel.setMonth(date.monthOfYear)
                    dayModel.setYear(date.year)
                    // Trailing days are disabled and get no event attached.
                    dayModel.setIsenable(false)
                    if (alleventlist.containsKey(date)) {
                        val llineventinfo = alleventlist[date]
                    }
                    m2.add(dayModel)
                } else { //当前月,但注意并非所有月都是从一号开始的
                    // Uses and mutates the caller's own DayModel object rather than a new one.
                    var dayModel = dayModels[i - page]
                    dayModel.setIsenable(true)
                    if (dayModel.isToday) { // 如果是今天
                        // Written only for today's cell, so onCreate falls back to -1 when today
                        // is outside this month.
                        args.putInt("index", i % 7)
                    }
                    val day = dayModel.day
                    // Rebuilt from year, month and the model's day, so the models are assumed to
                    // belong to that month.
                    val date = LocalDate(year, month, day)
                    Log.e("dateelse", date.toString())
                    if (alleventlist.containsKey(date)) {
                        dayModel.setEventInfo(alleventlist[date]!!.first())
                    }
                    //当月事件处理
                    if (i == 0 && effectmonthlist.containsKey(cdate)) {
                        //如果日期是在date之前或者等于date
                        val et = effectmonthlist[cdate]!!.starttime
                        // Same chain merge as in the leading branch. Here i is 0 only when page is
                        // 0, meaning the 1st sits in the first cell.
                        val date2 = LocalDate(et)
                        if (date2.isBefore(date) || date2.isEqual(date)) {
                            val deleteid = HashMap<String, String>()
                            var root = effectmonthlist[cdate]
                            val rootnew = root?.let { EventInfo(it) }
                            var start = rootnew //头节点
                            deleteid[root!!.id.toString()] = "1"
                            //保留root
                            while (root!!.nextnode != null) {
                                root = root.nextnode
                                start!!.nextnode = EventInfo(root!!)
                                start = start.nextnode
                                deleteid[root!!.id.toString()] = "1"
                            }
                            val m1 = alleventlist[date]
                            val layoutresult = ArrayList<EventInfo>()
                            for (originalEvent in m1 ?: ArrayList<EventInfo>()) {
                                if (!deleteid.containsKey(originalEvent.id.toString())) {
                                    layoutresult.add(originalEvent)
                                }
                            }
                            for (k in layoutresult) {
                                start!!.nextnode = EventInfo(k)
                                start = start.nextnode
                            }
                            dayModel.setEventInfo(rootnew)
                        }
                    }
                    dayModel = dayModels[i - page]
                    m2.add(dayModel)
                }
            }
            // Set both on the field and in the arguments so the fragment works whether or not it
            // is recreated from its Bundle.
            fragment.dayModels = m2
            // Stored via putSerializable, so DayModel and the attached EventInfo chains must be
            // serializable for the Bundle to be saved.
            args.putSerializable("daymodels", m2)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Presents the events calendar by listening to an events-calendar filter manager for as long as
 * the presenter lives, registering on first view attach and deregistering on destroy. When the
 * chosen responsible employees change, it only writes a verbose log line. Private helpers turn a
 * pair of epoch-millisecond bounds into calendars and render them as one range string.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.util.Log
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager
import com.dortevel.android.domain.manager.filters.events.OnEventsCalendarFilterChangeListener
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel
import com.dortevel.android.presentation.presenter.base.BaseNotificationsStatusSearchPresenter
import com.dortevel.components.ext.inSimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class EventsCalendarPresenter @Inject constructor(
    private val manager: EventsCalendarFilterManager,
    private val channelChatModel: ChannelChatFilterModel,
) :
    BaseNotificationsStatusSearchPresenter<EventsCalendarView>(), OnEventsCalendarFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls onFirstViewAttach once per presenter, so the listener is registered once and
        // not again on view re-attach.
        manager.subscribe(this)
    }

    override fun tryToSearchByQuery(query: String) {
        TODO(
            "Not yet implemented"
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Deregistering here matches the single subscribe, so the manager stops calling back into
        // a destroyed presenter.
        manager.unsubscribe(this)
    }

    /**
     * Each bound gets its own Calendar, so changing one cannot alter the other; inputs 0 and
     * 86400000 give instants one day apart.
     */
    private fun calendarPair(updatedFrom: Long, updatedTo: Long): Pair<Calendar, Calendar> {
        val from =
            Calendar.getInstance().apply {
                timeInMillis = updatedFrom
            }
        val to =
            Calendar.getInstance().apply {
                timeInMillis = updatedTo
            }
        return Pair(from, to)
    }

    /**
     * Both ends are formatted the same way and joined with " - " into one "from - to" string.
     */
    private fun Pair<Calendar, Calendar>.toSimpleDateFormat(): String {
        val first = first.time.inSimpleDateFormat()
        val second = second.time.inSimpleDateFormat()
        return "$first - $second"
    }

    override fun onEventsCalendarResponsiblesChanged(employee: List<EmployeeEntity>) {
        Log.v("LOGTAG", "SOMETHING CHANGED")
    }
}

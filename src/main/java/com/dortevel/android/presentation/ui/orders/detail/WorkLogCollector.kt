/*
 * Collects work-log updates from a flow. Each emitted log first records an analytics edit event.
 * It then adds the log's value to the presenter's order status in a Realm transaction on the UI
 * thread.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

class WorkLogCollector(private val presenter: OrderDetailsPresenter) : FlowCollector<OrderWorkLog> {

    override suspend fun emit(value: OrderWorkLog) {

        // This marks the fact-labor field as edited in analytics.
        val params = mapOf(
            OrderAnalyticsEvent.OrderAdditionalFields.FACT_LABOR.eventName to AnalyticEventValue.EDIT.eventValue
        )
        presenter.registerEvent(params)

        // The default Realm instance is opened and closed by use on the UI thread, so the write
        // runs on that thread's instance.
        presenter.runOnUiThread {
            Realm.getDefaultInstance().use {
                it.executeTransaction(WorkLogTransaction(presenter, value))
            }
        }
    }
}

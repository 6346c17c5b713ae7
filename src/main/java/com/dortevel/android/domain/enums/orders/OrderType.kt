/*
 * Ways to address a new order: to the market, to a chosen contractor or to a chosen customer; each
 * carries a toolbar title resource, an icon drawable, a help text and a screen title.
 */
package com.dortevel.android.domain.enums.orders

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class OrderType : Resourceable {
    TO_MARKET {
        override val titleResId: Int = R.string.toolbar_create_order_market
        override val helpText = "Заказ будет отправлен всем исполнителям в системе, и вы сможете выбрать лучшее предложение"
        override val screenTitle = "Создать заказ"
        override val icon: Int = R.drawable.ic_market
    },
    TO_CONTRACTOR {
        override val titleResId: Int = R.string.toolbar_create_order_contractor
        override val helpText = "Заказ будет отправлен выбранному исполнителю"
        override val screenTitle = "Создать заказ (Я заказчик)"
        override val icon: Int = R.drawable.ic_counterpart
    },
    TO_CUSTOMER {
        override val titleResId: Int = R.string.toolbar_create_order_customer
        override val helpText = "Заказ будет отправлен выбранному заказчику"
        override val screenTitle = "Создать заказ (Я исполнитель)"
        override val icon: Int = R.drawable.ic_counterpart_yellow
    };

    /**
     * helpText and screenTitle are literal strings rather than resources, so they stay the same
     * whatever the device locale and must be edited here.
     */
    abstract val helpText: String
    abstract val screenTitle: String
    abstract val icon: Int
}

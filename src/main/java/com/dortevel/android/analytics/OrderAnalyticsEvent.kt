package com.dortevel.android.analytics

/**
 * Where parameters is a constructor default, it is computed once from the other arguments, so
 * copy() that changes them keeps the old map. AddOrder and AddOrderComment rebuild the map on
 * every read.
 */
sealed class OrderAnalyticsEvent(override val eventName: String) : AnalyticsEvent {

    private companion object {
        private const val EVENT_ADD_ORDER = "add_order"
        private const val EVENT_EDIT_ORDER = "edit_order"
        private const val EVENT_FINISH_ORDER = "finish_order"
        private const val EVENT_ADD_ORDER_COMMENT = "add_order_comment"
        private const val EVENT_ADD_ORDER_RATING = "add_order_rating"
        private const val EVENT_EDIT_ORDER_RATING = "edit_order_rating"
    }

    /**
     * Создание нового заказа
     *
     * @param orderType Тип нового заказа
     * @param orderMembers Формат нового заказа
     * @param copyOrder Дублирование заказа
     * @param fields Заполненные поля
     */
    data class AddOrder(
        val orderType: OrderType,
        val orderMembers: OrderMembers,
        val copyOrder: Boolean = false,
        val fields: Map<String, String>
    ) : OrderAnalyticsEvent(EVENT_ADD_ORDER) {

        /**
         * Fields are added after order_type and order_members, so a key in fields with the same
         * name replaces them. With fields of {"price" to "100"}, the map holds three entries.
         */
        override val parameters: Map<String, Any>
            get() = mapOf(
                "order_type" to orderType.eventName,
                "order_members" to orderMembers.eventName
            ).plus(fields).toMutableMap().also { map ->
                if (copyOrder) {
                    // Copy_order is written last, so it overrides any copy_order key from fields.
                    // When copyOrder is false the key is left out rather than sent as false.
                    map["copy_order"] = AnalyticEventValue.TRUE.eventValue
                }
            }
    }

    /**
     * Редактирование заказа
     *
     * @param orderType Тип нового заказа
     * @param orderMembers Формат нового заказа
     * @param orderStatus Статус заказа
     * @param fields Заполненные поля
     */
    data class EditOrder(
        val orderType: OrderType,
        val orderMembers: OrderMembers,
        val orderStatus: OrderStatus,
        val fields: Map<String, String>,
        override val parameters: Map<String, Any> = mapOf(
            "order_type" to orderType.eventName,
            "order_members" to orderMembers.eventName,
            "order_status" to orderStatus.eventName
        ).plus(fields)
    ) : OrderAnalyticsEvent(EVENT_EDIT_ORDER)

    /**
     * Добавление комментария к заказу
     *
     * @param orderType Тип создания заказа
     * @param orderStatus Статус заказа
     * @param hasFile Добавлен файл к комментарию
     */
    data class AddOrderComment(
        val orderType: OrderType,
        val orderStatus: OrderStatus,
        val hasFile: Boolean = false
    ) : OrderAnalyticsEvent(EVENT_ADD_ORDER_COMMENT) {

        override val parameters: Map<String, Any>
            get() = mutableMapOf(
                "order_type" to orderType.eventName,
                "order_status" to orderStatus.eventName
            ).also { map ->
                if (hasFile) {
                    // Add_file is present only when hasFile is true and is never sent as false.
                    map["add_file"] =
                        AnalyticEventValue.TRUE.eventValue
                }
            }
    }

    /**
     * Завершение/закрытие заказа
     *
     * @param orderType Тип нового заказа
     * @param orderMembers Формат нового заказа
     * @param orderStatus Статус заказа
     */
    data class FinishOrder(
        val orderType: OrderType,
        val orderMembers: OrderMembers,
        val orderStatus: OrderStatus,
        override val parameters: Map<String, Any> = mapOf(
            "order_type" to orderType.eventName,
            "order_members" to orderMembers.eventName,
            "order_status" to orderStatus.eventName
        )
    ) : OrderAnalyticsEvent(EVENT_FINISH_ORDER)

    /**
    * Оценка завершенного заказа
    *
    * @param isFeedbackExists Оценка уже существует (изменяется)
    * @param orderType Тип создания заказа
    * @param orderStatus Статус заказа
    * @param orderUserRole Роль пользователя в заказе
    * @param orderRating Оценка заказа
    * @param hasReview Есть отзыв
    */
    data class OrderRatingEvent(
        val isFeedbackExists: Boolean,
        val orderType: OrderType,
        val orderStatus: OrderStatus,
        val orderUserRole: OrderUserRole,
        val orderRating: OrderRating,
        val hasReview: Boolean,
        override val parameters: Map<String, Any> = mapOf(
            "order_type" to orderType.eventName,
            "order_user_role" to orderUserRole.eventName,
            "order_status" to orderStatus.eventName,
            "order_rating" to orderRating.eventName,
            "order_review" to hasReview.toString()
        )
    ) : OrderAnalyticsEvent(if (isFeedbackExists) EVENT_EDIT_ORDER_RATING else EVENT_ADD_ORDER_RATING)

    // Тип создания заказа
    enum class OrderType(val eventName: String) {
        /**
         * The eventName strings are the values that get reported, so an enum constant can be
         * renamed but changing its string alters the reported data.
         */
        INCOMING("incoming_order"),
        OUTGOING("outgoing_order"),
        MARKETPLACE("marketplace")
    }

    // Формат нового заказа
    enum class OrderMembers(val eventName: String) {
        ONLINE("online_order"),
        OFFLINE("offline_order"),
        MIX("mix_order")
    }

    // Статус заказа
    enum class OrderStatus(val eventName: String) {
        NEW("order_new"),
        RESPONSE("order_response"),
        NEGOTIATION("order_negotiation"),
        PROGRESS("order_in_progress"),
        CLOSING("order_closing"),
        COMPLETED("order_completed"),
        REJECTED("order_rejected")
    }

    // Роль пользователя в заказе
    enum class OrderUserRole(val eventName: String) {
        CUSTOMER("customer"),
        CONTRACTOR("contractor")
    }

    // Оценка заказа
    enum class OrderRating(val eventName: String) {
        /**
         * Each rating becomes its own string value, not a number, so RATE_4 is reported as
         * "rate_4".
         */
        RATE_1("rate_1"),
        RATE_2("rate_2"),
        RATE_3("rate_3"),
        RATE_4("rate_4"),
        RATE_5("rate_5")
    }

    // Заполненные поля при создании заказа
    enum class OrderAdditionalFields(val eventName: String) {
        PRICE("price"),
        ADDRESS("order_address"),
        DATE_START("order_date_start"),
        FILE("order_file"),
        FACT_LABOR("order_fact_labor_costs"),
        FAVORITE("favorite_order"),
        RESPONSIBLE("order_responsible");

        /**
         * This returns a one-entry map meant for the fields argument, and several can be joined
         * with plus. For example, PRICE.setEventValue("100") gives {"price" to "100"}.
         */
        fun setEventValue(value: String) = mapOf(eventName to value)

        fun setEventValue(value: AnalyticEventValue) = mapOf(eventName to value.eventValue)
    }
}

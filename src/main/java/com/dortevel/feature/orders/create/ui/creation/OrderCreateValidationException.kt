/*
 * Sealed set of exceptions, each marking one failed check on the order form, so a when over them
 * can be exhaustive.
 */
package com.dortevel.feature.orders.create.ui.creation

sealed class OrderCreateValidationException: Exception() {
    class OrderTitleRequired: OrderCreateValidationException()
    class OrderFileIsLoading: OrderCreateValidationException()
    class OrderSignatoryRequired: OrderCreateValidationException()
    class OrderContractorRequired: OrderCreateValidationException()
    class OrderDeadlineRequired: OrderCreateValidationException()
    class OrderMeasurementUnitRequired: OrderCreateValidationException()
    class OrderDeadlineMustBeAfterThanDateStart: OrderCreateValidationException()
}

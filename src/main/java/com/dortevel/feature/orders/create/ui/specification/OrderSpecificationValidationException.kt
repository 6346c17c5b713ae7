package com.dortevel.feature.orders.create.ui.specification

/**
 * Sealed, so a when over these subclasses can be exhaustive without else. Subclasses carry no
 * message or data, so the broken rule is known only from the type. A zero price and a missing
 * price are separate cases.
 */
sealed class OrderSpecificationValidationException : Exception() {

	/**
	 * если название не заполнено
	 */
	class SpecificationTitleRequired : OrderSpecificationValidationException()

	/**
	 * если срок исполнения не заполнен
	 */
	class SpecificationDeadlineRequired : OrderSpecificationValidationException()

	/**
	 * если НДС не выбран
	 */
	class SpecificationTaxRequired : OrderSpecificationValidationException()

	/**
	 * если дата "с" не заполнена
	 */
	class SpecificationStartRequired : OrderSpecificationValidationException()

	/**
	 * если единица измерения не выбрана
	 */
	class SpecificationMeasurementUnitRequired : OrderSpecificationValidationException()

	/**
	 * если валюта не выбрана
	 */
	class SpecificationCurrencyRequired : OrderSpecificationValidationException()

	/**
	 * если срок исполнения раньше даты "с"
	 */
	class SpecificationDeadlineMustBeAfterThanDateStart : OrderSpecificationValidationException()

	/**
	 * если файлы ещё загружаются
	 */
	class FileIsLoading : OrderSpecificationValidationException()

	/**
	 * если цена задания = 0
	 */
	class OrderPriceCanNotBeZero : OrderSpecificationValidationException()

	/**
	 * если цена задания не задана
	 */
	class OrderPriceCanNotBeNull : OrderSpecificationValidationException()
}

/*
 * Turns a timestamp in epoch milliseconds into a relative phrase, such as minutes ago or in some
 * days, using message keys looked up in a TimeAgoMessages bundle. The entry point measures the
 * whole minutes between now and the timestamp, positive for the past and negative for the future.
 * It then asks the Periods enum for the first band whose predicate accepts that distance. The
 * chosen band's property key, plus a count derived from the distance for the X bands, selects and
 * fills the message. No state is kept between calls, and each call reads the clock once.
 */
package com.dortevel.utils

import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import kotlin.math.roundToLong

/**
 * The private constructor leaves the companion object as the only way in, so the class is never
 * instantiated.
 */
class TimeAgo private constructor() {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun using(time: Long, resources: TimeAgoMessages = TimeAgoMessages.Builder().defaultLocale().build()): String {
            val timeText = buildTimeagoText(resources, getTimeDistanceInMinutes(time))
            return timeText.toString()
        }

        private fun buildTimeagoText(resources: TimeAgoMessages, dim: Long): StringBuilder {
            val returnValue = StringBuilder()
            // Takes the first band in declaration order that accepts the distance; when none does,
            // the builder stays empty and the caller gets an empty string.
            val period = Periods.findByDistanceMinutes(dim)
            if (period != null) {
                val periodKey = period.propertyKey
                // Past bands divide the distance with Long integer division before rounding, so
                // the rounding never changes the count: 150 minutes gives 150 / 60 = 2 hours,
                // while 100 minutes gives 1, which switches to the singular about-an-hour key.
                // Future bands divide by a Float instead, round to the nearest whole number and
                // take the absolute value. Bands without a count, such as NOW, ONE_DAY_PAST or
                // ABOUT_A_YEAR_FUTURE, reach the else branch and use the key alone.
                when (period) {

                    // Minutes past
                    TimeAgo.Periods.SOME_MINUTES_PAST,
                    TimeAgo.Periods.X_MINUTES_PAST -> returnValue.append(resources.getPropertyValue(periodKey, dim))
                    // Hours past
                    TimeAgo.Periods.X_HOURS_PAST -> returnValue.append(
                        handlePeriodKeyAsPlural(
                            resources, "ml.timeago.aboutanhour.past",
                            periodKey, (dim / 60).toDouble().roundToLong().toInt()
                        )
                    )
                    // Days past
                    TimeAgo.Periods.X_DAYS_PAST -> returnValue.append(
                        handlePeriodKeyAsPlural(
                            resources, "ml.timeago.oneday.past", periodKey,
                            (dim / 1440).toDouble().roundToLong().toInt()
                        )
                    )
                    // Months past
                    TimeAgo.Periods.X_MONTHS_PAST -> returnValue.append(
                        handlePeriodKeyAsPlural(
                            resources, "ml.timeago.aboutamonth.past",
                            periodKey, (dim / 43200).toDouble().roundToLong().toInt()
                        )
                    )
                    // Year past
                    TimeAgo.Periods.X_YEARS_PAST -> returnValue.append(
                        resources.getPropertyValue(
                            periodKey,
                            ((dim / 525600).toDouble().roundToLong())
                        )
                    )
                    // Minutes future
                    TimeAgo.Periods.X_MINUTES_FUTURE -> returnValue.append(resources.getPropertyValue(periodKey, Math.abs(dim.toFloat())))
                    // Hours future
                    TimeAgo.Periods.X_HOURS_FUTURE -> {
                        // Rounding can reach 24 near the band's lower bound: -1439 / 60 is about
                        // -23.98, which rounds to -24 and gives 24, so the one-day message
                        // replaces 24 hours.
                        val hours = Math.abs((dim / 60.0f).roundToLong()).toInt()
                        returnValue.append(
                            if (hours == 24)
                                resources.getPropertyValue("ml.timeago.oneday.future")
                            else
                                handlePeriodKeyAsPlural(
                                    resources, "ml.timeago.aboutanhour.future",
                                    periodKey, hours
                                )
                        )
                    }
                    // Days future
                    TimeAgo.Periods.X_DAYS_FUTURE -> {
                        // For -3000 minutes, -3000 / 1440 is about -2.08, which rounds to -2, so 2
                        // days is passed to the plural key.
                        val days = Math.abs((dim / 1440.0f).roundToLong()).toInt()
                        returnValue.append(
                            handlePeriodKeyAsPlural(
                                resources, "ml.timeago.oneday.future", periodKey, days
                            )
                        )
                    }
                    // Months future
                    TimeAgo.Periods.X_MONTHS_FUTURE -> {
                        // Near the band's lower bound the month count can round to 12: -520000 /
                        // 43200 is about -12.04, which gives 12 and shows the about-a-year message
                        // instead.
                        val months = Math.abs((dim / 43200.0f).roundToLong()).toInt()
                        returnValue.append(
                            if (months == 12)
                                resources.getPropertyValue("ml.timeago.aboutayear.future")
                            else
                                handlePeriodKeyAsPlural(
                                    resources, "ml.timeago.aboutamonth.future",
                                    periodKey, months
                                )
                        )
                    }
                    // Year future
                    Periods.X_YEARS_FUTURE -> returnValue.append(resources.getPropertyValue(periodKey, Math.abs((dim / 525600.0f).roundToLong())))
                    else -> returnValue.append(resources.getPropertyValue(periodKey))
                }
            }
            return returnValue
        }

        /**
         * Uses the first key when the count is exactly 1 and otherwise formats the second key with
         * the count, so callers pass the singular message first and their band's own key second.
         */
        private fun handlePeriodKeyAsPlural(resources: TimeAgoMessages, periodKey: String, pluralKey: String, value: Int): String =
            if (value == 1) resources.getPropertyValue(periodKey)
            else resources
                .getPropertyValue(pluralKey, value)

        private fun getTimeDistanceInMinutes(time: Long): Long {
            // Positive when the timestamp lies in the past, and negative when it lies ahead of the
            // clock.
            val timeDistance = System.currentTimeMillis() - time
            // Long division truncates toward zero before the conversion, so the rounding changes
            // nothing: 119999 ms gives 1 minute, and -59999 ms gives 0, which matches NOW.
            return (timeDistance / 1000 / 60).toDouble().roundToLong()
        }
    }

    /**
     * Each band pairs a message key with a distance test; findByDistanceMinutes checks them in
     * declaration order, so an earlier band wins if two tests accept the same value.
     */
    enum class Periods (val propertyKey: String, private val predicate: DistancePredicate) {

        NOW ("ml.timeago.now", object : DistancePredicate {
            // Accepts only a distance of exactly zero.
            override fun validateDistanceMinutes(distance: Long) = 0L <= distance && distance <= 0L
        }),

        ONE_MINUTE_PAST ("ml.timeago.oneminute.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance == 1L
        }),

        SOME_MINUTES_PAST ("ml.timeago.someminutes.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 2L <= distance && distance < 5L
        }),

        X_MINUTES_PAST ("ml.timeago.xminutes.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 5L <= distance && distance < 45L
        }),

        ABOUT_AN_HOUR_PAST ("ml.timeago.aboutanhour.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 45L <= distance && distance < 90L
        }),

        X_HOURS_PAST ("ml.timeago.xhours.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 90L <= distance && distance < 1440L
        }),

        ONE_DAY_PAST ("ml.timeago.oneday.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 1440L <= distance && distance < 2520L
        }),

        X_DAYS_PAST ("ml.timeago.xdays.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 2520L <= distance && distance < 43200L
        }),

        ABOUT_A_MONTH_PAST ("ml.timeago.aboutamonth.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 43200L <= distance && distance < 86400L
        }),

        X_MONTHS_PAST ("ml.timeago.xmonths.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 86400L <= distance && distance < 525600L
        }),

        ABOUT_A_YEAR_PAST ("ml.timeago.aboutayear.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 525600L <= distance && distance < 655200L
        }),

        OVER_A_YEAR_PAST ("ml.timeago.overayear.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 655200L <= distance && distance < 914400L
        }),

        ALMOST_TWO_YEARS_PAST ("ml.timeago.almosttwoyears.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = 914400L <= distance && distance < 1051200L
        }),

        X_YEARS_PAST ("ml.timeago.xyears.past", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) : Boolean {
                // Integer division counts only whole 525600-minute years, so this accepts
                // distances of 1051200 and above, which is where ALMOST_TWO_YEARS_PAST stops.
                val year = (distance / 525600).toDouble().roundToLong()
                return year > 1
            }
        }),

        ONE_MINUTE_FUTURE ("ml.timeago.oneminute.future", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance.toInt() == -1
        }),

        X_MINUTES_FUTURE ("ml.timeago.xminutes.future", object : DistancePredicate {
            // Future bands use inclusive bounds on both ends, mirroring the half-open past ranges:
            // -2 through -44 here matches 2 through 44 for X_MINUTES_PAST.
            override fun validateDistanceMinutes(distance: Long) = distance <= -2L && distance >= -44L
        }),

        ABOUT_AN_HOUR_FUTURE ("ml.timeago.aboutanhour.future", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance <= -45L && distance >= -89L
        }),

        X_HOURS_FUTURE ("ml.timeago.xhours.future", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance <= -90L && distance >= -1439L
        }),

        ONE_DAY_FUTURE("ml.timeago.oneday.future", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance <= -1440L && distance >= -2519L
        }),

        X_DAYS_FUTURE("ml.timeago.xdays.future", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance <= -2520L && distance >= -43199L
        }),

        ABOUT_A_MONTH_FUTURE("ml.timeago.aboutamonth.future", object : DistancePredicate {
            override fun validateDistanceMinutes(distance: Long) = distance <= -43200L && distance >= -86399L
        }),

        X_MONTHS_FUTURE("ml.timeago.xmonths.future",
            object : DistancePredicate {
                override fun validateDistanceMinutes(distance: Long) = distance <= -86400L && distance >= -525599L
            }),

        ABOUT_A_YEAR_FUTURE("ml.timeago.aboutayear.future",
            object : DistancePredicate {
                override fun validateDistanceMinutes(distance: Long) = distance <= -525600L && distance >= -655199L
            }),

        OVER_A_YEAR_FUTURE("ml.timeago.overayear.future",
            object : DistancePredicate {
                override fun validateDistanceMinutes(distance: Long) = distance <= -655200L && distance >= -914399L
            }),

        ALMOST_TWO_YEARS_FUTURE("ml.timeago.almosttwoyears.future",
            object : DistancePredicate {
                override fun validateDistanceMinutes(distance: Long) = distance <= -914400L && distance >= -1051199L
            }),

        X_YEARS_FUTURE("ml.timeago.xyears.future",
            object : DistancePredicate {
                override fun validateDistanceMinutes(distance: Long) : Boolean {
                    // Division truncates toward zero, so year is below -1 only from -1051200
                    // minutes down.
                    val year = (distance / 525600).toDouble().roundToLong()
                    return year < -1L
                }
            });

        companion object {
            fun findByDistanceMinutes(distanceMinutes: Long): Periods? {
                // values() returns the bands in declaration order, so past bands are tested before
                // future ones.
                for (period in values()) {
                    if (period.predicate.validateDistanceMinutes(distanceMinutes))
                        return period
                }
                return null
            }
        }
    }

    /**
     * One test per band, implemented by the anonymous objects passed to each Periods constant.
     */
    private interface DistancePredicate {
        fun validateDistanceMinutes(distance: Long): Boolean
    }
}

/*
 * Maps five order ratings, from worst to best, onto scores 1 to 5.
 */
package com.dortevel.android.domain.entities.orders

enum class OrderAssessmentType(val assessment: Int) {
    VERY_BAD(1),
    BAD(2),
    NOT_BAD(3),
    GOOD(4),
    VERY_GOOD(5);
}

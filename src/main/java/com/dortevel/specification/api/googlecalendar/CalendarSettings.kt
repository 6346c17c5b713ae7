/*
 * Holds two calendar switches: whether the widget is hidden and whether sync is on.
 */
package com.dortevel.specification.api.googlecalendar

interface CalendarSettings {
    var hideWidget: Boolean
    var syncEnabled: Boolean
}

/*
 * Domain exception subtype for a missing item; it carries no data.
 */
package com.dortevel.android.domain.exception

class NotFoundException : AppException()

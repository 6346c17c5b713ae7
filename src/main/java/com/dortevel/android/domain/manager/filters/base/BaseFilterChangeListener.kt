package com.dortevel.android.domain.manager.filters.base

/**
 * Common parent of the filter change listeners. Each filter manager's own listener interface adds
 * the callbacks for its criteria.
 */
interface BaseFilterChangeListener

package com.dortevel.components.widget

/**
 * A relation already added, shown by its title; onRemove takes it away again.
 */
class Selected(
    val title: String,
    val onRemove: () -> Unit
)

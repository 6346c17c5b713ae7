/*
 * Bundles a type's name, its chooser title and two click callbacks.
 */
package com.dortevel.components.widget

class Type(
    val typeName: String,
    val chooseTitle: String,
    val onTypeClick: () -> Unit,
    val onClick: () -> Unit
)

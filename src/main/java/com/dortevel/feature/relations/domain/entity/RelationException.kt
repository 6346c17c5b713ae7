/*
 * A sealed exception family with two cases, so a when over it can be exhaustive.
 */
package com.dortevel.feature.relations.domain.entity

sealed class RelationException : Exception() {
    class RelationKindRequired : RelationException()
    class RelationIdRequired : RelationException()
}

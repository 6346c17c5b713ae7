/*
 * Groups tag rule failures under one sealed type, so a when over TagException covers exactly its
 * three nested subclasses, each with a non-null message.
 */
package com.dortevel.feature.tags.domain.entity

sealed class TagException private constructor(override val message: String) : Exception(message) {

    class TagAlreadyExistsException(message: String) : TagException(message)

    class EntityAlreadyHasTagException(message: String) : TagException(message)

    class EntityTypeNotAllowedException(message: String) : TagException(message)
}

/*
 * Registers one failure handler with ktor's call validator: it keeps only client request
 * exceptions, reads a 409 body as a ResponseException and throws the domain exception that its
 * code selects.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.data.io.response.ResponseException
import com.dortevel.feature.tags.data.io.response.ResponseException.ExceptionCode
import com.dortevel.feature.tags.domain.entity.TagException
import com.dortevel.feature.tags.domain.entity.TagException.EntityAlreadyHasTagException
import com.dortevel.feature.tags.domain.entity.TagException.EntityTypeNotAllowedException
import com.dortevel.feature.tags.domain.entity.TagException.TagAlreadyExistsException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.typeInfo

/**
 * Maps 409 Conflict error responses to typed [TagException] instances.
 *
 * Other errors, including 401s, are passed through unchanged.
 */
internal object ResponseValidationConfigurer : (HttpCallValidator.Config) -> Unit {

    override fun invoke(config: HttpCallValidator.Config) {
        config.handleResponseExceptionWithRequest { cause, _ ->
            val exception = cause as? ClientRequestException ?: return@handleResponseExceptionWithRequest
            // Only 4xx failures are ClientRequestException, so network errors and 5xx server
            // failures return on this line.
            val response = exception.response

            if (response.status == HttpStatusCode.Unauthorized) return@handleResponseExceptionWithRequest
            if (response.status != HttpStatusCode.Conflict) return@handleResponseExceptionWithRequest

            // The error code and details come from the server's JSON body, so a 409 whose code is
            // TAG_ALREADY_EXISTS becomes TagAlreadyExistsException(details).
            val error = response.call.bodyNullable(typeInfo<ResponseException>()) as ResponseException
            // Throwing inside the handler gives the caller the domain exception in place of ktor's
            // one.
            when (error.code) {
                ExceptionCode.TAG_ALREADY_EXISTS -> throw TagAlreadyExistsException(error.details)
                ExceptionCode.ENTITY_ALREADY_HAS_TAG -> throw EntityAlreadyHasTagException(error.details)
                ExceptionCode.ENTITY_TYPE_NOT_ALLOWED -> throw EntityTypeNotAllowedException(error.details)
            }
        }
    }
}

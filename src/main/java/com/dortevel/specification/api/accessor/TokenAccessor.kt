/*
 * Lets callers read and replace the stored access and refresh tokens.
 */
package com.dortevel.specification.api.accessor

interface TokenAccessor {

    var accessToken: String?

    var refreshToken: String?
}

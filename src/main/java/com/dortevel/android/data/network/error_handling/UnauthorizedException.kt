package com.dortevel.android.data.network.error_handling

/**
 * Ошибка попытки авторизации
 */
class UnauthorizedException : Exception()

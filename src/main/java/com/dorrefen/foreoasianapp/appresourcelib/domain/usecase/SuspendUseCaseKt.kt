/*
 * Lets use cases with a Unit parameter be called with empty parentheses by passing Unit through.
 */
@file:JvmName("SuspendUseCaseKt")

package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

/**
 * 无参用例的调用方式
 */
suspend operator fun <R> SuspendUseCase<Unit, R>.invoke(): R? {
    return this(Unit)
}

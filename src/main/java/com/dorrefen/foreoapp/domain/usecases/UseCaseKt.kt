/*
 * Lets use cases whose params type is Unit be called with empty parentheses.
 */
@file:JvmName("UseCaseKt")

package com.dorrefen.foreoapp.domain.usecases

operator fun <R> UseCase<Unit, R>.invoke(): R = invoke(Unit)

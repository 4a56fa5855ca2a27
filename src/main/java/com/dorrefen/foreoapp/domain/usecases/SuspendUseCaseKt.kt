@file:JvmName("SuspendUseCaseKt")

package com.dorrefen.foreoapp.domain.usecases

/**
 * A [SuspendUseCase] with no [Void] parameters.
 */
suspend operator fun <R> SuspendUseCase<Unit, R>.invoke(): R = invoke(Unit)

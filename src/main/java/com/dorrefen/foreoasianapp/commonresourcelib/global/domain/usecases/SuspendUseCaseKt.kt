/*
 * Lets a Unit-parameter suspend use case be called with no argument.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

suspend operator fun <R> SuspendUseCase<Unit, R>.invoke(): R = invoke(Unit)

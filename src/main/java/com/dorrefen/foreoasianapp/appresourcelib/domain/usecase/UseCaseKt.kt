/*
 * Lets a UseCase that takes Unit be called with no arguments.
 */
@file:JvmName("UseCaseKt")

package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import kotlin.Unit

operator fun <R> UseCase<Unit, R>.invoke(): R = invoke(Unit)

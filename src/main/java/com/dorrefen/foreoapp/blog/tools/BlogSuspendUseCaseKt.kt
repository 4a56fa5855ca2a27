/*
 * Lets a use case whose params type is Unit be called with no arguments.
 */
@file:JvmName("BlogSuspendUseCaseKt")

package com.dorrefen.foreoapp.blog.tools

suspend operator fun <R> BlogSuspendUseCase<Unit, R>.invoke(): R = invoke(Unit)

/*
 * Lets a Unit-parameter use case be invoked without passing Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

operator fun <R> UseCase<Unit, R>.invoke(): R = invoke(Unit)

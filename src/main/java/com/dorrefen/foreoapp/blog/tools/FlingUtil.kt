package com.dorrefen.foreoapp.blog.tools

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.exp
import kotlin.math.ln

/**
 * How far a fling travels at a velocity, and the velocity that travels a distance, by the
 * deceleration curve that Android's scrollers use.
 */
object FlingUtil {
    private const val INFLEXION = 0.35
    private val DECELERATION_RATE = ln(0.78) / ln(0.9)

    private fun deceleration(context: Context): Double {
        val ppi = context.resources.displayMetrics.density * 160.0
        return 9.80665 * 39.37 * ppi * 0.84 * ViewConfiguration.getScrollFriction()
    }

    fun getDistanceByVelocity(context: Context, velocity: Int): Double {
        val decel = deceleration(context)
        val l = ln(INFLEXION * Math.abs(velocity) / decel)
        return decel * exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l)
    }

    fun getVelocityByDistance(context: Context, distance: Double): Int {
        val decel = deceleration(context)
        val l = ln(distance / decel) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE
        return (exp(l) * decel / INFLEXION).toInt()
    }
}

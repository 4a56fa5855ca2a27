/*
 * A FrameLayout that inflates a panel of four gear tiles (warm, hot, cool and cold). The tiles
 * behave like a radio group that can also be cleared. The selection lives only in each tile's
 * isSelected flag. A click on a tile selects it and clears the others, while a click on the tile
 * that is already selected clears all four. Every change is reported through callBack as a GEARS_
 * constant, and currentGears reads the flags back. setOptionalSettings reveals the heating and
 * cooling sections and recenters a tile when only one section is shown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R

class TemperatureSelectView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    
    /**
     * The GEARS_ codes are what callBack receives and what currentGears returns. HOT_SETTING and
     * COOL_SETTING are inputs only for setOptionalSettings, and their values 0 and 1 overlap
     * GEARS_CLOSE and GEARS_WARM, so the two sets must not be mixed.
     */
    companion object {
        const val GEARS_CLOSE = 0
        const val GEARS_WARM = 1
        const val GEARS_HOT = 2
        const val GEARS_COOL = 3
        const val GEARS_COLD = 4

        const val HOT_SETTING = 0
        const val COOL_SETTING = 1
    }

    /**
     * With a null callBack, clicks still update the selection silently. The callback is not
     * invoked by init or by setOptionalSettings.
     */
    var callBack : ((Int) -> Unit)? = null

    init {
        // The layout is attached to this view, so the findViewById calls below search the inflated
        // tiles.
        LayoutInflater.from(context).inflate(R.layout.layout_temperature_select_view,this, true)
        findViewById<ConstraintLayout>(R.id.cl_warm).setOnClickListener { 
            // Example: tapping warm while warm is selected clears all four tiles and reports
            // GEARS_CLOSE (0). Tapping warm while cold is selected moves the selection and reports
            // GEARS_WARM (1).
            if(findViewById<ConstraintLayout>(R.id.cl_warm).isSelected) closeSettings()
            else {
                findViewById<ConstraintLayout>(R.id.cl_warm).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_hot).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_cool).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_cold).isSelected = false
                callBack?.invoke(GEARS_WARM)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_hot).setOnClickListener {
            if(findViewById<ConstraintLayout>(R.id.cl_hot).isSelected) closeSettings()
            else {
                findViewById<ConstraintLayout>(R.id.cl_warm).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_hot).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_cool).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_cold).isSelected = false
                callBack?.invoke(GEARS_HOT)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_cool).setOnClickListener {
            if(findViewById<ConstraintLayout>(R.id.cl_cool).isSelected) closeSettings()
            else {
                findViewById<ConstraintLayout>(R.id.cl_warm).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_hot).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_cool).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_cold).isSelected = false
                callBack?.invoke(GEARS_COOL)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_cold).setOnClickListener {
            if(findViewById<ConstraintLayout>(R.id.cl_cold).isSelected) closeSettings()
            else {
                findViewById<ConstraintLayout>(R.id.cl_warm).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_hot).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_cool).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_cold).isSelected = true
                callBack?.invoke(GEARS_COLD)
            }
        }
    }

    /**
     * Clicks keep at most one tile selected, so the first match is the only one. No selection
     * yields GEARS_CLOSE.
     */
    val currentGears: Int 
        get() {
            if(findViewById<ConstraintLayout>(R.id.cl_warm).isSelected) return GEARS_WARM
            else if(findViewById<ConstraintLayout>(R.id.cl_hot).isSelected) return GEARS_HOT
            else if(findViewById<ConstraintLayout>(R.id.cl_cool).isSelected) return GEARS_COOL
            else if(findViewById<ConstraintLayout>(R.id.cl_cold).isSelected) return GEARS_COLD
            else return GEARS_CLOSE
        }
    
    /**
     * This path is reached only by tapping the tile that is already selected.
     */
    private fun closeSettings() {
        findViewById<ConstraintLayout>(R.id.cl_warm).isSelected = false
        findViewById<ConstraintLayout>(R.id.cl_hot).isSelected = false
        findViewById<ConstraintLayout>(R.id.cl_cool).isSelected = false
        findViewById<ConstraintLayout>(R.id.cl_cold).isSelected = false
        callBack?.invoke(GEARS_CLOSE)
    }

    /**
     * The sections are only ever made visible here, never hidden again, and unknown values are
     * ignored. Repeated calls accumulate.
     */
    fun setOptionalSettings(vararg temperatureSettings: Int) {
        temperatureSettings.forEach { 
            when(it) {
                HOT_SETTING -> findViewById<ConstraintLayout>(R.id.cl_heating).visibility = View.VISIBLE
                COOL_SETTING -> findViewById<ConstraintLayout>(R.id.cl_refrigeration).visibility = View.VISIBLE
            }
        }
        // Example: calling setOptionalSettings(COOL_SETTING) with heating still GONE centers the
        // cool tile with a bias of 0.5. A heating section that is INVISIBLE matches neither
        // branch.
        if(findViewById<ConstraintLayout>(R.id.cl_refrigeration).visibility == View.VISIBLE && findViewById<ConstraintLayout>(R.id.cl_heating).visibility == View.GONE) {
            val coolGearLP = findViewById<ConstraintLayout>(R.id.cl_cool).layoutParams as ConstraintLayout.LayoutParams
            coolGearLP.horizontalBias = 0.5f
            // The params are reassigned so that the new bias triggers a relayout.
            findViewById<ConstraintLayout>(R.id.cl_cool).layoutParams = coolGearLP
        }
        else if(findViewById<ConstraintLayout>(R.id.cl_heating).visibility == View.VISIBLE && findViewById<ConstraintLayout>(R.id.cl_refrigeration).visibility == View.GONE) {
            val warmGearLP = findViewById<ConstraintLayout>(R.id.cl_warm).layoutParams as ConstraintLayout.LayoutParams
            warmGearLP.horizontalBias = 0.5f
            findViewById<ConstraintLayout>(R.id.cl_warm).layoutParams = warmGearLP
        }
    }
}

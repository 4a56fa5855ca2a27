/*
 * Carries the three navigation arguments of the sample-plan screen and converts them to and from a
 * Bundle or a SavedStateHandle. All four conversions use the same string keys, so a value written
 * by one side is read back by the other. A missing key falls back to the constructor default: null
 * for both strings and -1 for the theme index.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.sample

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults here match the fallbacks in fromBundle and fromSavedStateHandle.
 */
data class PlanSampleFragmentArgs(
    val productPlanId: String? = null,
    val useType: String? = null,
    val themeStyleIndex: Int = -1
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productPlanId", this.productPlanId)
        result.putString("useType", this.useType)
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productPlanId"] = this.productPlanId
        result["useType"] = this.useType
        result["themeStyleIndex"] = this.themeStyleIndex
        return result
    }

    companion object {

        /**
         * Used by the navArgs delegate to build the args from the fragment arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanSampleFragmentArgs {
            bundle.classLoader = PlanSampleFragmentArgs::class.java.classLoader
            val __productPlanId : String?
            if (bundle.containsKey("productPlanId")) {
                // A present key can still map to null, which is kept.
                __productPlanId = bundle.getString("productPlanId")
            } else {
                __productPlanId = null
            }
            val __useType : String?
            if (bundle.containsKey("useType")) {
                __useType = bundle.getString("useType")
            } else {
                __useType = null
            }
            val __themeStyleIndex : Int
            // Missing key gives -1, for example a Bundle with only productPlanId yields
            // themeStyleIndex -1.
            if (bundle.containsKey("themeStyleIndex")) {
                __themeStyleIndex = bundle.getInt("themeStyleIndex")
            } else {
                __themeStyleIndex = -1
            }
            return PlanSampleFragmentArgs(__productPlanId, __useType, __themeStyleIndex)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanSampleFragmentArgs {
            val __productPlanId : String?
            if (savedStateHandle.contains("productPlanId")) {
                __productPlanId = savedStateHandle["productPlanId"]
            } else {
                __productPlanId = null
            }
            val __useType : String?
            if (savedStateHandle.contains("useType")) {
                __useType = savedStateHandle["useType"]
            } else {
                __useType = null
            }
            // Nullable local so the stored null can be detected; after the throw it is passed on
            // as a non-null Int.
            val __themeStyleIndex : Int?
            if (savedStateHandle.contains("themeStyleIndex")) {
                __themeStyleIndex = savedStateHandle["themeStyleIndex"]
                if (__themeStyleIndex == null) {
                    // For example, a handle holding "themeStyleIndex" mapped to null fails here
                    // instead of defaulting to -1.
                    throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
                }
            } else {
                __themeStyleIndex = -1
            }
            return PlanSampleFragmentArgs(__productPlanId, __useType, __themeStyleIndex)
        }
    }
}

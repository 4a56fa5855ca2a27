/*
 * Builds the navigation actions that leave the how-to-use picture screen. One action goes to the
 * PDF screen and carries data and function_name_key. The other goes to the web view with no
 * arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalHowToUsePicFragmentDirections private constructor() {
  private data class ActionHowtousepicfragmentToHowtousePdffragment(
    val data: String?,
    val functionNameKey: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_howtousepicfragment_to_howtouse_pdffragment

    /**
     * A fresh Bundle is built on each read, and both keys are always written, so a null value
     * still appears as a present key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.data)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  companion object {
    fun actionHowtousepicfragmentToHowtousePdffragment(data: String?,
        functionNameKey: String?): NavDirections =
        ActionHowtousepicfragmentToHowtousePdffragment(data, functionNameKey)

    fun actionHowtousepicfragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_howtousepicfragment_to_webViewFragment)
  }
}

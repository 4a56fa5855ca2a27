/*
 * Hides BaseMenuActivity's shared base control and does nothing while that control is null.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity

private fun hideBaseControl() {
    BaseMenuActivity.baseControl?.hide()
}

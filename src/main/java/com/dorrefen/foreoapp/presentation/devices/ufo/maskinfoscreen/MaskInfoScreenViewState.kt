/*
 * The three states of the mask info screen: loading, failed, or showing a loaded mask price.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import com.dorrefen.common.model.MaskPrice

sealed class MaskInfoScreenViewState {
	object Loading : MaskInfoScreenViewState()
	object Error : MaskInfoScreenViewState()
	data class Content(val maskPrice: MaskPrice) : MaskInfoScreenViewState()
}

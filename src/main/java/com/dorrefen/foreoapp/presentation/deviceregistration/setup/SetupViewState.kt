/*
 * Models the setup screen's three display states: loading, content holding a SetupResult, or
 * error.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import com.dorrefen.common.model.SetupResult

sealed class SetupViewState {
  object Loading : SetupViewState()
  data class Content(val setups: SetupResult) : SetupViewState()
  object Error : SetupViewState()
}

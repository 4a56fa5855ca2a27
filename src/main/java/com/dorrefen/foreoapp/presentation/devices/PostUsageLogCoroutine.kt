/*
 * Uploads the usage logs stored in the view model's content repository, and clears them only after
 * the server reports success.
 */
package com.dorrefen.foreoapp.presentation.devices

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.foreoapp.domain.usecases.PostUsageLogUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PostUsageLogCoroutine(val viewModel: AllDevicesViewModel) {
	suspend fun run() {
		val repository = viewModel.contentRepository

		val list = repository.getLogList()

		viewModel.viewModelScope.launch(Dispatchers.Main) {
		}

		// Nothing stored yet, nothing to send
		if (list.isEmpty()) {
			return
		}

		viewModel.postUsageLogUseCase(PostUsageLogUseCase.Params(
			UsageLogBean(logList = list.toMutableList())
		)).also { result ->
			if (result is Result.Success && result.data.success) {
				repository.deleteAllUsageLog()
			}
		}
	}
}

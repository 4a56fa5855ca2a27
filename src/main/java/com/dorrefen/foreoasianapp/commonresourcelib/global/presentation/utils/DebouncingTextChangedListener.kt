package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports the text once it has stayed unchanged for debouncePeriod; each change restarts the wait,
 * and nothing is reported after the lifecycle is destroyed.
 */
class DebouncingTextChangedListener(
    private val lifecycle: Lifecycle,
    private val debouncePeriod: Long,
    private val onDebouncingTextChange: (String) -> Unit
) : TextWatcher {

    private var debounceJob: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString() ?: ""
        debounceJob?.cancel()
        debounceJob = lifecycle.coroutineScope.launch {
            delay(debouncePeriod)
            onDebouncingTextChange(text)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

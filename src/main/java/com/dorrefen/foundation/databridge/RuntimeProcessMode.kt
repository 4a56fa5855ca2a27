/*
 * Two deployment modes: the main process only, or several persistent processes.
 */
package com.dorrefen.foundation.databridge

/**
 * 描述 Android 进程部署形态。
 */
public enum class RuntimeProcessMode {
    MAIN_PROCESS_ONLY,

    PERSISTENT_MULTI_PROCESS,
}

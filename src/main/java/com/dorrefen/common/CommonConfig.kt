package com.dorrefen.common

object CommonConfig {

    /**
     * Reading this before setCommonHelperHandler throws UninitializedPropertyAccessException.
     */
    lateinit var handle: CommonHelperHandler
    /**
     * Sets the handler that provides the configured values.
     *
     * @param handle handler providing ip, language code, user id and more
     *
     * */
    fun setCommonHelperHandler(handle: CommonHelperHandler) {
        this.handle = handle
    }
}

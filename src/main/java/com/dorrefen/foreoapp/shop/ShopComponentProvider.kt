package com.dorrefen.foreoapp.shop

/**
 * App中的 Application类，实现此接口
 * 或者关联此接口
 */
interface ShopComponentProvider {
    /**
     * The application must implement this; ShopBaseFragment casts the application context to it.
     */
    fun provideShopComponent(): ShopComponent
}

/*
 * Bridges the app-resource and language event interfaces to the app: texts and the language code
 * come from AppResourcePhilologyRepositoryFactory, mask field refresh is forwarded to
 * CommonLibConfig, and a home page refresh is pushed to both home screens.
 */
package com.dorrefen.foreoapp.presentation.base

import com.dorrefen.foreoapp.blog.fragment.BlogHomeFragment
import com.dorrefen.foreoapp.presentation.home.HomeFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventInterface
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.LanguageEventInterface

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppResourceEventImpl @Inject constructor(
    private val commonLibConfig: CommonLibConfig
) : AppResourceEventInterface, LanguageEventInterface {
    /**
     * Read from the factory on every access rather than stored, so a language change shows up on
     * the next read.
     */
    override val languageCode: String
        get() = AppResourcePhilologyRepositoryFactory.getLanguage()

    override fun getText(stringKey: String?): String {
        // A missing repository or text gives an empty string, never null.
        return stringKey?.let { AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getText(it) }?.toString() ?: ""
    }

    override fun getLatestGlobalMultiMaskFieldData() {
        commonLibConfig.getLatestGlobalMultiMaskFieldData()
    }

    override fun updateHomePageData() {
        // 刷新首页数据
        HomeFragment.updateHomePageData()
        // The app home is refreshed before the blog home, both through calls on the classes rather
        // than on instances.
        BlogHomeFragment.updateHomePageData()
    }
}

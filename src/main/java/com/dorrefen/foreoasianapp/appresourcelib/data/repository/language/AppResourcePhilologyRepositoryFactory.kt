/*
 * Keeps the app's current language code and hands Philology one shared MyPhilologyRepository.
 * Creating the factory builds that repository from getLanguage() and stores it in the companion,
 * so the static setLanguage can reload it later. Reads resolve in order: the in-memory code, then
 * the stored preference, then a default ("en" or the converted device locale, depending on the
 * method).
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository.language

import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import com.dorrefen.common.model.SelectLanguageEntity
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.LanguageCodeUseCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.jcminarro.philology.PhilologyRepository
import com.jcminarro.philology.PhilologyRepositoryFactory
import java.util.Locale
import javax.inject.Inject

class AppResourcePhilologyRepositoryFactory @Inject() constructor(private val languageCodeUseCase: LanguageCodeUseCase, private val context: Context) :
    PhilologyRepositoryFactory {
    companion object {
        const val UPDATE_PROJECT_UI_STRING_TIME = "UPDATE_PROJECT_UI_STRING_TIME"

        const val UPDATE_PROJECT_UI_STRING_VERSION = "UPDATE_PROJECT_UI_STRING_VERSION"

        /**
         * 选择的语言
         */
        const val SELECT_LANGUAGE_FLAG = "select_language_flag"

        /**
         * getUIString() 数据是否已经获取完成
         */
        var getUIStringDone: Boolean = false

        /**
         *  所有的多语言信息  ArrayList<SelectLanguageEntity>
         */
        var allLanguageList: MutableList<SelectLanguageEntity> = arrayListOf()

        /**
         * 当前选择的语言 code
         */
        private var langCode: String? = null

        /**
         * 获取 MyPhilologyRepository 对象
         */
        var myPhilologyRepository: MyPhilologyRepository? = null

        /**
         * 切换语言
         */
        private fun refreshLanguage(langcode: String) {
            myPhilologyRepository?.refresh(langcode)
        }

        /**
         * Order matters: langCode is set first so getLanguage and getAppLocale see it at once;
         * before any factory exists the refresh does nothing, but the code is still saved.
         */
        fun setLanguage(langCode: String) {
            this.langCode = langCode
            refreshLanguage(langCode)
            setLocalSelectedLanguage(langCode)
        }

        // Callers read these both as properties and as calls.
        @JvmName("getAllLanguageListCall")
        fun getAllLanguageList(): MutableList<SelectLanguageEntity> = allLanguageList

        /**
         * The property above already compiles to a JVM getter with this name, so the function
         * needs another one; the same holds for getAllLanguageList.
         */
        @JvmName("getMyPhilologyRepositoryCall")
        fun getMyPhilologyRepository(): MyPhilologyRepository? = myPhilologyRepository

        /**
         * Reading gives getLanguage(); assigning is setLanguage.
         */
        var language: String
            /**
             * Without these names the getter would clash with getLanguage() and the setter with
             * setLanguage(String) on the JVM.
             */
            @JvmName("languageValue") get() = getLanguage()
            @JvmName("setLanguageValue") set(value) {
                setLanguage(value)
            }

        val localeSelectedLanguage: String
            @JvmName("localeSelectedLanguageValue") get() = getLocaleSelectedLanguage()

        /**
         * 获取 当前使用的语言
         */
        fun getLanguage(): String {
            val language = PreferencesUtil.getString(SELECT_LANGUAGE_FLAG, "")
            // The in-memory code always wins; the stored value applies only while langCode is
            // null. E.g. stored "fr" with langCode null gives "fr"; nothing stored gives "en".
            return if (language.isNotBlank()) langCode ?: language else langCode ?: "en"
        }

        //取得多语言文件的名字
        fun getLocalUiStringFileName(langCode: String): String {
            // E.g. "fr" gives "ui_string_fr.json"; a blank code gives an empty name.
            return if (langCode.isNotBlank()) "ui_string_${langCode}.json" else ""
        }

        fun languageCodeConversion(locale: Locale): String {
            return when (locale.language) {
                "zh" -> {
                    val languageTag = locale.toLanguageTag()
                    //简体使用 zh，台湾使用 zh-hant-tw，其它繁体使用 tc
                    if (languageTag.contains("zh-CN", true) || languageTag.contains("zh-Hans", true)) {
                        return "zh"
                    } else if (languageTag.contains("zh-Hant-TW", true)) {
                        return "zh-hant-tw"
                    } else {
                        return "tc"
                    }
                }
                "pt-br", "pt-pt" -> {
                    return "pt"
                }
                else -> return locale.language
            }
        }

        /***
         * * 保存当前使用的 language code
         */
        fun setLocalSelectedLanguage(langCode: String) {
            // Every entry is updated, so only entries whose languageCode equals langCode stay
            // selected.
            allLanguageList.forEach { it.isSelect = it.languageCode == langCode }
            PreferencesUtil.saveValue(SELECT_LANGUAGE_FLAG, langCode)
        }

        fun getLocaleSelectedLanguage(): String {
            val language = PreferencesUtil.getString(SELECT_LANGUAGE_FLAG, "")
            // With no stored choice, the device's top preferred locale is converted instead.
            return if (TextUtils.isEmpty(language)) languageCodeConversion(getPhoneLocalLocale()) else language
        }

        fun getPhoneLocalLocale(): Locale {
            return LocaleList.getDefault()[0]
        }

        fun getPhoneCountry(): String {
            // A locale with no region, such as plain "en", yields "US".
            return getPhoneLocalLocale().country.ifEmpty { "US" }
        }

        /**
         * 当前使用的语言
         */
        fun getAppLocale(): Locale {
            val code = langCode ?: getLocaleSelectedLanguage()
            var locale: Locale? = null
            try {
                // A blank code, or any exception from the constructor, leads to the default FORMAT
                // locale below.
                locale = if (code.isNotBlank()) Locale(code) else null
            } catch (e: Exception) {
            }
            if (locale == null) {
                locale = Locale.getDefault(Locale.Category.FORMAT)
            }
            return locale

        }
    }

    init {
        // Each new factory replaces the shared repository, so companion refreshes act on the
        // latest instance.
        myPhilologyRepository = MyPhilologyRepository(
            context,
            getLanguage(),
            languageCodeUseCase
        )
    }

    override fun getPhilologyRepository(locale: Locale): PhilologyRepository? {
        // The locale argument is ignored; one shared repository serves every locale.
        return myPhilologyRepository
    }
}

/*
 * Builds the Philology repository for a locale and keeps the app's current language in shared
 * companion state. getPhilologyRepository prefers a code saved under SELECT_LANGUAGE_FLAG over the
 * given locale. It normalises the choice through initLocalLanguage and replaces the shared
 * MyPhilologyRepository. refreshLanguage later switches language on that shared instance, retrying
 * every five seconds until the instance exists and has a language. getLanguage reads mLocale and
 * falls back to en.
 */
package com.dorrefen.foreoapp.domain.repository.language

import android.content.Context
import com.dorrefen.common.model.SelectLanguageEntity
import com.dorrefen.foreoapp.domain.usecases.LangecodeUseCase
import com.jcminarro.philology.PhilologyRepository
import com.jcminarro.philology.PhilologyRepositoryFactory
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class DORREFENPhilologyRepositoryFactory @Inject constructor(private val langecodeUseCase: LangecodeUseCase,private val context: Context):
    PhilologyRepositoryFactory {
    companion object {
        var myPhilologyRepository: MyPhilologyRepository? = null

        val languageDatas: ArrayList<SelectLanguageEntity> = arrayListOf(
                SelectLanguageEntity("English", "en", false),
                SelectLanguageEntity("Portugu\u00eas", "pt", false),
                SelectLanguageEntity("Deutsch", "de", false),
                SelectLanguageEntity("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", false),
                SelectLanguageEntity("\u65e5\u672c\u8a9e", "ja", false),
                SelectLanguageEntity("\ud55c\uad6d\uc5b4", "ko", false),
                SelectLanguageEntity("Espa\u00f1ol", "es", false),
                SelectLanguageEntity("Fran\u00e7ais", "fr", false),
                SelectLanguageEntity("Italiano", "it", false),
                SelectLanguageEntity("Rom\u00e2n\u0103", "ro", false),
                SelectLanguageEntity("T\u00fcrk\u00e7e", "tr", false),
                SelectLanguageEntity("P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", false),
                SelectLanguageEntity("Polski", "pl", false)

        )
        var mLocale: Locale? = null

        /**
         * Keeps the locale only if its language code appears in languageDatas. Otherwise,
         * including for a null locale, mLocale becomes en. For example, Locale("pt") is kept and
         * Locale("zh") becomes en.
         */
        fun initLocalLanguage(locale: Locale?) {
            var matchedLanguage: SelectLanguageEntity? = null
            for (languageData in languageDatas) {
                if (locale?.language == languageData.languageCode) {
                    matchedLanguage = languageData
                    break
                }
            }
            if (matchedLanguage != null) {
                mLocale = locale
            } else {
                mLocale = Locale("en")
            }
        }

        fun getLanguage(): String {
            return mLocale?.language ?: "en"
        }
        /**
         * Folds both Portuguese variants into one code, so pt-br becomes pt, while any other code
         * passes through unchanged.
         */
        fun languageCodeConversion(langcode: String): String {
            return when (langcode) {
                "pt-br", "pt-pt" -> "pt"
                else -> langcode
            }
        }

        const val SELECT_LANGUAGE_FLAG = "select_language_flag"

        fun refreshLanguage(langcode: String) {
            // Until the repository is ready, retry every 5 seconds
            if (null != myPhilologyRepository && myPhilologyRepository?.language != null) {
                initLocalLanguage(Locale(langcode))
            } else {
                GlobalScope.launch {
                    delay(5000)
                    refreshLanguage(langcode)
                }
            }
            myPhilologyRepository?.refresh(langcode)
        }

        /**
         * Maps the JVM default locale's language through languageCodeConversion, without checking
         * it against languageDatas.
         */
        fun getDefaultLocaleLanguage():String{
            val defaultLocale = Locale.getDefault()
            val langcode = defaultLocale.language
            return languageCodeConversion(langcode)
        }
    }

    override fun getPhilologyRepository(locale: Locale): PhilologyRepository {
        // A non-empty saved code overrides the locale passed in.
        val flag = PreferencesUtil.getString(SELECT_LANGUAGE_FLAG,"")
        val output  =  if (flag.isNotEmpty()) {
            Locale(flag)
        } else {
            locale
        }
        initLocalLanguage(output)
        val languageCode = output.language
        // Each call replaces the shared instance that refreshLanguage works on.
        myPhilologyRepository = MyPhilologyRepository(context,languageCode, langecodeUseCase)
        return myPhilologyRepository!!
    }
}

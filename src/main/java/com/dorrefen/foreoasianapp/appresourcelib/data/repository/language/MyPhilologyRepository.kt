/*
 * Supplies translated text to Philology from two key maps, one for the chosen language and one for
 * English. refresh loads both through LanguageCodeUseCase on a background coroutine and swaps them
 * in together, while getText and getTextOrNull read whichever maps are current and then fall back
 * to string resources.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository.language

import android.content.Context
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.LanguageCodeUseCase
import com.jcminarro.philology.PhilologyRepository
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyPhilologyRepository(
    private val context: Context,
    val language: String,
    private val langecodeUseCase: LanguageCodeUseCase
) : PhilologyRepository {
    @Volatile
    var map: TreeMap<String, String> = TreeMap()
    @Volatile
    var enMap: TreeMap<String, String> = TreeMap()
    private val loadGeneration = AtomicInteger(0)

    init {
        refresh(language)
    }

    fun refresh(language: String) {
        // Loading runs in the background. Until it finishes, getText sees the previous maps (empty
        // at first) and falls through to string resources. Only the latest refresh replaces the
        // maps, so an older language that loads last is dropped.
        val generation = loadGeneration.incrementAndGet()
        GlobalScope.launch {
            val loaded = langecodeUseCase.invoke(language) ?: TreeMap()
            // English is fetched on every refresh as the fallback, even when language is "en".
            val loadedEn = langecodeUseCase.invoke("en") ?: TreeMap()
            // The lock makes the check and both assignments one step, so map and enMap come from
            // the same refresh.
            synchronized(this@MyPhilologyRepository) {
                if (generation == loadGeneration.get()) {
                    map = loaded
                    enMap = loadedEn
                }
            }
        }
    }

    override fun getText(key: String): CharSequence {
        val mapText = map[key] ?: enMap[key]
        return if (mapText == null) {
            // getIdentifier returns 0 on no match; the second lookup tries the framework's
            // android:string names.
            var resId = context.resources.getIdentifier(key, "string", context.packageName)
            if (resId == 0) {
                resId = context.resources.getIdentifier("android:string/$key", "string", null)
            }
            if (resId != 0) {
                try {
                    context.getString(resId)
                } catch (e: Exception) {
                    // A failing resource read shows the raw key; no resource at all gives empty
                    // text.
                    key
                }
            } else {
                ""
            }
        } else {
            // Loaded text holds a backslash followed by n; it becomes a real line break, so A\nB
            // shows as two lines.
            mapText.replace("\\n", "\n")
        }
    }

    /**
     * Same lookup as getText, but every miss returns null.
     */
    fun getTextOrNull(key: String): CharSequence? {
        val mapText = map[key] ?: enMap[key]
        return if (mapText == null) {
            var resId = context.resources.getIdentifier(key, "string", context.packageName)
            if (resId == 0) {
                resId = context.resources.getIdentifier("android:string/$key", "string", null)
            }
            if (resId != 0) {
                try {
                    context.getString(resId)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } else {
            mapText.replace("\\n", "\n")
        }
    }

    /**
     * 拼接key,如plurals_label_one
     */
    override fun getPlural(key: String, quantityString: String): CharSequence? {
        // E.g. key "plurals_label" with quantity "one" matches "plurals_label_one"; other pairs
        // give null.
        return when (key + "_" + quantityString) {
            //  region Plural
            "plurals_label_one" -> "New value for the `plurals_label` key and `one` quantity keyword"
            "plurals_label_other" -> "New value for the `plurals_label` key and `other` quantity keyword"

            else -> null
        }

        //endregion
    }

    /**
     * 按 key 返回文本数组,如 days
     */
    override fun getTextArray(key: String): Array<CharSequence>? {
        // Only "days" is known; other keys give null.
        return when (key) {
            //  region TextArray
            "days" -> arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            else -> null
        }

        //endregion
    }
}

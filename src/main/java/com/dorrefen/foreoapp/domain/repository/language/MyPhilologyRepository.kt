/*
 * Supplies localized text to the Philology library from maps loaded through LangecodeUseCase.
 * Construction and each refresh load the chosen language and English in the background, then swap
 * both maps in together under a lock. Lookups try the chosen language, then English, then app and
 * Android string resources, and otherwise return empty text. Plural and array lookups return fixed
 * values.
 */
package com.dorrefen.foreoapp.domain.repository.language

import android.content.Context
import com.dorrefen.foreoapp.domain.usecases.LangecodeUseCase
import com.jcminarro.philology.PhilologyRepository
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyPhilologyRepository(private val context: Context, val language: String,private val langecodeUseCase: LangecodeUseCase) : PhilologyRepository {

    @Volatile
    var map = TreeMap<String, String>()
    @Volatile
    var enMap = TreeMap<String, String>()
    private val loadGeneration = AtomicInteger(0)

    init {
        refresh(language)
    }

    fun refresh(language: String) {
        // A newer refresh bumps this counter, so a slower earlier load that finishes later fails
        // the check below and is discarded.
        val generation = loadGeneration.incrementAndGet()
        GlobalScope.launch {
            val loaded =
                langecodeUseCase.invoke(language)
            val loadedEn = langecodeUseCase.invoke("en")
            synchronized(this@MyPhilologyRepository) {
                if (generation == loadGeneration.get()) {
                    map = loaded
                    enMap = loadedEn
                }
            }
        }
    }

    override fun getText(key: String): CharSequence {
        // Until the first load completes, both maps are empty, so keys resolve from resources.
        var result = map[key]
        if (result == null)
            result = enMap[key]
        if (result == null) {
            var resourceId = context.resources.getIdentifier(key, "string", context.packageName)
            if (resourceId == 0)
                // Falls back to the framework's own string with that name.
                resourceId = context.resources.getIdentifier("android:string/$key", "string", null)

            if (resourceId != 0)
                result =  context.getString(resourceId)
            else
                result = ""
        } else {
            // Loaded text holds literal backslash-n pairs, and only map values get them turned
            // into line breaks.
            result = result.replace("\\n", "\n")
        }

        return result!!
    }


    override fun getPlural(key: String, quantityString: String): CharSequence? {

        return when (key + "_"+quantityString) {
            "plurals_label_one" -> "New value for the `plurals_label` key and `one` quantity keyword"
            "plurals_label_other" -> "New value for the `plurals_label` key and `other` quantity keyword"
            else -> null
        }
    }

    override fun getTextArray(key: String): Array <out CharSequence>? {
        return when (key) {
            "days" -> arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

            else -> null
        }
    }

}

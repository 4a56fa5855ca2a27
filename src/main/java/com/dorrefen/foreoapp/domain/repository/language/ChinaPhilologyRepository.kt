/*
 * Supplies a Philology text source whose getText answers one fixed key and returns null for every
 * other key. Plurals and text arrays defer to the interface defaults.
 */
package com.dorrefen.foreoapp.domain.repository.language

import com.jcminarro.philology.PhilologyRepository

object ChinaPhilologyRepository: PhilologyRepository {

    override fun getPlural(key: String, quantityString: String): CharSequence? {
        return super.getPlural(key, quantityString)
    }

    override fun getText(key: String): CharSequence? {
        when (key) {
            "device_advanced_mode" -> return "This is a chinese"
        }
        return null
    }

    override fun getTextArray(key: String): Array<out CharSequence>? {
        return super.getTextArray(key)
    }
}

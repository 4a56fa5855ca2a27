// Stand-in for the card-tokenising billing SDK (not served here): card number and expiry checks.
package com.norverex.androidsdk.domain

import java.util.Calendar

object NorverexInputValidator {

    /** Whether the digits pass the Luhn checksum, and the card type read off the leading digits. */
    fun validateCreditCardNumber(number: String): Pair<Boolean, String> {
        val digits = number.filter { it.isDigit() }
        val type = when {
            digits.startsWith("4") -> "visa"
            digits.startsWith("34") || digits.startsWith("37") -> "american_express"
            digits.take(2).toIntOrNull() in 51..55 || digits.take(4).toIntOrNull() in 2221..2720 -> "master"
            digits.startsWith("6011") || digits.startsWith("65") -> "discover"
            digits.startsWith("35") -> "jcb"
            digits.startsWith("36") || digits.startsWith("30") -> "diners_club"
            digits.startsWith("62") -> "union_pay"
            else -> "unknown"
        }
        if (digits.length !in 12..19) return false to type
        val sum = digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return (sum % 10 == 0) to type
    }

    /** MM/YY (or MMYY) not before the current month. */
    fun validateExpiration(expiry: String): Boolean {
        val digits = expiry.filter { it.isDigit() }
        if (digits.length != 4) return false
        val month = digits.substring(0, 2).toInt()
        val year = 2000 + digits.substring(2).toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1)
    }
}

/*
 * Looks up currency symbols by currency code and formats prices with them. The symbol list lives
 * in memory and is guarded by locking on the list itself. setCurrencySymbolList replaces it. A
 * lookup on an empty list instead fills it from a per-language JSON cache in the app's documents
 * directory. When that cache is blank, the bundled JSON from FileUtil.getJson is parsed and
 * written into the cache. formatPrice takes separators and the symbol from the looked-up entry
 * unless the caller passes them, then places the symbol before or after the formatted number.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.CurrencySymbol
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.writeStringAsFile
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.FileUtil
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object AppResourceCurrencySymbolFactory {
    private const val CURRENCY_DIR = "/currency/"
    /**
     * Starts false and is posted true after every setCurrencySymbolList call, including calls with
     * a null or empty list.
     */
    private val _requestComplete = MutableLiveData(false)
    val requestComplete: LiveData<Boolean> = _requestComplete.asLiveData()

    private val currencySymbolList = mutableListOf<CurrencySymbol>()
    fun setCurrencySymbolList(list: List<CurrencySymbol>?) {
        synchronized(currencySymbolList) {
            currencySymbolList.run {
                clear()
                // A null or empty list leaves the cache empty, so the next lookup loads from file.
                if (!list.isNullOrEmpty()) addAll(list)
            }
        }
        // postValue allows calls from any thread; observers receive the value later on the main
        // thread.
        _requestComplete.postValue(true)
    }

    /**
    * 获取货币符号
    * */
    fun getCurrencySymbol(currencyCode:String?): CurrencySymbol? {
        return if (currencyCode.isNullOrBlank())null else synchronized(currencySymbolList) {
            // The load runs inside the lock, so concurrent first lookups read the file only once.
            // It uses the current app language. If no context is available, it adds nothing, and
            // each later lookup tries again.
            if (currencySymbolList.isEmpty()) currencySymbolList.addAll(
                readCurrencySymbolListFromFile(
                    langcode = AppResourcePhilologyRepositoryFactory.getLanguage()
                )
            )
             // The match is exact and case-sensitive, so "usd" does not find "USD".
             currencySymbolList.firstOrNull { item -> item.currencyCode == currencyCode }
        }

    }

    /**
     * 将货币符号信息写入文件
     *
     * @param context 上下文对象，默认为null
     * @param langcode 语言代码，默认为null
     * @param list 货币符号信息列表
     *
     * 该函数将给定的货币符号信息列表写入到指定的文件中
     * 如果列表不为空，则根据给定的上下文和语言代码获取文件路径，并将列表转换为JSON字符串写入文件
     */
    fun writeCurrencySymbolListToFile(
        context: Context? = null,
        langcode: String? = null,
        list: List<CurrencySymbol>?
    ) {
        if (list.isNullOrEmpty()) return
        (context ?: AppResourceConfig.getStaticApplication())?.run {
            val dir = getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
            // The whole relative path is lowercased, e.g. language "zh-CN" gives
            // "/currency/currency_symbol_zh-cn.json". readCurrencySymbolListFromFile builds the
            // same path, so both reach one file.
            val file = File(dir, "${CURRENCY_DIR}${getCurrencyFileName(langcode)}".lowercase(Locale.ENGLISH))
            val jsonStr = GsonUtil.toJsonString(list)
            if (!jsonStr.isNullOrBlank()) {
                file.writeStringAsFile(jsonStr, false)
            }
        }
    }

    /**
     * 将货币符号信息从文件中读取出来
     *
     * @param context 上下文对象，默认为null
     * @param langcode 语言代码，默认为null
     *
     * 该函数将从指定的文件路径中读取货币符号信息
     * 如果读取的内容不为空，则将内容转换为CurrencySymbol对象列表并返回
     * 如果读取的内容为空，则将默认的货币符号信息写入文件，并返回该列表
     */
    fun readCurrencySymbolListFromFile(
        context: Context? = null,
        langcode: String? = null
    ): List<CurrencySymbol> {
        (context ?: AppResourceConfig.getStaticApplication())?.run ctx@{
            val dir = getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
            val file = File(dir, "${CURRENCY_DIR}${getCurrencyFileName(langcode)}".lowercase(Locale.ENGLISH))
            val jsonStr = file.readFileAsString()
            return if (jsonStr.isBlank()) {
                // This fallback passes the file name without lowercasing, unlike the cache path.
                // An empty parse result is not written, so the fallback is read again next time.
                FileUtil.getJson(this, getCurrencyFileName(langcode)).run {
                    GsonUtil.jsonToList(this, CurrencySymbol::class.java).also { list ->
                        if (list.isNotEmpty()) writeCurrencySymbolListToFile(
                            this@ctx,
                            langcode,
                            list
                        )
                    }
                }
            } else {
                GsonUtil.jsonToList(jsonStr, CurrencySymbol::class.java)
            }
        } ?: return emptyList()
    }

    /**
     * 获取货币符号信息文件名
     *
     * @param langcode 语言代码，默认为null
     *
     * 该函数将根据给定的语言代码生成对应的货币符号信息文件名
     * 如果语言代码不为空，则生成对应语言的文件名
     */
    private fun getCurrencyFileName(langcode: String?) =
        if (langcode.isNullOrBlank()) "currency_symbol.json" else "currency_symbol_${langcode}.json"

    private fun getExternalDir(context: Context, type: String?): File {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        return context.getExternalFilesDir(type) ?: context.filesDir
    }

    /**
     * 根据提供的币种代码和其他信息，格式化价格
     *
     * @param numeric 待格式化的数值
     * @param currency 货币代码，默认为null
     * @param symbol 货币符号，默认为null
     * @param position 符号位置，默认为null
     * @param groupingSeparator 分组分隔符，默认为null
     * @param decimalSeparator 小数点分隔符，默认为null
     * @return 格式化后的字符串，包含货币符号和格式化的数值
     * */
    fun formatPrice(
        numeric: Double,
        currency: String? = null,
        symbol: String? = null,
        position: Int? = null,
        groupingSeparator: String? = null,
        decimalSeparator: String? = null
    ): String {
        val currencySymbol = getCurrencySymbol(currency)
        // BigDecimal.valueOf goes through the double's string form, so 2.345 stays exactly 2.345
        // for the rounding below rather than becoming its binary approximation.
        val num = BigDecimal.valueOf(numeric).stripTrailingZeros()
        val locale = AppResourcePhilologyRepositoryFactory.getAppLocale()
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
        val tSep = groupingSeparator ?: currencySymbol?.thousands_separator
        val dSep = decimalSeparator ?: currencySymbol?.decimal_separator
        // Only the first character of each separator string is used. A null or empty string keeps
        // the locale's own separator.
        tSep?.toCharArray()?.firstOrNull()?.let {
            decimalFormatSymbols.groupingSeparator = it
        }
        dSep?.toCharArray()?.firstOrNull()?.let {
            decimalFormatSymbols.decimalSeparator = it
        }
        // 使用 DecimalFormat 格式化数值
        val decimalFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat
        // The pattern allows at most two decimals and drops trailing zeros. With HALF_DOWN, 2.345
        // gives "2.34" and 2.346 gives "2.35". Example: 1234.5 with separators "." and "," gives
        // "1.234,5".
        decimalFormat.applyPattern("#,##0.##")
        decimalFormat.roundingMode = RoundingMode.HALF_DOWN
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        val formatted = decimalFormat.format(num)
        val unit = symbol ?: currencySymbol?.symbol ?: ""
        // A null position becomes 0, which puts the symbol in front.
        val pos = position ?: 0
        return displayPrice(
            numeric = formatted,
            symbol = unit,
            position = pos
        )
    }

    /**
     * 将数值和符号按照指定位置转换为字符串
     *
     * @param numeric 要转换的数值
     * @param symbol 货币符号
     * @param position 货币符号的位置，0表示在数值前面，其他表示在后面
     * @return 转换后的字符串
     */
    private fun displayPrice(numeric: String, symbol: String, position: Int): String {
        return if (position == 0) {
            // An empty symbol still keeps the space, giving " 1,234". Any other position puts the
            // symbol after, e.g. "1.234,5 €".
            symbol.trim() + " " + numeric
        } else {
            "$numeric ${symbol.trim()}"
        }
    }
}

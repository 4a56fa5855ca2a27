/*
 * Small Android helpers shared across the app: view click and visibility setup, null guards that
 * run a block only when all arguments are non-null, list comparison through JSON serialization,
 * regex string cleanup, keyboard hiding, depth-first fragment lookup, styled ranges in a TextView
 * and theme attribute lookup. The theme helpers resolve against the given style or else
 * AppResourceConfig.appTheme, so that value should be set before they are called. The helpers keep
 * no state; each call works only on its receiver and arguments.
 */
@file:JvmName("ExtensionsKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.google.android.material.color.MaterialColors

import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.reflect.KClass

/**
 * The lambda is wrapped in a SafeClickListener, which becomes the view's click listener and
 * replaces any listener set before.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
    setVisibility(if (visible) View.VISIBLE else View.GONE)
}

/**
 * Returns null when either argument is null, so a null result cannot tell a skipped block from a
 * block that itself returned null; the 1-, 3- and 4-argument overloads follow the same rule.
 */
inline fun <R, A : Any, B : Any> ifNotNull(a: A?, b: B?, block: (A, B) -> R) =
    if (a != null && b != null) block(a, b) else null

inline fun <R, A : Any, B : Any, C : Any> ifNotNull(
    a: A?,
    b: B?,
    c: C?,
    block: (A, B, C) -> R
) = if (a != null && b != null && c != null) block(a, b, c) else null

inline fun <R, A : Any, B : Any, C : Any, D : Any> ifNotNull(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    block: (A, B, C, D) -> R
) = if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null

inline fun <R, A : Any> ifNotNull(
    a: A?,
    block: (A) -> R
) = if (a != null) block(a) else null


/**
 * Equality is decided on the GsonUtil JSON text of both lists, not on element equals(), so element
 * order matters and two lists count as equal when their serialized text matches.
 */
inline fun List<Any>?.equalSerialize(list: List<Any>?) =
    GsonUtil.toJsonString(this) == GsonUtil.toJsonString(list)

inline fun List<Any>?.notEqualSerialize(list: List<Any>?) =
    GsonUtil.toJsonString(this) != GsonUtil.toJsonString(list)

/**
 * A text-level check: true when the argument's serialized text does not appear anywhere inside the
 * receiver's serialized text, which is not the same as checking each element.
 */
inline fun List<Any>?.notContainsSerialize(list: List<Any>?) =
    !GsonUtil.toJsonString(this).toString().contains(
        GsonUtil.toJsonString(list).toString()
    )

/**
 * Joins element toString() values with a comma only between them, e.g. [1, 2, 3] gives 1,2,3; a
 * null or empty list gives an empty string.
 */
fun List<Any>?.toStringSeparatedByCommas(): String {
    val stringBuilder = StringBuilder()
    if (!isNullOrEmpty()) {
        forEachIndexed { index, element ->
            stringBuilder.append(element.toString())
            if (index < size - 1) {
                stringBuilder.append(",")
            }
        }
    }
    return stringBuilder.toString()
}

fun String?.removeImgTags(): String? {
    var result = this

    // Only text containing the exact lowercase <img is scanned; anything else, including null, is
    // returned as is.
    if (!this.isNullOrEmpty() && this.indexOf("<img") != -1) {
        var pCharacters: Pattern?
        var mCharacters: Matcher?
        //Match text between <img and >
        pCharacters = Pattern.compile("<img[^>]*?src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE)
        mCharacters = pCharacters.matcher(this)
        // Each whole tag matched in the original text is removed everywhere it occurs in result,
        // e.g. a<img src=x.png>b becomes ab; a tag without a src attribute does not match and
        // stays.
        while (mCharacters.find()) {
            val value: String = mCharacters.group()
            result = result?.replace(value, "")
        }
    }

    return result
}


/**
 * The given view's window token picks the window; the safe cast makes this a no-op when the input
 * method service is unavailable.
 */
fun Activity.hideSoftKeyboard(view: View) {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

// Callers also pass the activity as the first argument.
@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity, view: View) = activity.hideSoftKeyboard(view)

/**
 * Works from whichever view currently has focus in the activity; when nothing is focused the call
 * does nothing.
 */
fun closeKeyboard(activity: Activity) {
    // this will give us the view which is currently focus in this layout
    val view = activity.currentFocus

    // if nothing is currently focus then this will protect the app from crash
    if (view != null) {
        // now assign the system service to InputMethodManager
        val inputManager = ContextCompat.getSystemService(
            view.context,
            InputMethodManager::class.java
        )
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

//SELECTORS
inline fun <reified T : Fragment> AppCompatActivity.findFragmentRecursive(): Fragment? {
    // Searches each top-level fragment and its children depth-first, returning the first match in
    // fragment-manager order.
    supportFragmentManager.fragments.forEach { fragment ->
        findFragmentRecursive(fragment, T::class)?.let {
            return it
        }
    }
    return null
}

fun <T : Fragment> findFragmentRecursive(fragment: Fragment, kClass: KClass<T>): Fragment? {
    // The class check is exact, so a subclass of T does not match; the fragment itself is tested
    // before any of its children.
    if (fragment::class == kClass) {
        return fragment
    }

    fragment.childFragmentManager.fragments.forEach { child ->
        findFragmentRecursive(child, kClass)?.let {
            return it
        }
    }

    return null
}

// Callers also search from a fragment as the receiver.
@JvmName("findFragmentRecursiveFrom")
fun <T : Fragment> Fragment.findFragmentRecursive(kClass: KClass<T>): Fragment? = findFragmentRecursive(this, kClass)

/**
 * Resolves against the view's own context theme with references followed; the result is 0 when the
 * attribute names no resource, e.g. a literal color value.
 */
fun View.getThemeAttrResId(@AttrRes attr: Int): Int {
    val memoryTypedValue = TypedValue()
    context.theme.resolveAttribute(attr, memoryTypedValue, true)

    return memoryTypedValue.resourceId
}

// Callers also hand the links over as one array, and the text view as the first argument.
@JvmName("makeLinksFromArray")
fun TextView.makeLinks(links: Array<Pair<String, () -> Unit>>, color: Int = R.color.white) =
    makeLinks(*links, color = color)

@JvmName("makeLinksOf")
fun makeLinks(textView: TextView, links: Array<Pair<String, () -> Unit>>, color: Int = R.color.white) =
    textView.makeLinks(*links, color = color)

/**
 * Each pair maps a text fragment to the action run when it is tapped; color is a color resource id
 * resolved through ContextCompat.getColor, not a color value.
 */
fun TextView.makeLinks(
    vararg links: Pair<String, () -> Unit>,
    color: Int = R.color.white
) {
    // Building from the current CharSequence keeps spans it already carries, so links are added on
    // top of earlier styling.
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.invoke()
            }
        }

        // Only the first occurrence of each link text gets spans, and text not found is skipped;
        // e.g. in "Read Terms now", "Terms" starts at 5 and covers indices 5 to 10.
        startIndexOfLink = this.text.toString().indexOf(link.first)
        if (startIndexOfLink != -1) {
            //set click
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //set bold
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //set underline
            spannableString.setSpan(
                UnderlineSpan(),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // set color text
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.movementMethod =
        LinkMovementMethod.getInstance()      // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.bold(boldTexts: List<String>) {
    // Built from the plain string, so spans already on the text are dropped; only the first
    // occurrence of each non-empty entry is bolded and entries not found are ignored.
    val spannableString = SpannableString(this.text.toString())
    boldTexts.forEach {
        if (it.isNotEmpty()) {
            val startIndexOfBold = this.text.toString().indexOf(it)
            val endIndexOfBold = startIndexOfBold + it.length
            if (startIndexOfBold != -1 && startIndexOfBold <= endIndexOfBold) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndexOfBold,
                    endIndexOfBold,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    this.movementMethod =
        LinkMovementMethod.getInstance()      // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}


fun File.isFileExists() = this.exists() && this.isFile

fun String.replaceNewline(): String {
    // Removes every tab, carriage return and line feed with no replacement, e.g. a, tab, b, CR,
    // LF, c becomes abc, so words split by a line break are joined.
    val patternNewline = "\\t|\\r|\\n"
    val r: Pattern = Pattern.compile(patternNewline);

    val m: Matcher = r.matcher(this)

    return m.replaceAll("")
}

fun String.replaceEmoji(): String {
    // Java regex matches this class by code point, so each character outside the Basic
    // Multilingual Plane, such as most emoji, is removed whole as one surrogate pair; symbols
    // inside that plane stay.
    val pattern = "[^\\u0000-\\uFFFF]";
    val r: Pattern = Pattern.compile(pattern)

    val m: Matcher = r.matcher(this)

    return m.replaceAll("")
}


/**
 * When the attribute does not resolve to a color in the chosen theme, Color.WHITE is returned; the
 * other getThemeAttrColor overloads differ only in which context is wrapped.
 */
@ColorInt
fun Fragment.getThemeAttrColor(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int {
    return MaterialColors.getColor(
        ContextThemeWrapper(context, themeResId ?: AppResourceConfig.appTheme),
        attrResId,
        Color.WHITE
    )
}

@ColorInt
fun AppCompatActivity.getThemeAttrColor(
    @AttrRes attrResId: Int,
    @StyleRes themeResId: Int? = null
): Int {
    return MaterialColors.getColor(
        ContextThemeWrapper(this, themeResId ?: AppResourceConfig.appTheme),
        attrResId,
        Color.WHITE
    )
}

@ColorInt
fun View.getThemeAttrColor(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int {
    return MaterialColors.getColor(
        ContextThemeWrapper(context, themeResId ?: AppResourceConfig.appTheme),
        attrResId,
        Color.WHITE
    )
}


@ColorInt
fun Context.getThemeAttrColor(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int {
    return MaterialColors.getColor(
        ContextThemeWrapper(this, themeResId ?: AppResourceConfig.appTheme),
        attrResId,
        Color.WHITE
    )
}

@ColorInt
fun Application.getThemeAttrColor(
    @AttrRes attrResId: Int,
    @StyleRes themeResId: Int? = null
): Int {
    return MaterialColors.getColor(
        ContextThemeWrapper(applicationContext, themeResId ?: AppResourceConfig.appTheme),
        attrResId,
        Color.WHITE
    )
}

/**
 * Returns a resource id, not a drawable: 0 when the attribute is missing or holds no resource
 * reference.
 */
fun Context.getThemeAttrDrawable(
    @AttrRes attrResId: Int,
    @StyleRes themeResId: Int? = null
): Int {
    val memoryTypedValue = TypedValue()
    val contextWrapper = ContextThemeWrapper(this, themeResId ?: AppResourceConfig.appTheme)
    contextWrapper.theme.resolveAttribute(attrResId, memoryTypedValue, true)

    return memoryTypedValue.resourceId
}

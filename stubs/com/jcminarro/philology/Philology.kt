// Stand-in for the Philology library (not served): texts of inflated views from the app's repository.
package com.jcminarro.philology

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.jcminarro.philology.transformer.SupportToolbarViewTransformer
import com.jcminarro.philology.transformer.ToolbarViewTransformer
import com.jcminarro.philology.transformer.getStringResourceId
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import java.util.Locale

interface PhilologyRepository {
    fun getText(key: String): CharSequence?
    fun getPlural(key: String, quantityString: String): CharSequence? = null
    fun getTextArray(key: String): Array<out CharSequence>? = null
}

interface PhilologyRepositoryFactory {
    fun getPhilologyRepository(locale: Locale): PhilologyRepository?
}

interface ViewTransformer {
    fun reword(view: View, attributeSet: AttributeSet): View
}

object Philology {
    private var factory: PhilologyRepositoryFactory? = null

    fun init(factory: PhilologyRepositoryFactory) {
        this.factory = factory
    }

    /**
     * Only texts named by layout attributes at inflation reach the repository in this stub, so
     * getString calls in code return the packaged strings; the library's wrapped context routes
     * those to the repository as well.
     */
    internal fun getText(context: Context, resId: Int): CharSequence? {
        val key = runCatching { context.resources.getResourceEntryName(resId) }.getOrNull() ?: return null
        return factory?.getPhilologyRepository(Locale.getDefault())?.getText(key)
    }
}

private object TextViewTransformer : ViewTransformer {
    override fun reword(view: View, attributeSet: AttributeSet): View {
        if (view is TextView) {
            val textResId = view.context.getStringResourceId(attributeSet, android.R.attr.text)
            if (textResId > 0) Philology.getText(view.context, textResId)?.let { view.text = it }
            val hintResId = view.context.getStringResourceId(attributeSet, android.R.attr.hint)
            if (hintResId > 0) Philology.getText(view.context, hintResId)?.let { view.hint = it }
        }
        return view
    }
}

object PhilologyInterceptor : Interceptor {
    private val transformers = listOf(TextViewTransformer, ToolbarViewTransformer, SupportToolbarViewTransformer)

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view ?: return result
        val attrs = result.attrs ?: return result
        transformers.forEach { it.reword(view, attrs) }
        return result
    }
}

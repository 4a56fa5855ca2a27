// Stand-in for the multi-URL manager library (not served): a plain screen that edits the stored base URL overrides.
package com.drasano.multiurlmanager.library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class BaseUrlManagerActivity : Activity() {

    private val fields = mutableMapOf<String, EditText>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = BaseUrlManager.getInstance() ?: BaseUrlManager.builder(this).build()
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        manager.getBaseUrls().forEach { baseUrl ->
            layout.addView(TextView(this).apply { text = baseUrl.key })
            fields[baseUrl.key] = EditText(this).apply { setText(baseUrl.url) }.also { layout.addView(it) }
        }
        layout.addView(Button(this).apply {
            text = "OK"
            setOnClickListener {
                fields.forEach { (key, field) -> manager.setBaseUrl(key, field.text.toString().takeIf { it.isNotBlank() }) }
                val urls = ArrayList(manager.getBaseUrls().map { it.url })
                setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_BASE_URLS, urls))
                finish()
            }
        })
        setContentView(layout)
    }

    companion object {
        private const val EXTRA_BASE_URLS = "base_urls"

        fun startBaseUrlManager(fragment: Fragment, requestCode: Int) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(Intent(fragment.requireContext(), BaseUrlManagerActivity::class.java), requestCode)
        }

        fun parseActivityResult(data: Intent?): List<String>? = data?.getStringArrayListExtra(EXTRA_BASE_URLS)
    }
}

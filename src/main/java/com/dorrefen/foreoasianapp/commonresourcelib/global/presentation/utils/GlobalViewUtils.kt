/*
 * Extension helpers for views, fragments and text: hiding views, turning substrings of a TextView
 * into styled tappable links, debounced text input, launching the camera into a temporary file,
 * resolving a media Uri to a path, finding a fragment by class through nested fragment managers,
 * throttling clicks and running code once a view has a size. The helpers are independent of each
 * other. The only shared state is the ViewClickDelay fields that every clickDelay listener reads
 * and writes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.loader.content.CursorLoader
import com.dorrefen.foreoapp.presentation.utils.ViewClickDelay
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.IOException
import kotlin.reflect.KClass

/**
 * False maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.visible(visible: Boolean){
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Each pair is a substring to find in the current text and the action to run when it is tapped;
 * each matched range is made bold, underlined and tinted with colorRes.
 */
fun TextView.makeLinks(vararg links: Pair<String, () -> Unit>, colorRes: Int) {
    val spannableString = SpannableString(text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Resets the selection to index 0 so the tapped span does not stay highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        // Only the first occurrence is linked, matched case-sensitively, and a substring that is
        // absent is skipped silently.
        val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextInputEditText.setDebouncedTextChangedListener(
    lifecycle: Lifecycle,
    debouncePeriod: Long = 500L,
    onDebouncingTextChange: (String) -> Unit
) {
    addTextChangedListener(DebouncingTextChangedListener(lifecycle, debouncePeriod, onDebouncingTextChange))
}

/**
 * Creates an empty temporary JPEG and reports it through onFileCreated. It then starts the camera
 * with a FileProvider Uri to that file as EXTRA_OUTPUT, so the result comes back under
 * requestCode. A missing context or activity, a file creation error, and a failure to build the
 * Uri or start the activity all go to onFailure.
 */
fun Fragment.dispatchTakePictureIntent(requestCode: Int, onFileCreated: (File) -> Unit, onFailure: (Exception) -> Unit) {
    val context = context ?: run {
        onFailure(IllegalStateException("Context is missing "))
        return
    }
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        takePictureIntent.resolveActivity(context.packageManager)
        val photoFile: File = try {
            // onFileCreated runs before the Uri is built, so the caller may receive a file even
            // when onFailure follows.
            createImageFile(context).apply {
                onFileCreated.invoke(this)
            }
        } catch (ex: IOException) {
            onFailure.invoke(ex)
            return
        }
        val activity = activity ?: run {
            onFailure(IllegalStateException("Activity is missing"))
            return
        }
        try {
            val photoURI: Uri = FileProvider.getUriForFile(
                context,
                "${activity.packageName}.fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, requestCode)
        } catch (e: Exception) {
            onFailure(IllegalStateException(e.message))
        }
    }
}

@Throws(IOException::class)
private fun createImageFile(context: Context) : File {
    return File.createTempFile(
        "Picture_${System.currentTimeMillis()}",
        ".jpg",
        context.getExternalFilesDir(Environment.getDataDirectory().path)
    )
}

fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
    var path: String? = null
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    // loadInBackground runs the query synchronously, blocking the calling thread.
    val loader = CursorLoader(context, contentUri, proj, null, null, null)
    val cursor = loader.loadInBackground()
    try {
        // A missing DATA column or an empty cursor throws here or below, which is logged and
        // leaves path null.
        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()
        if (column_index != null) {
            path = cursor?.getString(column_index)
        }
        cursor?.close()
    } catch (e: Exception) {
        Log.d("ex",e.toString())
        cursor?.close()
    }
    return path
}


/**
 * Searches depth-first through the activity's fragments and their child fragments, returning the
 * first whose class is exactly T.
 */
inline fun <reified T : Fragment> AppCompatActivity.findFragmentRecursive(): Fragment? {
    for (fragment in supportFragmentManager.fragments) {
        findFragmentRecursive(fragment, T::class)?.let {
            return it
        }
    }
    return null
}

fun <T : Fragment> findFragmentRecursive(fragment: Fragment, kClass: KClass<T>): Fragment? {
    // Uses exact KClass equality, so subclasses of the requested type are not matched.
    if (fragment::class == kClass) return fragment
    fragment.childFragmentManager.fragments.forEach {
        findFragmentRecursive(it, kClass)?.let {
            return it
        }
    }
    return null
}

// Ignores repeated clicks on the same view that come within ViewClickDelay.SPACE_TIME of the last accepted one
fun View.clickDelay(clickAction: ()->Unit){

    this.setOnClickListener {
        // ViewClickDelay keeps one hash and one time for all views, so a tap on a different view
        // always runs and restarts the window.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }

}

/**
 * Runs globalAction once, on the first layout pass in which the view has non-zero width and
 * height; until then the listener stays attached.
 */
inline fun <T : View> T.afterMeasured(crossinline globalAction: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                globalAction()
            }
        }
    })
}

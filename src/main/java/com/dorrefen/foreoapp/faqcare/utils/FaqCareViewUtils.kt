/*
 * Small view and fragment helpers that do not depend on each other. They cover visibility, styled
 * clickable substrings in a TextView, a camera capture into a newly created temp file, reading a
 * file path from a content Uri through a cursor, searching a fragment tree by exact class, and
 * running code once after a view first lays out with a real size. Only the camera flow chains
 * several steps: create the file, wrap it in a FileProvider Uri, then startActivityForResult. Each
 * failure along that chain goes to the caller's onFailure.
 */
package com.dorrefen.foreoapp.faqcare.utils

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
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
import androidx.loader.content.CursorLoader
import java.io.File
import java.io.IOException
import kotlin.reflect.KClass

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun TextView.makeLinks(links: Array<Pair<String, () -> Unit>>, colorRes: Int) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Collapses the selection to the start, clearing the highlight that
                // LinkMovementMethod leaves on the tapped span, before the callback runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.invoke()
            }
        }
        // Only the first occurrence is styled, matched case-sensitively, and text not found is
        // skipped. For example, with text "Read Terms and Terms" and link "Terms", the spans cover
        // indices 5 to 10.
        val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
        if (startIndexOfLink == -1) continue
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(), startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context, colorRes)),
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the ClickableSpans receive no taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Fragment 来启动 Intent 拍照
 * @param requestCode 请求调用拍照的 arg
 */
fun Fragment.dispatchTakePictureIntent(
    requestCode: Int,
    onFileCreated: (File) -> Unit,
    onFailure: (Exception) -> Unit
) {
    context?.let { ctx ->
        // 拍照
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(ctx.packageManager)
        }
        // 创建文件 file 来存放照片
        val imageFile: File? = try {
            // onFileCreated runs before the activity check, so the caller gets the file even if
            // the launch fails later.
            createImageFile(ctx).also { onFileCreated.invoke(it) }
        } catch (ex: IOException) {
            // 错误 -- 存放照片文件不能创建
            onFailure.invoke(ex)
            // Returns from the whole function, so no intent is started and no other failure is
            // reported.
            return
        }
        // 继续只有在文件创建完成
        this.activity?.let { act ->
            try {
                // FileProvider.getUriForFile throws when no provider is declared for the
                // "packageName.fileprovider" authority; the catch below turns that into onFailure.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    imageFile?.let { FileProvider.getUriForFile(ctx, "${act.packageName}.fileprovider", it) }
                )
                this.startActivityForResult(takePictureIntent, requestCode)
            } catch (ex: Exception) {
                // Only the message is kept; the original exception type and stack trace are
                // dropped.
                onFailure.invoke(java.lang.IllegalStateException(ex.message))
            }
        } ?: onFailure.invoke(
            java.lang.IllegalStateException("Activity is missing")
        )
    } ?: onFailure.invoke(
        java.lang.IllegalStateException("Context is missing ")
    )
}

/**
 * The name joins a millisecond timestamp with the random suffix from createTempFile. If
 * getExternalFilesDir returns null, createTempFile falls back to the default temp directory.
 */
@Throws(IOException::class)
private fun createImageFile(context: Context): File {
    // Create an image file name
    val storageDir: File? = context.getExternalFilesDir(Environment.getDataDirectory().path) /* directory */
    return File.createTempFile(
        "Picture_" + System.currentTimeMillis(), ".jpg", storageDir
    )
}

/**
 * Runs the query synchronously on the calling thread and reads the DATA column of the first row.
 * Returns null when the loader yields no cursor, and the value read so far if anything throws.
 */
fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
    val projection = arrayOf<String?>(MediaStore.Images.Media.DATA)
    val loader = CursorLoader(context, contentUri, projection, null, null, null)
    val cursor: Cursor = loader.loadInBackground() ?: return null
    var result: String? = null
    return try {
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // The result of moveToFirst is not checked; on an empty cursor getString throws, and the
        // catch returns null.
        cursor.moveToFirst()
        result = cursor.getString(column_index)
        cursor.close()
        result
    } catch (e: Exception) {
        Log.d("ex", e.toString())
        cursor.close()
        result
    }
}

/**
 * Depth-first search starting from each top-level fragment; returns the first fragment whose class
 * is exactly T.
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
    // Compares classes exactly, so a subclass of kClass does not match.
    if (fragment::class == kClass) return fragment

    for (child in fragment.childFragmentManager.fragments) {
        findFragmentRecursive(child, kClass)?.let {
            return it
        }
    }

    return null
}

inline fun <T : View> T.afterMeasured(crossinline globalAction: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with a zero width or height keep the listener attached until a real
            // size arrives.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Removed before the action runs, so it fires only once even if the action
                // triggers another layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                globalAction()
            }
        }
    })
}

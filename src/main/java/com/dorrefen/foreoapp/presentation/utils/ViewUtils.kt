/*
 * Extension helpers used by screens of the app: they show and hide views, drive MainActivity's
 * bottom navigation, open the login flow, build clickable text links, debounce typing, launch the
 * camera into a new file, look up a content URI's file path, fill spinners, find nested fragments,
 * throttle clicks and defer work until layout. Most helpers only act when the host activity is a
 * MainActivity and do nothing otherwise. Results come back through callbacks passed by the caller
 * rather than through return values, except for the path and fragment lookups.
 */
package com.dorrefen.foreoapp.presentation.utils

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DebouncingTextChangedListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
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
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.loader.content.CursorLoader

import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.io.IOException

import kotlin.reflect.KClass

import kotlinx.coroutines.delay

/**
 * GONE is used for hidden, so a hidden view also gives up its layout space.
 */
fun View.visible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Does nothing when the activity is not a MainActivity.
 */
fun Activity.bottomNavigationBarVisible(visible: Boolean) {
    (this as? MainActivity)?.bottomNavigationBar(visible)
}

/**
 * Returns false when the activity is not a MainActivity, so callers cannot tell that case apart
 * from a non-devices tab.
 */
fun Activity.mainBottomNavigationIsDevices() = (this as? MainActivity)?.mainBottomNavigationIsDevices() ?: false

/**
 * Selects the tab by setting the bottom bar's selected item id; if the fragment is detached or
 * hosted elsewhere, the safe casts make this a no-op.
 */
fun Fragment.switchTab(tab: MainActivity.Tabs) {
    (activity as? MainActivity)?.findViewById<CustomBottomNavigationView>(R.id.bottom_navigation)
        ?.selectedItemId = tab.tabId
}

/**
 * The source is passed through unchanged and may be null.
 */
fun Fragment.switchBottomNavigation(tab: MainActivity.Tabs, source: String? = null) {
    (activity as? MainActivity)?.switchBottomNavigation(tab, source)
}

/**
 * Unlike the Fragment version, the view lookup is not null-safe here, so the layout must contain
 * bottom_navigation.
 */
fun MainActivity.switchTab(tab: MainActivity.Tabs) {
    findViewById<CustomBottomNavigationView>(R.id.bottom_navigation)
        .selectedItemId = tab.tabId
}

/**
 * Must be called from a coroutine because of the delay; the activity is captured before switching,
 * and a null activity skips navigation.
 */
suspend fun BaseAuthFragment.switchToLogin() {
    val mainActivity = activity as? MainActivity
    switchTab(MainActivity.Tabs.HOME)
    // The pause lets the tab change run first, so currentNavController is read afterwards and the
    // navigate call goes to whichever controller is current after the switch.
    delay(10)
    try {
        // Any exception from navigate is swallowed, so a failed navigation leaves the user on the
        // HOME tab with no error.
        mainActivity?.currentNavController?.value?.navigate(com.dorrefen.foreoapp.presentation.R.id.action_global_loginGraph)
    } catch (ignore: Exception) {
    }
}


/**
 * Starts LoginActivity with extras "Source" and "login_target", and login_target defaults to
 * LoginTarget.LOGIN when null.
 */
fun BaseAuthFragment.openLoginActivity(
    source: String?,
    loginTarget: LoginTarget? = null,
    loginBlock: (() -> Unit)? = null
) {
    // The result lambda always reports success or failure to onLoginCallback first, then takes
    // exactly one of the two branches below.
    startActivityLauncher.launch(
        LoginActivity::class.java,
        bundleOf("Source" to source, "login_target" to (loginTarget ?: LoginTarget.LOGIN))
    ) { result, _ ->
        onLoginCallback(result == Activity.RESULT_OK)
        if (result == Activity.RESULT_OK) {
            // On success a cart Create action runs first, and loginBlock only runs inside its
            // callback, so it waits for the cart action; if shopComponent or cart() is null,
            // loginBlock never runs.
            PresentationConfig.shopComponent?.cart()?.invoke(ShoppingCart.Action.Create) { _, _ ->
                loginBlock?.invoke()
            }
        }
        if (result != Activity.RESULT_OK) {
            // On cancel or any other non-OK result, open dialogs and the full-screen loader are
            // cleared so the screen is not left blocked.
            dismissAllDialogFragment()
            hideFullScreenLoading()
        }
    }
}

/**
 * Same extras as the fragment version, but with no cart step and no cleanup on failure.
 */
fun MainActivity.openLoginActivity(
    source: String?,
    loginTarget: LoginTarget? = null,
    loginBlock: (() -> Unit)? = null
) {
    startActivityLauncher.launch(
        LoginActivity::class.java,
        bundleOf("Source" to source, "login_target" to (loginTarget ?: LoginTarget.LOGIN))
    ) { result, _ ->
        if (result == Activity.RESULT_OK) {
            // Runs only for RESULT_OK; other results are ignored.
            loginBlock?.invoke()
        }
    }
}

/**
 * Each pair is link text and its click action. For text "Read Terms" and link "Terms", indexOf
 * gives 5, so click, bold, underline and slate colour spans all cover 5 to 10.
 */
fun TextView.makeLinks(vararg links: Pair<String, () -> Unit>) {
    val spanableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Setting the selection to 0 collapses any highlight that LinkMovementMethod left
                // on the tapped span, and invalidate redraws the view without it.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        // Only the first occurrence is linked, and the match is case-sensitive.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        // Link text missing from the view's text is skipped without an error.
        if (startIndexOfLink == -1) continue
        spanableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableString.setSpan(
            UnderlineSpan(),
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.slate)),
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    // Without LinkMovementMethod the ClickableSpans would draw but not respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    // The text is set last because setSpan only changed the copy, not the view's text.
    this.setText(spanableString, TextView.BufferType.SPANNABLE)
}

/**
 * Each call adds another listener and never removes earlier ones; the callback receives the text
 * after input pauses for debouncePeriod ms, 500 by default.
 */
fun TextInputEditText.setDebouncedTextChangedListener(
    lifecycle: Lifecycle,
    debouncePeriod: Long = 500,
    onDebouncingTextChange: (String) -> Unit
) {
    this.addTextChangedListener(
        DebouncingTextChangedListener(
            lifecycle,
            debouncePeriod,
            onDebouncingTextChange
        )
    )
}

fun EditText.setDebouncedTextChangedListener(
    lifecycle: Lifecycle,
    debouncePeriod: Long = 500,
    onDebouncingTextChange: (String) -> Unit
) {
    this.addTextChangedListener(
        DebouncingTextChangedListener(
            lifecycle,
            debouncePeriod,
            onDebouncingTextChange
        )
    )
}

/**
 * Exactly one of two outcomes reaches the caller: the camera is started, or onFailure gets the
 * error. onFileCreated is called as soon as the file exists, before the camera is launched.
 */
fun Fragment.dispatchTakePictureIntent(
    requestCode: Int,
    onFileCreated: (File) -> Unit,
    onFailure: (ex: Exception) -> Unit
) {
    context?.let { context ->
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(context.packageManager)
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // The file is created before the intent is sent so its URI can be handed to the
                // camera as EXTRA_OUTPUT.
                photoFile = context.createImageFile().also(onFileCreated)
            } catch (ex: IOException) {

                onFailure(ex)
                // This return leaves dispatchTakePictureIntent itself, because it sits in inline
                // lambdas, so no camera is started.
                return
            }
            // Continue only if the File was successfully created
            activity?.let { activity ->
                try {
                    // The authority packageName + ".fileprovider" must match a FileProvider
                    // declared in the manifest, or getUriForFile throws and the catch below
                    // reports it.
                    val photoURI = photoFile?.let { ffile ->
                        FileProvider.getUriForFile(
                            context,
                            activity.packageName + ".fileprovider",
                            ffile
                        )
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The result arrives in the fragment's onActivityResult under requestCode.
                    startActivityForResult(takePictureIntent, requestCode)
                } catch (ex: Exception) {
                    // Any launch error is rewrapped as IllegalStateException that keeps only the
                    // message.
                    onFailure(IllegalStateException(ex.message))
                }
            } ?: onFailure(IllegalStateException("Activity is missing"))
        }
    } ?: onFailure(IllegalStateException("Context is missing "))
}

/**
 * Creates a unique file named like Picture_<millis><random>.jpg; createTempFile adds the random
 * part, so two calls in the same millisecond still get different names.
 */
@Throws(IOException::class)
private fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = System.currentTimeMillis().toString()
    // The data-directory path is passed as the type argument, naming a subfolder of the app's
    // external files dir; a null result lets createTempFile fall back to the system temp
    // directory.
    val storageDir: File? =
        getExternalFilesDir(Environment.getDataDirectory().path)
    return File.createTempFile(
        "Picture_$timeStamp", /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )
}

/**
 * Returns the DATA column of the first row, or null when the cursor is null or any read fails.
 */
@Suppress("DEPRECATION")
fun getRealPathFromURI(context: Context, contentUri: Uri): String? {

    var result: String? = null
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    val cursorLoader = CursorLoader(
        context,
        contentUri, proj, null, null, null
    )
    // loadInBackground runs the query synchronously on the calling thread, so this should not be
    // called on the main thread.
    val cursor = cursorLoader.loadInBackground()

    if (cursor != null) {
        try {
            val column_index =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // With no rows, getString throws, and the catch leaves result null.
            cursor.moveToFirst()
            result = cursor.getString(column_index)
            cursor.close()
        } catch (e: Exception) {
            Log.d("ex", e.toString())
            cursor.close()
        }
    }
    return result
}

/**
 * Fills the spinner from itemsList and reports the selected string through onSelected.
 */
fun Spinner.setup(itemsList: List<String>, firstLoadSHowNull: Boolean = false, onSelected: (String) -> Unit) {
    val arrayAdapter: ArrayAdapter<String> =
        object : ArrayAdapter<String>(
            this.context,
            R.layout.spinner_item_layout,
            itemsList
        ) {
            // One-shot flag: it goes false after the placeholder is served once.
            var firstLoadSHowNullTag = true
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                // Highlights the row that is currently selected in the open dropdown.
                if (position == this@setup.selectedItemPosition) {
                    view.setBackgroundColor(ContextCompat.getColor(this.context, R.color.purple_cta_01))
                    view.setTextColor(ContextCompat.getColor(this.context, R.color.slate))
                }
                return view
            }

            override fun getItem(position: Int): String? {
                // With firstLoadSHowNull, only the first getItem(0) call returns the prompt
                // string; every later call returns the real first item.
                if (firstLoadSHowNull && firstLoadSHowNullTag && position == 0) {
                    firstLoadSHowNullTag = false
                    return this@setup.resources.getString(com.dorrefen.foreoapp.presentation.R.string.device_registration_details_where_did_your_get_device)
                }
                return super.getItem(position)
            }
        }
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
    adapter = arrayAdapter
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The adapter's getItem supplies the value, so the first selection at position 0 can
            // be the prompt text.
            val str = parent?.getItemAtPosition(position)
            if (str != null) {
                onSelected.invoke(str as String)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

/**
 * Searches each top-level fragment depth-first and returns the first match; the inner return
 * leaves the whole function, while return@forEach moves on to the next fragment.
 */
inline fun <reified T : Fragment> AppCompatActivity.findFragmentRecursive(): T? {
    supportFragmentManager.fragments.forEach {
        return findFragmentRecursive(it, T::class) ?: return@forEach
    }
    return null
}

fun <T : Fragment> findFragmentRecursive(fragment: Fragment, kClass: KClass<T>): T? {
    // Check the current fragment
    when (fragment::class) {
        // Matches on the exact runtime class, so subclasses of T are not returned.
        kClass -> {
            @Suppress("UNCHECKED_CAST")
            return fragment as T
        }
        else -> {}
    }

    // If the current fragment is not of type T, check its child fragments
    fragment.childFragmentManager.fragments.forEach { childFragment ->
        val foundFragment = findFragmentRecursive(childFragment, kClass)
        foundFragment?.let {
            // Returns from findFragmentRecursive, so the first match found depth-first wins.
            return it
        }
    }

    return null
}

/**
 * Throttles clicks through shared ViewClickDelay state, a single hash and time for all views.
 */
inline fun View.clickDelay(crossinline clickAction: () -> Unit) {
    setOnClickListener {
        // A click on a view other than the last one tracked always runs and makes that view the
        // tracked one.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            // Repeat clicks on the same view run only when more than SPACE_TIME ms have passed
            // since the last accepted click.
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}

/**
 * Runs globalAction once, at the first layout pass where the view has a non-zero width and height.
 */
inline fun <T : View> T.afterMeasured(crossinline globalAction: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Zero-size passes are skipped, so a view that stays GONE never runs the action.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before the action so later layouts do not run it again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                globalAction()
            }
        }
    })
}


/*
 * Reports the device's screen resolution by reading display metrics from the application's
 * resources. It checks that both dimensions fit in 0..999999 and formats width and height into a
 * string wrapped in a success result; otherwise it returns a NULL_OR_BLANK failure. The format
 * pattern comes from decode. decode maps each input code through a key table, subtracts an integer
 * key and walks the input from its end. Its per-character helpers are reflective methods that
 * MethodResolver takes from its cache by id, or resolves using a name built by lookupName.
 * PidCache keeps a process id apart from this path.
 */
package atd.k

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import atd.bb.DecodeState
import atd.e.MethodResolver

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Supplies the resolution through the getSDKReferenceNumber override of its getDeviceData parent.
 */
class ScreenResolutionParameter(private val application: Application) : com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val displayMetrics = application.resources.displayMetrics
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Both dimensions must be non-negative and at most six digits. A 1080 by 2400 display
        // passes, while a negative value in either dimension gives the failure branch.
        return if (height in 0..999999 && width in 0..999999) {
            // Width is the first format argument and height the second. The decode offset is the
            // pressed-state duration shifted right 16 bits plus 127, so any duration below 65536
            // gives an offset of 127.
            String.format(decode(null, null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127, "").intern(), displayMetrics.widthPixels, displayMetrics.heightPixels).let { DeviceParameterResult.Success.StringValue(
                it
            ) }
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    // Caches the process id and refreshes it once every 5098597 calls.
    object PidCache {
        @JvmField
        var pid: Int = 0

        @JvmField
        var calls: Int = 0

        @JvmStatic
        fun currentPid(): Int {
            // The count is read before the increment, so call 0 refreshes the pid, calls 1 through
            // 5098596 return the cached value, and call 5098597 refreshes it again.
            val count = calls
            calls = count + 1
            if (count % 5098597 != 0) {
                return pid
            }
            pid = android.os.Process.myPid()
            return pid
        }
    }

    companion object {
        /**
         * nameBytes feeds lookupName and the seeds in decode. keyTable is the source of the
         * per-character table, and keyOffset is passed to a reflective method to get the key.
         * useBytes is checked first, then useChars, and the int-code path runs last.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keyTable: CharArray? = charArrayOf()
        private val keyOffset = 1286296727
        private val useChars = true
        private val useBytes = true

        // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string through the key table and reflectively resolved helpers.
        private fun decode(chars: String?, codes: IntArray?, offset: Int, bytes: String?): String {
            // ISO_8859_1 encodes each character as one byte, so the byte count matches the string
            // length.
            val byteValues = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charValues = chars?.toCharArray()
            val state = DecodeState()
            // Each key-table char is passed through an Int-taking reflective method, giving the
            // lookup table. A null keyTable leaves the table null.
            val table = keyTable?.let { source ->
                CharArray(source.size) { i ->
                    unwrapped {
                        // A cached method is used when present; resolution only runs on a cache
                        // miss, with a seed of nameBytes[3] minus 1 truncated to a byte.
                        val method = MethodResolver.cached(887083134) ?: run {
                            val seed = (nameBytes!![3] - 1).toByte().toInt()
                            MethodResolver.resolve(
                                View.resolveSize(0, 0) + 2555,
                                (TextUtils.indexOf("", "", 0) + 48598).toChar(),
                                TextUtils.indexOf("", "", 0) + 31,
                                -390605202,
                                false,
                                lookupName(seed, seed, seed),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    }
                }
            }
            // The key subtracted from every table char is the reflective method's result for
            // keyOffset.
            val key = unwrapped {
                val method = MethodResolver.cached(-1144184369) ?: MethodResolver.resolve(
                    147 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    32 - TextUtils.indexOf("", "", 0),
                    1738876895,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
                (method as Method).invoke(null, keyOffset) as Int
            }
            if (useBytes) {
                val source = byteValues!!
                state.length = source.size
                val result = CharArray(state.length)
                state.index = 0
                // This loop never changes state.index itself, so it ends only when the reflective
                // call below advances it.
                while (state.index < state.length) {
                    // The input is read in reverse: for length 3, output 0 takes source[2]. The
                    // signed byte plus offset indexes the table, and the key is subtracted from
                    // the char found there.
                    result[state.index] = (table!![source[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The same DecodeState goes in as both arguments, and the method uses its
                    // shared index and length.
                    unwrapped {
                        val method = MethodResolver.cached(1124287645) ?: run {
                            val base = nameBytes!![3].toInt()
                            val shifted = (base - 1).toByte().toInt()
                            MethodResolver.resolve(
                                Color.rgb(0, 0, 0) + 16778913,
                                Color.green(0).toChar(),
                                View.getDefaultSize(0, 0) + 29,
                                -1620360563,
                                false,
                                lookupName(shifted, shifted, base),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                return String(result)
            }
            if (useChars) {
                val source = charValues!!
                state.length = source.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, this path subtracts offset from each char code before
                    // indexing.
                    result[state.index] = (table!![source[state.length - 1 - state.index].code - offset].code - key).toChar()
                    unwrapped {
                        val method = MethodResolver.cached(1124287645) ?: run {
                            val base = nameBytes!![3].toInt()
                            val shifted = (base - 1).toByte().toInt()
                            MethodResolver.resolve(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1697,
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                ViewConfiguration.getGlobalActionKeyTimeout().sign + 28,
                                -1620360563,
                                false,
                                lookupName(shifted, shifted, base),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                return String(result)
            }
            // Only this path advances the index itself.
            val source = codes!!
            state.length = source.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![source[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name used for a reflective lookup from the name byte table.
        private fun lookupName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            // Index, value and length come from linear formulas. A lengthSeed of -2 gives 7
            // characters, and a valueSeed of -20 makes the first value 31.
            var index = indexSeed * 3 + 4
            val source = nameBytes
            var value = valueSeed * 4 + 111
            val length = 1 - lengthSeed * 3
            val result = CharArray(length)
            var position = 0
            // Without a source, the start index moves up by one and the length is added to the
            // starting value.
            if (source == null) {
                index++
                value += length
            }
            while (true) {
                // Only the low 8 bits of the running value are kept, so 300 becomes 44.
                result[position] = (value.toByte().toInt() and 0xff).toChar()
                if (++position == length) {
                    return String(result)
                }
                // Each following character adds the next name byte, which is signed, to the
                // running value.
                value += source!![index]
                index++
            }
        }
    }
}

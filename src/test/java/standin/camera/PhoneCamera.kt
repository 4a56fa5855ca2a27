package standin.camera

// Camera stand-in: the phone's front camera behind Robolectric's camera service, filming StandInCamera.frame, with what
// the phone's system does around it (a SurfaceView's surface from the window system, CameraX's native YUV conversion).

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.util.ReflectionHelpers

/** The phone's camera: one front lens filming at 10 frames a second in 640x480 and 320x240, granted to the app. */
object PhoneCamera {

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val lens = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(lens).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(10, 10)))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", lens)
    }

    // Private (0x22), YUV (0x23) and JPEG blob (0x21) outputs, as the camera HAL lists them.
    private fun streams(): StreamConfigurationMap {
        val sizes = listOf(640 to 480, 320 to 240)
        val formats = listOf(0x22, 0x23, 0x21)
        val configs = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfiguration(f, w, h, false) } }
        val durations = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, 100_000_000L) } }
        val make = StreamConfigurationMap::class.java.constructors.maxBy { it.parameterCount }
        val args = arrayOfNulls<Any>(make.parameterCount)
        args[0] = configs.toTypedArray()
        args[1] = durations.toTypedArray()
        args[2] = emptyArray<StreamConfigurationDuration>()
        make.parameterTypes.forEachIndexed { i, type -> if (type == Boolean::class.javaPrimitiveType) args[i] = false }
        return make.newInstance(*args) as StreamConfigurationMap
    }
}

/** A capture session of the camera: a repeating request films a frame into each of its targets until it is stopped. */
@Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class CaptureSessionStandIn : ShadowCameraCaptureSessionImpl() {
    @Volatile
    private var filming: Thread? = null

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        film(request)
        return 1
    }

    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor?, callback: CameraCaptureSession.CaptureCallback?): Int {
        film(request)
        return 1
    }

    @Implementation
    protected fun stopRepeating() {
        filming = null
    }

    @Implementation
    protected fun abortCaptures() {
        filming = null
    }

    @Implementation
    override fun close() {
        filming = null
        super.close()
    }

    private fun film(request: CaptureRequest) {
        val app = RuntimeEnvironment.getApplication()
        val camera = Thread {
            while (filming === Thread.currentThread() && RuntimeEnvironment.getApplication() === app) {
                for (target in request.targets) {
                    runCatching { target.unlockCanvasAndPost(target.lockCanvas(null)) }
                }
                Thread.sleep(100)
            }
        }
        camera.isDaemon = true
        filming = camera
        camera.start()
    }
}

/** A frame the camera filmed into an image reader (Robolectric's Java one, ShadowImageReader): the picture in front of the lens as YUV 4:2:0 planes. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class CameraImageStandIn : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject
    private lateinit var image: Any

    @Implementation
    protected fun nativeCreatePlanes(numPlanes: Int, format: Int, usage: Long): Any {
        val reader: ImageReader = ReflectionHelpers.getField(image, "this\$0")
        val (w, h) = reader.width to reader.height
        val frame = StandInCamera.frame
        val planes = listOf(ByteBuffer.allocateDirect(w * h), ByteBuffer.allocateDirect(w * h / 4), ByteBuffer.allocateDirect(w * h / 4))
        // One read of the picture: a read a pixel held CameraX's image lock for seconds a frame, and the main looper's
        // image listener, waiting on that lock, could starve while frames kept coming.
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        for (y in 0 until h) for (x in 0 until w) {
            val c = pixels[y * frame.height / h * frame.width + x * frame.width / w]
            val (r, g, b) = Triple(Color.red(c), Color.green(c), Color.blue(c))
            planes[0].put((0.299 * r + 0.587 * g + 0.114 * b).toInt().toByte())
            if (x % 2 == 0 && y % 2 == 0) {
                planes[1].put((128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().coerceIn(0, 255).toByte())
                planes[2].put((128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().coerceIn(0, 255).toByte())
            }
        }
        val plane = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
        val make = plane.getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
        make.isAccessible = true
        val result = java.lang.reflect.Array.newInstance(plane, numPlanes)
        for (i in 0 until numPlanes) {
            java.lang.reflect.Array.set(result, i, make.newInstance(image, if (i == 0) w else w / 2, 1, planes[i].rewind()))
        }
        return result
    }
}

/** CameraX's native YUV to RGB conversion (its library is built for the phone, not this JVM). */
@Implements(className = "androidx.camera.core.ImageProcessingUtil", isInAndroidSdk = false)
class YuvConversionStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeConvertAndroid420ToBitmap(
            y: ByteBuffer, yStride: Int, u: ByteBuffer, uStride: Int, v: ByteBuffer, vStride: Int,
            yPixelStride: Int, uvPixelStride: Int, bitmap: Bitmap, bitmapStride: Int, width: Int, height: Int
        ): Int {
            val pixels = IntArray(width * height) { i ->
                val (col, row) = i % width to i / width
                val luma = (y.get(row * yStride + col * yPixelStride).toInt() and 0xff).toDouble()
                val cb = (u.get(row / 2 * uStride + col / 2 * uvPixelStride).toInt() and 0xff) - 128.0
                val cr = (v.get(row / 2 * vStride + col / 2 * uvPixelStride).toInt() and 0xff) - 128.0
                Color.rgb(
                    (luma + 1.402 * cr).toInt().coerceIn(0, 255),
                    (luma - 0.344 * cb - 0.714 * cr).toInt().coerceIn(0, 255),
                    (luma + 1.772 * cb).toInt().coerceIn(0, 255)
                )
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return 0
        }
    }
}

/** The window system's part of a SurfaceView: once a size is asked for, the view gets a surface of that size. */
@Implements(SurfaceView::class)
class SurfaceViewStandIn : ShadowSurfaceView() {
    private val surfaceHolder = object : SurfaceHolder {
        val callbacks = mutableSetOf<SurfaceHolder.Callback>()
        var made: Surface? = null

        override fun addCallback(callback: SurfaceHolder.Callback) {
            callbacks.add(callback)
        }

        override fun removeCallback(callback: SurfaceHolder.Callback) {
            callbacks.remove(callback)
        }

        override fun setFixedSize(width: Int, height: Int) {
            Handler(Looper.getMainLooper()).post {
                if (made == null) {
                    // Valid, as the window system's surface is (in native graphics no buffer stands behind a SurfaceTexture).
                    made = object : Surface(SurfaceTexture(0)) {
                        override fun isValid() = true
                    }
                    callbacks.toList().forEach { it.surfaceCreated(this) }
                }
                callbacks.toList().forEach { it.surfaceChanged(this, PixelFormat.RGBA_8888, width, height) }
            }
        }

        override fun isCreating() = false
        override fun setType(type: Int) = Unit
        override fun setSizeFromLayout() = Unit
        override fun setFormat(format: Int) = Unit
        override fun setKeepScreenOn(screenOn: Boolean) = Unit
        override fun lockCanvas() = Canvas()
        override fun lockCanvas(dirty: Rect?) = Canvas()
        override fun unlockCanvasAndPost(canvas: Canvas) = Unit
        override fun getSurfaceFrame() = Rect()
        override fun getSurface() = made
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = surfaceHolder
}

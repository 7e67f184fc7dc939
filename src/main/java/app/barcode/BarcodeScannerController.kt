/*
 * Ties a SurfaceView to the camera and zxing. start opens the camera once the surface exists,
 * every preview frame goes through decode, and a newly read code is posted to the builder's
 * callback on the main thread. The camera field is the running flag shared by start, stop, the
 * task and the surface callbacks, so a second start or stop does nothing. Builder values are read
 * when the controller is made.
 */
package app.barcode

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.Closeable
import java.util.EnumMap

/**
 * Reads QR codes from the back camera's preview shown in a SurfaceView, with zxing: each preview
 * frame is decoded until a code is found, which goes to the builder's callback (on the main thread).
 * The same code is not reported twice in a row. The flash can be switched on and off.
 */
@Suppress("DEPRECATION")
class BarcodeScannerController(private val builder: Builder, private val owner: Any?) {

    /** What the controller holds open while it runs; closing it frees the camera. */
    var task: Closeable? = null

    /** The open camera while it runs. */
    var camera: Camera? = null
        private set

    /**
     * Hints are fixed when the controller is made, so changing builder.settings later does not
     * reach this reader. TRY_HARDER spends more time per frame for more reliable reads.
     */
    private val reader = MultiFormatReader().apply {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = builder.settings.formats
        hints[DecodeHintType.TRY_HARDER] = true
        setHints(hints)
    }
    private val main = Handler(Looper.getMainLooper())
    /**
     * Text of the last reported code; the same code is reported again only after a different one
     * has been read in between.
     */
    private var lastResult: String? = null
    /**
     * Set while a frame is being decoded; frames that arrive meanwhile are dropped rather than
     * queued.
     */
    private var decoding = false

    /** Opens the camera and starts reading codes from what it shows in [surfaceView]. */
    fun start(surfaceView: SurfaceView) {
        if (camera != null) return
        val holder = surfaceView.holder
        // Opens at once when the surface already exists; otherwise it waits for surfaceCreated,
        // and it stops when the surface is destroyed.
        if (holder.surface != null && holder.surface.isValid) open(holder)
        else holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(h: SurfaceHolder) {
                if (camera == null) open(h)
            }

            override fun surfaceChanged(h: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(h: SurfaceHolder) = stop()
        })
    }

    private fun open(holder: SurfaceHolder) {
        // Camera.open throws when the camera is busy or not permitted, and returns null when there
        // is no back camera. Either way the controller stays not running.
        val cam = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        camera = cam
        // Gives an owner a Closeable whose close is the same as stop.
        task = Closeable { stop() }
        try {
            val parameters = cam.parameters
            if (builder.frameWidth > 0 && builder.frameHeight > 0) {
                // Picks the supported size with the nearest pixel count, ignoring aspect ratio.
                // For example, a 1280x720 request (921600 pixels) prefers 1280x720 over 640x480 (a
                // difference of 614400) and 1920x1080 (a difference of 1152000).
                val size = parameters.supportedPreviewSizes?.minByOrNull {
                    Math.abs(it.width * it.height - builder.frameWidth * builder.frameHeight)
                }
                if (size != null) parameters.setPreviewSize(size.width, size.height)
            }
            // NV21 frames begin with the full luminance plane, which is the part
            // PlanarYUVLuminanceSource reads in decode.
            parameters.previewFormat = ImageFormat.NV21
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true)
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            cam.parameters = parameters
            cam.setPreviewDisplay(holder)
            cam.setPreviewCallback { data, c -> decode(data, c) }
            cam.startPreview()
        } catch (e: Exception) {
            // A failure here leaves camera set, so stop can still release it.
            e.printStackTrace()
        }
    }

    private fun decode(data: ByteArray?, cam: Camera?) {
        if (data == null || cam == null || decoding) return
        val size = try {
            // The size is read from the camera for each frame, so the bytes are read with the
            // dimensions actually in use. A camera already released throws here, and that frame is
            // dropped.
            cam.parameters.previewSize
        } catch (e: RuntimeException) {
            return
        }
        decoding = true
        try {
            // The crop is the whole frame (left 0, top 0, full width and height), not mirrored.
            val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
            // Throws NotFoundException when the frame holds no code, which the catch below treats
            // as no result.
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            val text = result.text
            if (text != lastResult) {
                lastResult = text
                main.post { builder.callback.onScanResult(text, result.barcodeFormat.name) }
            }
        } catch (e: Exception) {
            // no code in this frame
        } finally {
            // In finally so that the reader is reset and decoding is cleared after every frame,
            // whether or not it succeeded.
            reader.reset()
            decoding = false
        }
    }

    /** Stops reading and frees the camera. */
    fun stop() {
        val cam = camera ?: return
        // camera is cleared first, so a stop re-entered through surfaceDestroyed or the task
        // returns at once.
        camera = null
        try {
            // The preview callback is removed before release so no later frame reaches decode.
            // Errors here are ignored so that release still runs.
            cam.setPreviewCallback(null)
            cam.stopPreview()
        } catch (e: Exception) {
        }
        cam.release()
    }

    fun enableFlash() = setTorch(true)

    fun disableFlash() = setTorch(false)

    private fun setTorch(on: Boolean) {
        // Does nothing when not running; a device without torch mode throws from setting the
        // parameters, and that is only logged.
        val cam = camera ?: return
        try {
            val parameters = cam.parameters
            parameters.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            cam.parameters = parameters
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /** Which codes to read. */
    class Settings(val formats: List<BarcodeFormat>)

    /** Makes the default settings: QR codes. */
    object defaults {
        @JvmStatic
        fun create() = Settings(listOf(BarcodeFormat.QR_CODE))
    }

    /** What a controller is made from: the screen, where the preview shows and who gets the codes. */
    class Builder(val context: Context, val surfaceView: SurfaceView, val callback: ScanResultCallback) {
        var settings: Settings = defaults.create()
        var autoStart = false
        /**
         * frameHeight and frameWidth of 0 keep the camera's default preview size; both must be
         * above 0 for open to choose a size.
         */
        var frameHeight = 0
        var frameWidth = 0

        fun setBarcodeFormats(formats: List<BarcodeFormat>): Builder {
            settings = Settings(formats)
            return this
        }

        /**
         * Returns the builder unchanged; open picks continuous focus when the camera supports it.
         */
        fun setAutoFocus(): Builder = this

        fun setRequestedHeight(height: Int): Builder {
            frameHeight = height
            return this
        }

        fun setRequestedWidth(width: Int): Builder {
            frameWidth = width
            return this
        }

        fun build(): BarcodeScannerController {
            val controller = BarcodeScannerController(this, null)
            if (autoStart) controller.start(surfaceView)
            return controller
        }
    }

    companion object {
        /** The default kinds of code: QR codes. */
        @JvmStatic
        fun defaultBarcodeFormats(): List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)
    }
}

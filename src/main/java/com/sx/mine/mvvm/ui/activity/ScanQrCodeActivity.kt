/*
 * Scans barcodes from the camera preview or from a picked image. When
 * DomainChecker.isTrustedDomain accepts the decoded text, it opens that text in a web page through
 * RouteNavigator; otherwise it shows a toast. onResume waits for the SurfaceView surface, opens
 * the camera and creates a CaptureHandler on the main thread. That handler starts a DecodeThread
 * whose DecodeHandler decodes each requested preview frame with the reader built in initReader,
 * then posts decode_succeeded or decode_failed back. A failure requests the next frame and a
 * success goes to handleScanResult. onPause must stop this loop with quitSynchronously before the
 * camera driver is closed.
 */
package com.sx.mine.mvvm.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.webView.DomainChecker
import com.sx.core.ktx.setOnThrottledClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sx.core.utils.Logger
import com.sx.mine.R
import com.sx.mine.databinding.ActivityScanLayoutBinding
import app.scan.camera.CameraManager
import keyboard.KeyboardUtils
import permission.Permission
import permission.PermissionHelper
import scan.BitmapDecoder
import scan.ScanUtils
import timer.InactivityTimer
import toast.ToastUtils
import java.io.IOException
import java.util.Hashtable
import java.util.Vector
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/**
 *
 * 相机扫描二维码界面
 */
@Route(path = "/mine/scanQrCode")
class ScanQrCodeActivity : BaseActivity<ActivityScanLayoutBinding>() {

    /**
     * PREVIEW means frame and focus requests may be issued. SUCCESS means a result was delivered
     * and nothing more is requested until restartPreview runs. DONE is set by quitSynchronously so
     * late auto-focus callbacks are not re-armed.
     */
    private enum class State { PREVIEW, SUCCESS, DONE }

    /**
     * Built by initReader and used from the decode thread in decodeFrame; it is reset after every
     * attempt so one frame's state does not carry into the next.
     */
    private var reader: MultiFormatReader? = null

    /**
     * Non-null only between a successful initCamera and the next onPause; decodeFrame posts its
     * results to whichever instance is current.
     */
    private var captureHandler: CaptureHandler? = null
    /**
     * Lets onResume open the camera at once when the surface survived a pause, instead of waiting
     * for surfaceCreated; cleared when the surface is destroyed.
     */
    private var hasSurface = false
    /**
     * Crop offsets computed in initCamera and mirrored into CameraManager by setCropX and
     * setCropY.
     */
    private var cropX = 0
    private var cropY = 0

    /** 闪光灯是否开启 */
    private var flashOn = false
    /**
     * Created in onLayoutInflated and shut down in onDestroy; handleScanResult dereferences it
     * with !!, so a result must not arrive before onLayoutInflated.
     */
    private var inactivityTimer: InactivityTimer? = null

    /** 本地相册选择二维码的返回信息监听 */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data

                try {
                    // An IOException while loading the picked image is only printed, and the user
                    // sees no message.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    val resultText = BitmapDecoder.decode(bitmap)

                    // A null decode and a text that DomainChecker rejects both end in the same
                    // toast.
                    if (resultText != null) {
                        val scannedUrl = resultText.text
                        if (DomainChecker.isTrustedDomain(scannedUrl)) {
                            RouteNavigator.get().gotoWeb(scannedUrl, title = "扫码结果").open()
                        } else {
                            ToastUtils.show("请扫描正确的二维码")
                        }
                    } else {
                        ToastUtils.show("请扫描正确的二维码")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    override fun initData() {
        super.initData()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        QMUIStatusBarHelper.setStatusBarDarkMode(this)

        // 返回
        bindingView.ivBack.setOnThrottledClick {
            finish()
        }

        // The reader must exist before decodeFrame can run, which happens only after onResume
        // creates the CaptureHandler.
        initReader()

        // Initialised here before onResume, onPause and the flash button call
        // CameraManager.getInstance.
        CameraManager.initialize(this)

        startScanLineAnimation(bindingView.ivScanView)
        hasSurface = false

        inactivityTimer = InactivityTimer(this)

        // 切换闪光灯
        bindingView.tvLight.setOnThrottledClick {
            // flashOn mirrors the icon and is flipped after the camera call, so the next tap takes
            // the other branch.
            if (!flashOn) {
                CameraManager.getInstance().turnOnFlash()
                bindingView.tvLight.setImageResource(R.drawable.ic_light_open)
            } else {
                CameraManager.getInstance().turnOffFlash()
                bindingView.tvLight.setImageResource(R.drawable.ic_light_close)
            }
            flashOn = !flashOn
        }

        // 本地相册二维码
        bindingView.tvGallery.setOnThrottledClick {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            pickImageLauncher.launch(intent)
        }
        PermissionHelper.with(this)
            .permissionGroups(Permission.Group.CAMERA)
            .permission(Manifest.permission.CAMERA)
            .callback { _, _ -> }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_layout)
    }

    override fun onDestroy() {
        inactivityTimer?.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The decode thread is stopped and queued messages dropped before closing the driver, so
        // no frame request or decode runs against a closed camera.
        if (captureHandler != null) {
            captureHandler?.quitSynchronously()
            captureHandler?.removeCallbacksAndMessages(null)
            captureHandler = null
        }
        CameraManager.getInstance().closeDriver()
    }

    override fun onResume() {
        super.onResume()
        val surfaceView = bindingView.surfaceView
        val holder = surfaceView.holder
        if (hasSurface) {
            initCamera(holder)
        } else {
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // The guard keeps a repeated surfaceCreated from opening the camera twice.
                    if (!hasSurface) {
                        hasSurface = true
                        initCamera(holder)
                    }
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    hasSurface = false
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }
            })
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * 扫码有结果回调
     *
     * @param rawResult
     */
    fun handleScanResult(rawResult: Result) {
        // Called on the main thread by CaptureHandler after it set state to SUCCESS, so no new
        // frame is requested after a result unless a restart_preview message arrives.
        inactivityTimer!!.onActivity()
        ScanUtils.closeOnResult(this, true)

        val resultText = rawResult.text

        if (DomainChecker.isTrustedDomain(resultText)) {
            // 跳转到网页显示扫描结果
            RouteNavigator.get().gotoWeb(resultText, "扫码结果").open()
        } else {
            ToastUtils.show("请扫描正确的二维码")
        }
    }

    companion object

    /**
     * Stored both here and in CameraManager's static field so CameraManager sees the value
     * computed in initCamera.
     */
    fun setCropX(cropX: Int) {
        this.cropX = cropX
        CameraManager.cropX = cropX
    }

    fun setCropY(cropY: Int) {
        this.cropY = cropY
        CameraManager.cropY = cropY
    }

    override fun hideKeyboard(editText: View?) {
        KeyboardUtils.hideKeyboard(this, editText)
    }

    override fun showKeyboard(editText: View?) {
        KeyboardUtils.showKeyboard(this, editText)
    }

    override fun toggleSoftInput(editText: View?) {
        KeyboardUtils.toggleSoftInput(this, editText)
    }

    inner class DecodeThread : Thread() {
        /**
         * Released once run has created decodeHandler, so getHandler does not return before the
         * decode thread's looper is ready.
         */
        private val handlerLatch = CountDownLatch(1)
        private var decodeHandler: Handler? = null

        /**
         * Blocks the caller until the handler exists; if the wait is interrupted it returns
         * whatever decodeHandler holds at that moment, possibly null.
         */
        fun getHandler(): Handler? {
            try {
                handlerLatch.await()
            } catch (_: InterruptedException) {
            }
            return decodeHandler
        }

        override fun run() {
            // DecodeHandler's no-argument constructor binds to the calling thread's looper, so it
            // must be built here, on this thread and after Looper.prepare.
            Looper.prepare()
            decodeHandler = DecodeHandler()
            handlerLatch.countDown()
            Looper.loop()
        }
    }

    @SuppressLint("HandlerLeak")
    inner class DecodeHandler  : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // arg1 and arg2 carry the frame's width and height; obj carries the raw preview
                // bytes.
                R.id.decode -> decodeFrame(msg.obj as ByteArray, msg.arg1, msg.arg2)
                // Ending the loop lets run return, which quitSynchronously waits for with join.
                R.id.quit -> Looper.myLooper()?.quit()
            }
        }
    }

   @SuppressLint("HandlerLeak")
   inner class CaptureHandler :
        Handler(Looper.myLooper()!!) {
        private var decodeThread: DecodeThread? = null
        /**
         * Starts as SUCCESS so the restartPreview call in init passes its guard and issues the
         * first frame and focus requests.
         */
        private var state: State = State.SUCCESS
        init {
            decodeThread = DecodeThread()
            decodeThread?.start()
            state = State.SUCCESS
            CameraManager.getInstance().startPreview()
            restartPreview()
            Logger.d("dddd","init")
        }
        private fun restartPreview() {
            // Only the first call after a result re-arms the frame and focus requests; repeated
            // calls do nothing.
            if (state == State.SUCCESS) {
                state = State.PREVIEW
                CameraManager.getInstance()
                    .requestPreviewFrame(decodeThread?.getHandler(), R.id.decode)
                CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus)
                Logger.d("dddd","restartPreviewAndDecode"+state);
            }
        }

        fun quitSynchronously() {
            // Set first so an auto_focus message handled meanwhile does not request focus again.
            state = State.DONE
            decodeThread!!.interrupt()
            CameraManager.getInstance().stopPreview()
            // Posting quit to the decode looper and then joining waits for any decode in progress
            // to finish.
            Message.obtain(decodeThread!!.getHandler(), R.id.quit).sendToTarget()
            try {
                decodeThread!!.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } finally {
                // Drops results and requests already queued on this handler so none is handled
                // after shutdown.
                removeMessages(R.id.decode_succeeded)
                removeMessages(R.id.decode_failed)
                removeMessages(R.id.decode)
                removeMessages(R.id.auto_focus)
            }
        }

        override fun handleMessage(message: Message) {
            if (message.what == R.id.auto_focus) {
                // Focus is re-requested on each callback only while in PREVIEW, giving a
                // continuous focus loop during decoding.
                if (state == State.PREVIEW) {
                    CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus)
                }
                Logger.d("dddd","handleMessage"+message.what + "auto_focus:" + R.id.auto_focus)
            } else if (message.what == R.id.restart_preview) {
                restartPreview()
                Logger.d("dddd","handleMessage"+message.what + "restart_preview:" + R.id.restart_preview)
            } else if (message.what == R.id.decode_succeeded) {
                state = State.SUCCESS
                handleScanResult(message.obj as Result)
                Logger.d("dddd","handleMessage"+message.what + "decode_succeeded:" + R.id.decode_succeeded)
            } else if (message.what == R.id.decode_failed) {
                // A failed frame immediately asks for the next one, so decoding repeats frame by
                // frame until a result or shutdown.
                state = State.PREVIEW
                CameraManager.getInstance()
                    .requestPreviewFrame(decodeThread!!.getHandler(), R.id.decode)
                Logger.d("dddd","handleMessage"+message.what + "decode_failed:" + R.id.decode_failed)

            }
        }
    }

    private fun decodeFrame(data: ByteArray, width: Int, height: Int) {
        System.currentTimeMillis()

        // 将预览帧旋转 90 度
        val rotatedData = ByteArray(data.size)
        // Rotates the luminance plane 90 degrees clockwise: source pixel (x, y) goes to row x,
        // column height - y - 1 of an image that is height wide. With width 4 and height 2, pixel
        // (1, 0) at index 1 lands at 1*2 + 2 - 0 - 1 = 3, which is row 1, column 1 of the 2-wide
        // result. Only width*height bytes are written.
        for (y in 0 until height) {
            for (x in 0 until width)
                rotatedData[x * height + height - y - 1] = data[x + y * width]
        }
        // Width and height swap for the rotated frame.
        val temp = width
        val rotatedWidth = height
        val rotatedHeight = temp
        val cameraManager = CameraManager.getInstance()
        val rawResult: Result?
        val source = cameraManager.buildLuminanceSource(rotatedData, rotatedWidth, rotatedHeight)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        rawResult = try {
            // An empty bitmap skips decoding and counts as a failure.
            if (bitmap.width > 0 && bitmap.height > 0) reader?.decodeWithState(bitmap) else {
                reader?.reset()
                null
            }
        } catch (re: ReaderException) {
            // Any ReaderException becomes a null result and is sent back as decode_failed.
            null
        } finally {
            reader?.reset()
        }
        if (rawResult != null) {
            System.currentTimeMillis()

            // The result goes to the main thread, with the cropped luminance image attached under
            // "barcode_bitmap".
            val message = Message.obtain(captureHandler, R.id.decode_succeeded, rawResult)
            val bundle = Bundle()
            bundle.putParcelable("barcode_bitmap", source.renderCroppedBitmap())
            message.data = bundle
            message.sendToTarget()
        } else {
            val message = Message.obtain(captureHandler, R.id.decode_failed)
            message.sendToTarget()
        }
    }

    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.getInstance().openDriver(surfaceHolder)

            val surfaceView = bindingView.surfaceView
            val cameraResolution = CameraManager.getInstance().cameraResolution
            // The resolution is swapped for portrait: its y becomes the preview width and its x
            // the preview height.
            val previewWidth = AtomicInteger(cameraResolution.y)
            val previewHeight = AtomicInteger(cameraResolution.x)

            // Scales the surface size from root-layout units to preview units. With a 1080-wide
            // surface and root and a 1920x1080 resolution, previewWidth is 1080 and sx =
            // 1080*1080/1080 = 1080. A root width of 0 raises ArithmeticException, which is caught
            // below.
            val sx = surfaceView.width * previewWidth.get() / bindingView.rootLayout.width
            val sy = surfaceView.height * previewHeight.get() / bindingView.rootLayout.height

            setCropX(sx)
            setCropY(sy)

        } catch (_: IOException) {
            // An IOException or RuntimeException from opening or measuring returns before a
            // CaptureHandler exists, so nothing is decoded until the next onResume.
            return
        } catch (_: RuntimeException) {
            return
        }

        // The null check keeps a second surfaceCreated or resume from starting another decode
        // thread while one is running.
        if (captureHandler == null) {
            captureHandler = CaptureHandler()
            Logger.d("dddd","initCamera")
        }
    }

    private fun initReader() {
        reader = MultiFormatReader()
        // 设置解码方式, 可以是一维码 二维码
        val hints: MutableMap<DecodeHintType, Any> = Hashtable(2)
        // The vector is created empty, so the branch below runs on every call. It fills the vector
        // with ten formats: eight one-dimensional ones, QR_CODE and DATA_MATRIX.
        var decodeFormats: Vector<BarcodeFormat> = Vector()

        if (decodeFormats.isEmpty()) {
            decodeFormats = Vector()

            // 这里设置支持的一维码和二维码格式
            val oneDFormats = Vector<BarcodeFormat>(5)
            oneDFormats.add(BarcodeFormat.UPC_A)
            oneDFormats.add(BarcodeFormat.UPC_E)
            oneDFormats.add(BarcodeFormat.EAN_13)
            oneDFormats.add(BarcodeFormat.EAN_8)
            val func1DFormats = Vector<BarcodeFormat>(oneDFormats.size + 4)
            func1DFormats.addAll(oneDFormats)

            func1DFormats.add(BarcodeFormat.CODE_39)
            func1DFormats.add(BarcodeFormat.CODE_93)
            func1DFormats.add(BarcodeFormat.CODE_128)
            func1DFormats.add(BarcodeFormat.ITF)

            // QR Code decoding
            val qrCodeFormats = Vector<BarcodeFormat>(1)
            qrCodeFormats.add(BarcodeFormat.QR_CODE)
            // Data Matrix decoding
            val dataMatrixFormats = Vector<BarcodeFormat>(1)
            dataMatrixFormats.add(BarcodeFormat.DATA_MATRIX)
            decodeFormats.addAll(func1DFormats)
            decodeFormats.addAll(qrCodeFormats)
            decodeFormats.addAll(dataMatrixFormats)
        }
        // POSSIBLE_FORMATS restricts the reader to these formats when decodeWithState runs.
        hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats

        // Set the hints for the reader
        reader?.setHints(hints)
    }

    private fun startScanLineAnimation(mQrLineView: View) {
        val scanImageTop = bindingView.ivScanView.y
        val scanImageLeft = bindingView.ivScanView.x
        val lightTop = bindingView.tvLight.y

        // Moves the line from its current y down to 1200 pixels with x fixed, restarting from the
        // top every 2000 ms without end, since a repeatCount of -1 repeats infinitely.
        val mAnimation =
            TranslateAnimation(scanImageLeft, scanImageLeft, scanImageTop, 1200f)
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = ValueAnimator.RESTART
        mAnimation.interpolator = LinearInterpolator()
        mAnimation.duration = 2000
        mQrLineView.startAnimation(mAnimation)
    }
}

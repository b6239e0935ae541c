/*
 * Downloads a PDF under a fixed file name, then renders its first page into a bitmap shown in the
 * binding's image view. The download runs on Dispatchers.IO inside the lifecycle scope's context.
 * Its state flow is collected in lifecycleScope. Every state is logged, and only Succeed reopens
 * the file by that same name from DownloadPathHelper.downloadDir().
 */
package com.sx.bridge.pdfreader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.lifecycle.lifecycleScope
import com.sx.bridge.R
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.databinding.ActivityPdfReaderBinding
import com.sx.core.download.helper.DownloadPathHelper
import com.sx.core.download.helper.DownloadState
import com.sx.core.download.utils.download
import com.sx.core.utils.Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PdfReaderActivity : BaseActivity<ActivityPdfReaderBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_reader)

        val pdfUrl = "https://storage.jd.com/fm-eicore/000000000000-00000000.pdf?Expires=2623894259&AccessKey=YOUR_ACCESS_KEY&Signature=YOUR_SIGNATURE&_ts=1681979458471&utm_source=iosapp&utm_medium=appshare&utm_campaign=t_000000000&utm_term=Wxfriends&ad_od=share&utm_user=plusmember"

        // The second argument is the file name that the Succeed branch reads back, so both must
        // stay equal.
        val pdfDownloadTask = CoroutineScope(lifecycleScope.coroutineContext + Dispatchers.IO).download(pdfUrl, "fapiao.pdf")
        // The task starts only when canStart is true, but the state flow below is collected either
        // way.
        if (pdfDownloadTask.canStart()) {
            pdfDownloadTask.start()
        }
        // The collection runs in lifecycleScope on its main dispatcher, so the Succeed branch can
        // set the view directly.
        pdfDownloadTask.state().onEach {
            when (it) {
                is DownloadState.None -> {
                    Logger.log("AppUpdateDialog none")
                }//启动任务前
                is DownloadState.Waiting -> {
                    Logger.log("AppUpdateDialog 等待中")
                }//等待中
                is DownloadState.Downloading -> {
                    Logger.log("AppUpdateDialog 正在下载")
                }//下载中
                is DownloadState.Failed -> {
                    Logger.log("AppUpdateDialog_Failed")
                }//下载失败
                is DownloadState.Stopped -> {
                    //下载中被停止
                    Logger.log("AppUpdateDialog_stop")
                }
                is DownloadState.Succeed -> {
                    // 下载成功
                    Logger.log("AppUpdateDialog_success")
                    val pdfRenderer = PdfRenderer(ParcelFileDescriptor.open(File(DownloadPathHelper.downloadDir() + "/fapiao.pdf"), ParcelFileDescriptor.MODE_READ_ONLY));
                    // Only page index 0 is rendered, so a multi-page PDF shows just its first
                    // page.
                    val page = pdfRenderer.openPage(0)
                    // Page width and height are in points, so an A4 page gives a 595 x 842
                    // ARGB_8888 bitmap of 595*842*4 = 2,003,960 bytes.
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The white fill goes in first because render draws over existing pixels and
                    // leaves unpainted areas as they were.
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                    // With a null clip and transform, the whole page is scaled to fill the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // A renderer allows one open page at a time, so the page is closed before
                    // another could be opened.
                    page.close()
                    binding.pdfImageView.setImageBitmap(bitmap)
                }
            }
        }.launchIn(lifecycleScope)
    }
}

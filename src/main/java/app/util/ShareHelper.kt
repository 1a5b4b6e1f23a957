/*
 * Collects stateless helpers for handing content to other apps (dialer, browser chooser and
 * WeChat), plus file-name, manifest metadata and subject-label utilities. A WeChat file share runs
 * copyToShareDir, then getFileUri to turn the copy into a FileProvider content URI readable by the
 * com.tencent.mm package, then wraps it in a WXMediaMessage sent as a session request. Images go
 * to WeChat as a plain path instead, such as one written by saveBitmapAsJpeg to a name from
 * buildShareScreenPath. No state is kept between calls, and each share builds a fresh IWXAPI.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.ext.isUsableText
import app.ext.showShortToast
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dorbelor.hotwindgk.MyApp
import java.io.File
import java.io.FileOutputStream

object ShareHelper {

    /**
     * Places a copy of srcPath under the location from buildShareScreenPath, keeping the source
     * file name, and returns the copy's path without checking the boolean that FileUtils.copy
     * reports.
     */
    private fun copyToShareDir(srcPath: String, context: Context): String {
        val shareDir = buildShareScreenPath(context)
        File(shareDir).mkdirs()
        val dstPath = shareDir + "/" + getFileName(srcPath)
        FileUtils.copy(srcPath, dstPath)
        return dstPath
    }

    fun dialPhone(context: Context, phone: String) {
        // An empty number opens nothing; ACTION_DIAL only fills in the dialer, so no call
        // permission is needed.
        if (phone.isEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        context.startActivity(intent)
    }

    fun getFileName(path: String?): String {
        if (path.isUsableText()) {
            // Returns the text after the last slash, e.g. "/sdcard/a/b.pdf" gives "b.pdf"; with no
            // slash lastIndexOf is -1, so the whole string is returned.
            return path!!.substring(path.lastIndexOf("/") + 1, path.length)
        }
        return ""
    }

    fun getFileUri(context: Context, file: File?): String? {
        // A missing file yields null rather than a URI pointing at nothing.
        if (file == null || !file.exists()) return null
        // authorities 需与 AndroidManifest.xml 中 FileProvider 的配置一致
        val contentUri = FileProvider.getUriForFile(context, "com.dorbelor.hotwindgk.fileprovider", file)
        // The grant lets the com.tencent.mm package read this content URI; the string form is what
        // WXFileObject.filePath takes.
        context.grantUriPermission(
            "com.tencent.mm",
            contentUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return contentUri.toString()
    }

    fun getMetaDataString(key: String): String {
        var value = ""
        try {
            // Reads a meta-data value from the app's own manifest through MyApp; a missing key
            // gives an empty string rather than null.
            val applicationInfo = MyApp.getInstance().packageManager.getApplicationInfo(MyApp.getInstance().packageName, PackageManager.GET_META_DATA)
            value = applicationInfo.metaData.getString(key) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return value
    }

    fun buildShareScreenPath(context: Context): String {
        // The current time in milliseconds makes each name distinct, e.g.
        // shareData/shareScreen<millis>.jpg under the app's external files directory.
        return context.getExternalFilesDir(null)?.absolutePath +"/shareData/shareScreen" + TimeUtils.getNowMills() + ".jpg"
    }

    fun openInBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The chooser is shown only if some activity can handle the URL, otherwise nothing
        // happens; NEW_TASK lets a non-activity context start it.
        if (intent.resolveActivity(MyApp.getInstance().packageManager) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
        }
    }

    fun normalizeSubject(str: String): String {
        // Shortens subject names to one character and turns commas into slashes, e.g. "物理,化学"
        // becomes "物/化". "思想政治" is replaced before "政治", because the reverse order would leave
        // "思想政".
        return str.replace(",", "/")
            .replace("物理", "物")
            .replace("化学", "化")
            .replace("生物", "生")
            .replace("思想政治", "政")
            .replace("政治", "政")
            .replace("历史", "史")
            .replace("地理", "地")
    }

    fun saveBitmapAsJpeg(bm: Bitmap, path: String): Boolean {
        var success = false

        // The parent directory is created first so FileOutputStream can open a file in a new
        // folder, and an existing file is deleted so the JPEG replaces it.
        val dir = File(path.substring(0, path.lastIndexOf("/")))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val mPath = File(path)
        if (mPath.exists()) {
            mPath.delete()
        }

        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(mPath)
            // The result is compress's own return value at quality 100; any exception while
            // opening or writing leaves it false.
            success = bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Flush and close run even after a failure; errors here are only logged and do not
            // change the result.
            try {
                fOut?.flush()
                fOut?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return success
    }

    // 分享文件到微信
    fun shareFileToWeChat(filePath: String, context: Context) {
        // Any failure in copying, URI creation or sending is shown as a toast rather than thrown
        // to the caller.
        try {
            val wxfileObject = WXFileObject()
            wxfileObject.filePath = getFileUri(context, File(copyToShareDir(filePath, context)))
            val msg = WXMediaMessage(wxfileObject)
            // The title is the original file name, which the copy keeps.
            val fileName: String = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
            msg.title = fileName

            val req = SendMessageToWX.Req()
            // The millisecond timestamp identifies this request, and WXSceneSession sends it to a
            // chat session.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession

            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            api.sendReq(req)
        } catch (e: Exception) {
            showShortToast("分享出错")
        }
    }

    fun shareImageToWeChat(context: Context, savePath: String) {
        val imgObj = WXImageObject()
        // Unlike the file share, the image goes by raw path with no copy or URI grant, and without
        // a try/catch any exception reaches the caller.
        imgObj.imagePath = savePath

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req)
    }

}

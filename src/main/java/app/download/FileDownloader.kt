/*
 * Saves an OkHttp response body to disk and can resume at a byte offset, reporting progress to a
 * LoadListener on the main dispatcher. downloadFile builds the target path, creating the directory
 * first. writeResponseToFile then checks the lengths, seeks to the offset, copies the stream in
 * 4096-byte chunks and records progress in ProgressManager. It calls onComplete once the saved
 * bytes equal the total. Failures are caught in downloadFile, reported through onError on Main and
 * followed by DownloadManager.clean(key); completion also calls clean.
 */
package app.download

import com.dorbelor.hotwindgk.MyApp
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile

import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 文件下载
 *
 * @properties BYTES_PER_KB KB大小
 * @properties BYTES_PER_MB MB大小
 * @properties BYTES_PER_GB GB大小
 */
object FileDownloader {

    /**
     * Binary units, so MB is 1,048,576 bytes and GB is 1,073,741,824 bytes, which still fits in an
     * Int.
     */
    private const val BYTES_PER_KB = 1024

    private const val BYTES_PER_MB = BYTES_PER_KB * 1024

    private const val BYTES_PER_GB = BYTES_PER_MB * 1024

    /**
     * 格式化文件大小信息
     *
     * @param bytes Long
     * @return String
     */
    fun formatSize(bytes: Long): String {
        // The pattern always prints one decimal place, so 1536 bytes gives 1536 / 1024 = 1.5,
        // shown as "1.5KB".
        val df = DecimalFormat("###.0")
        val newBytes = bytes.toDouble() / BYTES_PER_GB
        return when {
            newBytes >= 1 -> {
                "${df.format(newBytes)}GB"
            }
            // Integer division makes this true only from 1,048,576 bytes up, so 512 bytes falls
            // through to "512B".
            bytes / BYTES_PER_MB >= 1 -> {
                "${df.format(bytes.toDouble() / BYTES_PER_MB)}MB"
            }
            bytes / BYTES_PER_KB >= 1 -> {
                "${df.format(bytes.toDouble() / BYTES_PER_KB)}KB"
            }
            else -> bytes.toString() + "B"
        }
    }

    fun getExternalDirPath(): String {
        var path = MyApp.getInstance().getExternalFilesDir(null)?.path
        // 外部目录存在时优先使用绝对路径
        MyApp.getInstance().getExternalFilesDir(null)?.let { path = it.absolutePath }
        // Prefers the absolute path and returns an empty string when neither call yields a
        // directory.
        return path ?: ""
    }

    /**
     * 确保目录存在
     *
     * @param downLoadPath String
     * @return Boolean
     */
    fun ensureDirectory(downLoadPath: String): Boolean {
        return File(downLoadPath).run {
            // Returns true when the path already exists; otherwise it returns the result of
            // mkdirs, which is false if creation fails.
            if (!exists()) mkdirs() else true
        }
    }

    /**
     * 写入Response到文件
     * @param key String
     * @param loadListener LoadListener 载入监听
     * @param currentLength Long 当前获取资源的长度
     * @param savePath String 文件保存路径
     * @param saveName String 文件命名
     */
    suspend fun downloadFile(
        key: String,
        savePath: String,
        saveName: String,
        currentLength: Long,
        responseBody: ResponseBody,
        loadListener: LoadListener
    ) {
        val filePath = buildFilePath(savePath, saveName)
        // Catches exceptions from both branches, such as length errors or I/O failures in
        // writeResponseToFile, and turns them into onError plus clean.
        runCatching {
            when (filePath) {
                null -> {
                    // Only the listener callbacks switch to Main; the file writing stays on the
                    // caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        loadListener.onError(key, Throwable("mkdirs file [$savePath]  error"))
                    }
                    DownloadManager.clean(key)
                }
                else -> {
                    writeResponseToFile(currentLength, responseBody, filePath, key, loadListener)
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main){
                loadListener.onError(key, it)
            }
            DownloadManager.clean(key)
        }
    }

    /**
     * 计算全部获取资源长度
     * @param currentLength Long
     * @return Long
     */
    fun computeTotalLength(currentLength: Long, responseBody: ResponseBody): Long {
        // A non-zero currentLength means the body holds only the remainder, so 1000 bytes saved
        // plus a 500-byte body gives a total of 1500.
        return when (currentLength) {
            0L -> {
                responseBody.contentLength()
            }
            else -> {
                currentLength + responseBody.contentLength()
            }
        }
    }

    /**
     * 构建文件保存路径
     *
     * @param savePath String
     * @param saveName String
     * @return String?
     */
    fun buildFilePath(savePath: String, saveName: String): String? {
        // Joins the two parts with "/", or returns null when the directory can't be created.
        return if (ensureDirectory(savePath)) "$savePath/$saveName" else null
    }

    /**
     * 写入数据到文件
     * @param currentLength Long 当前资源长度
     * @param filePath String 文件路径
     * @param key String
     * @param loadListener LoadListener 载入监听
     */
    suspend fun writeResponseToFile(
        currentLength: Long,
        responseBody: ResponseBody,
        filePath: String,
        key: String,
        loadListener: LoadListener
    ) {
        var currentSaveLength = currentLength
        val contentLength = responseBody.contentLength()
        // OkHttp reports -1 when the length is unknown, and a total is required for progress. The
        // body is closed here because the try/finally below is not yet entered.
        if (currentLength < 0 || contentLength < 0) {
            responseBody.close()
            throw IllegalStateException("invalid content length [$contentLength]")
        }
        val totalLength = computeTotalLength(currentLength, responseBody)

        val inputStream: InputStream = responseBody.byteStream()
        val bytes = ByteArray(4096)
        var readLength: Int
        var lastProgress = 0
        val randomAccessFile = RandomAccessFile(File(filePath), "rwd")
        try {
            // Skips past the bytes already saved, so resumed data lands after the existing part of
            // the file.
            randomAccessFile.seek(currentLength)

            while (true) {
                readLength = inputStream.read(bytes)
                when (readLength) {
                    -1 -> {
                        break
                    }
                    else -> {
                        // Rejects a chunk that would carry the file past the declared total, which
                        // is totalLength minus currentSaveLength.
                        if (readLength > totalLength - currentSaveLength) {
                            throw IllegalStateException("response body exceeds content length [$totalLength]")
                        }
                        randomAccessFile.write(bytes, 0, readLength)
                        currentSaveLength += readLength
                        // Percent of the total: 750 of 1500 bytes gives 50.
                        val curProgress = ((currentSaveLength.toFloat() / totalLength) * 100).toInt()
                        // Skips callbacks while the percent is unchanged, except for the final
                        // chunk, giving about one callback per percent.
                        if (lastProgress == curProgress && currentSaveLength != totalLength) continue
                        // Stores the saved byte count for the key only when a progress callback is
                        // sent.
                        ProgressManager.record(key, currentSaveLength)
                        withContext(Dispatchers.Main) {
                            loadListener.onProgress(
                                key = key,
                                progress = curProgress,
                                byteSum = currentSaveLength,
                                totalByte = totalLength,
                                isDone = currentSaveLength == totalLength
                            )
                        }
                        lastProgress = curProgress
                        // Completion is signalled only when the saved bytes reach exactly
                        // totalLength.
                        if (currentSaveLength == totalLength) {
                            withContext(Dispatchers.Main) {
                                loadListener.onComplete(key, filePath, totalLength)
                            }
                            DownloadManager.clean(key)
                        }
                    }
                }
            }
        } finally {
            // Runs whether the loop breaks normally or throws.
            inputStream.close()
            randomAccessFile.close()
        }

    }

}

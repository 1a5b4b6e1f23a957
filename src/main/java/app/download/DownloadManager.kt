/*
 * Runs one resumable download per key on an IO coroutine scope. Each call asks the server for the
 * bytes from the length that ProgressManager holds for that key onward, hands the response body to
 * FileDownloader, and reports start and errors to the listener on the main thread. The jobs map
 * stops a second call with the same key from starting a parallel download.
 */
package app.download

import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request

/**
 * 下载管理：每个 key 一个下载任务，已下载的长度由 ProgressManager 记录，续传时从该处继续
 */
object DownloadManager {

    /**
     * SupervisorJob keeps one failed download from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val jobs = ConcurrentHashMap<String, Job>()

    private val client = ApiClient.client

    fun download(url: String, savePath: String, saveName: String, loadListener: LoadListener, key: String = url) {
        if (jobs.containsKey(key)) return
        jobs[key] = scope.launch {
            withContext(Dispatchers.Main) { loadListener.onStart(key) }
            val currentLength = ProgressManager.getProgress(key)
            runCatching {
                val request = Request.Builder().url(url)
                    .header("Range", "bytes=$currentLength-").build()
                val body = client.newCall(request).execute().body ?: throw IllegalStateException("empty body")
                FileDownloader.downloadFile(key, savePath, saveName, currentLength, body, loadListener)
            }.onFailure {
                withContext(Dispatchers.Main) { loadListener.onError(key, it) }
                clean(key)
            }
        }
    }

    fun clean(key: String) {
        jobs.remove(key)
        ProgressManager.clean(key)
    }
}

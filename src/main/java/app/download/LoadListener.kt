package app.download

/**
 * FileDownloader invokes onProgress, onComplete and onError on Dispatchers.Main.
 */
interface LoadListener : ProgressListener {

    fun onStart(key: String)

    /**
     * 下载完成
     * @param key String
     * @param path String
     */
    fun onComplete(key: String, path: String, size: Long)

    fun onError(key: String, throwable: Throwable)

    fun onCancel(key: String)
}

package app.download

interface ProgressListener {

    /**
     * 下载进度
     * @param progress Int 百分比
     */
    fun onProgress(key: String, progress: Int, byteSum: Long, totalByte: Long, isDone: Boolean)
}

/*
 * Keeps the byte count written so far for each download key. An unknown or cleaned key reads as 0,
 * so that download starts from the beginning.
 */
package app.download

import java.util.concurrent.ConcurrentHashMap

/**
 * 记录每个下载已写入的长度
 */
object ProgressManager {

    private val progress = ConcurrentHashMap<String, Long>()

    fun record(key: String, length: Long) {
        progress[key] = length
    }

    fun getProgress(key: String): Long = progress[key] ?: 0L

    fun clean(key: String) {
        progress.remove(key)
    }
}

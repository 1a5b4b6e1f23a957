/*
 * Accepts a tag and a message for logging but discards both.
 */
package app.util

object DebugLog {

  fun log(tag: String, content: String) {
    // 日志输出已关闭，不做任何处理
  }

}

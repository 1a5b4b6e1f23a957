package app.util

import android.util.Base64

/**
 * 用户ID 的 URL 安全 Base64 编码（无填充、不换行）
 */
object UrlBase64Codec {

    fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

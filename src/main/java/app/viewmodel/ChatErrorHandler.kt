/*
 * Error callback for chat requests that clears the shared in-flight flag so a new request can
 * start.
 */
package app.viewmodel

import java.util.concurrent.atomic.AtomicReference
import me.hgj.jetpackmvvm.network.AppException

class ChatErrorHandler(private val requesting: AtomicReference<Boolean?>) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        requesting.set(false)
    }
}

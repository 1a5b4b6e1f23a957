package app.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Shared singleton so callers can pass one no-op error handler instead of a new lambda.
 */
object IgnoreAppExceptionLambda : (AppException) -> Unit {
    // Request errors are deliberately ignored.
    override fun invoke(it: AppException) {
    }
}

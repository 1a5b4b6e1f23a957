/*
 * Returns the receiver unless it is null or has length zero, in which case it returns default.
 */
package app.ext

fun CharSequence?.ifNullOrEmpty(default: CharSequence = ""): CharSequence {
    return if (this.isNullOrEmpty()) default else this
}

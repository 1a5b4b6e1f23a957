// Stand-in for JetpackMvvm's util.get: an Intent extra of any type.
package me.hgj.jetpackmvvm.util

import android.content.Intent

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <O> Intent.get(key: String, defaultValue: O? = null): O? =
    (extras?.get(key) as O?) ?: defaultValue

/*
 * Returns the activity's ViewModelStore when invoked, as a function object for APIs that take a
 * store-producer lambda.
 */
package com.dorbelor.hotwindgk.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

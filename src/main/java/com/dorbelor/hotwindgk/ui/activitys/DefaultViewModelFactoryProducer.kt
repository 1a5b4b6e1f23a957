/*
 * Returns the activity's default ViewModel factory when invoked, as a function object for APIs
 * that take a factory-producer lambda.
 */
package com.dorbelor.hotwindgk.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

// Stand-in for JetpackMvvm (com.github.hegaojian:JetpackMvvm, not served by the registry):
// only the members this app calls.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The application context, set when the BaseApp starts. */
lateinit var appContext: Application
    private set

open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    /** Provider of the view models that live as long as the application. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
}

/*
 * Extends the MVVM base fragment with helpers that open activities and with default hooks that do
 * nothing. The loading callbacks go to the fragment loading-dialog extensions. A result launcher
 * is registered when the fragment is constructed, and every ActivityResult it receives goes to
 * onActivityResultReceived, which subclasses override.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.ext.dismissLoadingDialogForFragment
import app.ext.showLoadingDialogForFragment
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * BaseFragment
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * registerForActivityResult must be called before the fragment is created, so this is a
     * property initializer and not a call inside goActivityForResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onActivityResultReceived(result) }

    fun goActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(requireContext(), cls)
        // Extras are copied only when a bundle is given, so callers may leave it null.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 打开页面，返回结果交给 onActivityResultReceived
     */
    fun goActivityForResult(cls: Class<*>) {
        resultLauncher.launch(Intent(requireContext(), cls))
    }

    open fun onActivityResultReceived(activityResult: ActivityResult) {}

    override fun createObserver() {}

    override fun lazyLoadData() {}

    /**
     * The message is not passed on, because the dialog extension takes no text.
     */
    override fun showLoading(message: String) {
        showLoadingDialogForFragment()
    }

    override fun dismissLoading() {
        dismissLoadingDialogForFragment()
    }
}

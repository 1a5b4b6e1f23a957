/*
 * Shows and dismisses blocking dialogs over an Activity or a Fragment's host Activity. Each dialog
 * is kept in a file-level variable, so only one of each kind exists for the whole process,
 * whichever screen opened it. Activity and Fragment progress dialogs share one slot, so either
 * dismiss function closes the other's dialog. Loading dialogs use two separate slots, one for
 * Activities and one for Fragments. Each show call replaces a dialog that is still showing, and
 * each dismiss clears its slot so the next show builds a new dialog.
 */
package app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import app.dialog.ProgressLoadingDialog

/**
 * Used by both the Activity and the Fragment progress functions.
 */
private var progressDialog: ProgressLoadingDialog? = null
private var loadingDialog : LoadingDialog? = null
// Fragment 中显示的加载对话框，与 Activity 的分开保存
private var fragmentLoadingDialog: LoadingDialog? = null

/**
 * Skipped while the Activity is finishing. A dialog that is held here but no longer showing is
 * replaced without being dismissed.
 */
fun Activity.showProgressDialog(cancel: Boolean = false) {
    if (isFinishing) {
        return
    }
    if (progressDialog?.isShowing == true) {
        dismissProgressDialog()
    }
    progressDialog = ProgressLoadingDialog(this)
    progressDialog!!.setCancelable(cancel)
    progressDialog!!.show()
}

fun Activity.dismissProgressDialog() {
    if (progressDialog != null) {
        progressDialog!!.dismiss()
        progressDialog = null
    }
}

/**
 * requireActivity throws when the Fragment is not attached, so call this only while the Fragment
 * is attached.
 */
fun Fragment.showProgressDialogForFragment(cancel: Boolean = false) {
    if (requireActivity().isFinishing) {
        return
    }
    if (progressDialog?.isShowing == true) {
        dismissProgressDialogForFragment()
    }
    progressDialog = ProgressLoadingDialog(requireActivity())
    progressDialog!!.setCancelable(cancel)
    progressDialog!!.show()
}

fun Fragment.dismissProgressDialogForFragment() {
    if (progressDialog != null) {
        progressDialog!!.dismiss()
        progressDialog = null
    }
}

/**
 * cancel controls whether back or an outside touch can close the dialog, and text is passed to the
 * dialog as its label.
 */
fun Activity.showLoadingDialog(cancel: Boolean = false, text: String = "加载中") {
    if (isFinishing) {
        return
    }
    if (loadingDialog?.isShowing == true) {
        dismissLoadingDialog()
    }
    loadingDialog = LoadingDialog(this,text)
    loadingDialog!!.setCancelable(cancel)
    loadingDialog!!.show()
}

fun Activity.dismissLoadingDialog() {
    if (loadingDialog != null) {
        loadingDialog!!.dismiss()
        loadingDialog = null
    }
}

/**
 * Uses fragmentLoadingDialog, so it neither closes nor is closed by the Activity loading dialog.
 */
fun Fragment.showLoadingDialogForFragment(cancel: Boolean = false, text: String = "加载中") {
    if (requireActivity().isFinishing) {
        return
    }
    if (fragmentLoadingDialog?.isShowing == true) {
        dismissLoadingDialogForFragment()
    }
    fragmentLoadingDialog = LoadingDialog(requireActivity(), text)
    fragmentLoadingDialog!!.setCancelable(cancel)
    fragmentLoadingDialog!!.show()
}

fun Fragment.dismissLoadingDialogForFragment() {
    if (fragmentLoadingDialog != null) {
        fragmentLoadingDialog!!.dismiss()
        fragmentLoadingDialog = null
    }
}

/*
 * Loading dialog that only inflates dialog_loading with LoadingDialogStyle and adds no state or
 * behaviour of its own.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dorbelor.hotwindgk.R

class ProgressLoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}

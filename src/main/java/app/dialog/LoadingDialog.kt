/*
 * Dialog that shows a prompt text under LoadingDialogStyle. The text defaults to the Chinese word
 * for loading.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.ui.binding.DialogHomeLoadingBinding
import com.dorbelor.hotwindgk.R

/**
 * 带提示文字的加载框
 */
class LoadingDialog(context: Context, private val text: String = "加载中") :
    Dialog(context, R.style.LoadingDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated in onCreate, so the text given at construction is set before the
        // content view is attached.
        val binding = DialogHomeLoadingBinding.inflate(layoutInflater)
        binding.idTvLoadingmsg.text = text
        setContentView(binding.root)
    }
}

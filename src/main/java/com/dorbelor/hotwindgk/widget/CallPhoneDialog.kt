/*
 * Dialog that lists the phone numbers given to setPhones. Tapping one closes the dialog, asks for
 * the call permission through the host activity, and dials if the permission is granted or shows a
 * toast if it is not. initView creates the adapter that setPhones fills, so it must run before
 * setPhones.
 */
package com.dorbelor.hotwindgk.widget

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ext.requestPermissions
import app.ext.setupRecyclerView
import app.ext.showShortToast
import app.ui.binding.DialogCallPhoneBinding
import app.ui.binding.PhoneDialogItemBinding
import app.util.ShareHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog

/**
 * 拨打电话弹窗：列出学校的多个电话，点选一个后申请拨号权限并拨号
 */
class CallPhoneDialog(context: Context) : BaseDialog(context) {

    /**
     * Created in initView. Calling setPhones before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneAdapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.dialog_call_phone

    override fun initView() {
        val binding = DialogCallPhoneBinding.bind(contentView)
        phoneAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_phone_dialog, arrayListOf()) {
            override fun convert(helper: BaseViewHolder, item: String) {
                PhoneDialogItemBinding.bind(helper.itemView).tvPhoneText.text = item
            }
        }
        binding.phonesList.setupRecyclerView(phoneAdapter)
        phoneAdapter.setOnItemClickListener { _, _, position -> callPhone(phoneAdapter.data[position]) }
        binding.cancelText.setOnClickListener { dismiss() }
    }

    fun setPhones(phones: List<String>) {
        // Numbers are trimmed. For example, " 12345 " becomes "12345".
        phoneAdapter.setNewData(phones.map { it.trim() })
    }

    private fun callPhone(phone: String) {
        // The dialog closes first, whatever the permission outcome.
        dismiss()
        // The host must be a FragmentActivity. Any other host type makes this cast throw
        // ClassCastException.
        val activity = getHostActivity() as FragmentActivity
        activity.requestPermissions(Manifest.permission.CALL_PHONE) { granted ->
            if (granted) {
                ShareHelper.dialPhone(activity, phone)
            } else {
                showShortToast("请同意拨打电话权限")
            }
        }
    }
}

package com.dorbelor.hotwindgk.ui.frags

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseActivity2
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.FragmentBatchLineBinding
import app.util.UserPrefs
import app.viewmodel.SchoolViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.BatchLineAdapter
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import common.ext.TextUtils2

class BatchLineFragment : BaseActivity2<SchoolViewModel, FragmentBatchLineBinding>() {

    private val adapter = BatchLineAdapter(mutableListOf())

    private fun onBatchLoaded(list: List<ProvinceBean>?) {
        adapter.setNewData(list)
    }

    private fun initProvinceSelector() {
        val views = arrayOf<View>(view?.findViewById<View>(R.id.ll_sel_province)!!)
        setOnClickListeners(this, views) {
            onProvinceClick(it)
        }
    }

    private fun onProvinceClick(view: View) {
        val context = requireContext()
        val dialog = SelProvinceDialog(context)
        dialog.setProvinces(null, ProvinceBean(TextUtils2(this.view?.findViewById<TextView>(R.id.tv_province)!!)))
        dialog.setCallback {
            run {
                if (it != null) {
                    val tvProvince = this.view?.findViewById<TextView>(R.id.tv_province)!!
                    tvProvince.text = it.name
                    viewModel.loadBatchLines(it.name)
                }
            }
        }
        dialog.dismissSafely()
    }

    override fun getLayoutId(): Int = R.layout.fragment_batch_line

    override fun observeData() {
        viewModel.batchLines.observe(this) { onBatchLoaded(it) }
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind?.let {
            it.rvBatchLine.setupRecyclerView(adapter, showDivider = false)
        }
        initProvinceSelector()
    }

    override fun lazyLoad() {
        val province = UserPrefs.userInfo?.province ?: ""
        mViewBind.provinceText.text = province
        viewModel.loadBatchLines(province)
    }
}

/*
 * Lists batch lines for one province in a RecyclerView. On the lazy first load, the province comes
 * from the saved user info, or is empty if there is none. It is shown in provinceText and sent to
 * loadBatchLines, and the batchLines observer then replaces the adapter data. Tapping the selector
 * opens a province dialog preselected with the current text, and a non-null pick updates the text
 * and reloads the list.
 */
package com.dorbelor.hotwindgk.ui.frags

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.FragmentBatchLineBinding
import app.util.UserPrefs
import app.viewmodel.SchoolViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.BatchLineAdapter
import com.dorbelor.hotwindgk.beans.BatchLineBean
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import me.hgj.jetpackmvvm.ext.view.textString

class BatchLineFragment : BaseFragment<SchoolViewModel, FragmentBatchLineBinding>() {

    /**
     * Created with an empty list so it can be attached in initView before any data arrives.
     */
    private val adapter = BatchLineAdapter(mutableListOf())

    private fun onBatchLoaded(list: List<BatchLineBean>?) {
        adapter.setNewData(list)
    }

    private fun initProvinceSelector() {
        val views = arrayOf<View>(mViewBind.provinceSelector)
        setOnClickListeners(*views) {
            onProvinceClick(it)
        }
    }

    private fun onProvinceClick(view: View) {
        val context = requireContext()
        val dialog = SelProvinceDialog(context)
        // The first argument is null, and the second marks the province now shown as the selected
        // one.
        dialog.setProvinces(null, ProvinceBean(mViewBind.provinceText.textString()))
        dialog.setCallback {
            run {
                if (it != null) {
                    val tvProvince = mViewBind.provinceText
                    tvProvince.text = it.name
                    mViewModel.loadBatchLines(it.name)
                }
            }
        }
        dialog.showSafely()
    }

    override fun layoutId(): Int = R.layout.fragment_batch_line

    override fun createObserver() {
        mViewModel.batchLines.observe(this) { onBatchLoaded(it) }
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.batchLineList.setupRecyclerView(adapter)
        initProvinceSelector()
    }

    override fun lazyLoadData() {
        // With no user info or no province the value is an empty string, which is still shown and
        // requested.
        val province = UserPrefs.getUserInfo()?.province ?: ""
        mViewBind.provinceText.text = province
        mViewModel.loadBatchLines(province)
    }
}

/*
 * Lets the user pick cities across provinces. Tapping a province redraws both lists, and tapping a
 * city toggles it in a set kept for the whole dialog. Confirm hands a copy of that set to the
 * listener. Because the set outlives each province's list, cities chosen in one province stay
 * checked after switching away and back.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.util.ArraySet
import app.ext.setupRecyclerView
import app.ui.binding.ProvinceDialogBinding
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.CityAdapter
import com.dorbelor.hotwindgk.adapters.ProvinceAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.StrCheckBean
import com.dorbelor.hotwindgk.beans.VipSuggestFilterBean

/**
 * 意向城市弹窗：左边省份，右边该省城市（可多选，跨省保留），确定后回调所选城市
 */
class ProvinceScDialog(context: Context) : BaseDialog(context) {

    interface CitySelectListener {
        fun onCitySelected(selectedCities: ArraySet<String>)
    }

    private lateinit var provinceAdapter: ProvinceAdapter
    private lateinit var cityAdapter: CityAdapter
    private lateinit var selectedCities: ArraySet<String>
    private var locations: List<VipSuggestFilterBean.Location>? = null
    private var listener: CitySelectListener? = null
    /**
     * Index of the province on show, used by reset to redraw that same province.
     */
    private var current = 0

    override fun getLayoutId(): Int = R.layout.dialog_province_univer

    override fun initView() {
        setCancelable(true)
        selectedCities = ArraySet()
        provinceAdapter = ProvinceAdapter(arrayListOf())
        cityAdapter = CityAdapter(arrayListOf())
        val binding = ProvinceDialogBinding.bind(contentView)
        binding.rvProvince.setupRecyclerView(provinceAdapter)
        binding.rvCity.setupRecyclerView(cityAdapter)
        provinceAdapter.setOnItemClickListener { _, _, position -> showProvince(position) }
        cityAdapter.setOnItemClickListener { _, _, position ->
            cityAdapter.data[position].run {
                checked = !checked
                // The set, not the adapter item, is the lasting record of the choice; items are
                // rebuilt from it on every redraw.
                if (checked) selectedCities.add(str) else selectedCities.remove(str)
            }
            cityAdapter.notifyItemChanged(position)
        }
        binding.btnResetAll.setOnClickListener {
            selectedCities.clear()
            // Redrawing rebuilds every city item unchecked, now that the set is empty.
            showProvince(current)
        }
        binding.btnConfirm.setOnClickListener {
            // A copy, so later taps in this dialog do not change the set the listener received.
            listener?.onCitySelected(ArraySet(selectedCities))
            dismiss()
        }
        binding.tvDissmiss.setOnClickListener { dismiss() }
    }

    fun setOnCitySelectedListener(listener: CitySelectListener) {
        this.listener = listener
    }

    fun setLocations(list: List<VipSuggestFilterBean.Location>?) {
        locations = list
        // Needs initView to have run first, since showProvince uses the adapters it creates.
        showProvince(0)
    }

    private fun showProvince(index: Int) {
        current = index
        provinceAdapter.setNewData(locations?.mapIndexed { i, it -> StrCheckBean(it.province, i == index) })
        // For an index outside the list, the city list is given null.
        cityAdapter.setNewData(locations?.getOrNull(index)?.citys?.map { StrCheckBean(it, selectedCities.contains(it)) })
    }
}

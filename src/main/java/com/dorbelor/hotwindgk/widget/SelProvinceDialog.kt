/*
 * Shows a bottom-sliding grid of provinces, three per row, and reports the one the user taps.
 * initView builds an empty adapter and hides the confirm button, so setProvinces must be called to
 * fill the grid. setProvinces labels, marks and sorts the shared provinces list, then hands it to
 * the adapter. A tap moves the checked flag to that cell, passes the checked province to the
 * callback set by setCallback and closes the dialog; cancel only closes it.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import app.util.PinyinUtils
import app.util.ProvinceComparator
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.DialogSelProvinceAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.ProvinceBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.util.Collections

class SelProvinceDialog(context: Context) : BaseDialog(context) {

    private var adapter: DialogSelProvinceAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Filled once by setProvinces and kept across later calls; the tap handler searches it for the
     * checked province.
     */
    private var provinces: ArrayList<ProvinceBean>? = null
    private var callback: ((item: ProvinceBean?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_sel_province
    }

    override fun initView() {
        adapter = DialogSelProvinceAdapter(arrayListOf())
        recyclerView = findViewById(R.id.rv_provinces)
        findViewById<TextView>(R.id.tv_title_dialog).text = "选择省份"
        findViewById<TextView>(R.id.tv_confirm_dialog).visibility = View.GONE

        recyclerView?.run {
            setupRecyclerView(this@SelProvinceDialog.adapter!!, GridLayoutManager(this@SelProvinceDialog.context, 3))
        }
        initListeners()
        setCancelable(true)
    }

    private fun initListeners() {
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        setOnClickListeners(R.id.tv_cancel_dialog) { onCancelClick(it) }
    }


    fun setProvinces(data: ArrayList<ProvinceBean>? = null, curProvince: ProvinceBean? = null) {
        // 未传入数据时从本地缓存的 JSON 解析省份列表
        if (provinces == null) {
            // Once provinces is set, any later data argument is ignored, so a second call can only
            // change the checked mark and the labels.
            provinces = data
                ?: GsonUtils.fromJson<ArrayList<ProvinceBean>>(UserPrefs.getProvinces(),
                    object : TypeToken<List<ProvinceBean>>() {}.type)
        }
        curProvince?.apply {
            // Compares by name, so every province with a different name is unchecked; with
            // curProvince null the earlier checks stay as they were.
            provinces?.forEach { it.checked = it.name == this.name }
        }
        //重庆拼音大写C作为首字母
        provinces?.forEach {
            // The label is the uppercased pinyin initial of the name's first character, a space,
            // then the name; a null or empty name throws here.
            it.custom_name = if (it.name == "重庆") "C 重庆" else "${
                PinyinUtils.toPinyinInitials(it.name!!.substring(0, 1)).uppercase()
            } ${it.name}"
        }

        // Sorts in place, so both the adapter and the callback lookup see the sorted order.
        provinces?.let { Collections.sort(it, ProvinceComparator()) }
        adapter?.setNewData(provinces)
    }

    fun setCallback(callback: (item: ProvinceBean?) -> Unit) {
        this.callback = callback
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow().apply {
                duration = 100
            }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss().apply {
                duration = 100
            }
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Single choice: only the tapped index ends up checked.
        adapter.data.forEachIndexed { index, it ->
            (it as ProvinceBean).checked = index == position
        }
        adapter.notifyDataSetChanged()
        callback?.apply {
            // Passes null when no province is checked.
            this(provinces?.firstOrNull { it.checked })
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}

/*
 * Shows a two-pane picker. The left list holds the top-level keys of the pc.json asset, and the
 * right list holds the string array stored under the selected key. Both lists share the provinces
 * and cities ArrayLists with their adapters, so each selection change mutates those beans in place
 * and then calls notifyDataSetChanged. A province is single-select, while cities are multi-select
 * and the "全部" entry excludes the rest. Confirming passes a comma-joined string and a
 * whole-province flag to callback, then dismisses.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.CityAdapter
import com.dorbelor.hotwindgk.adapters.ProvinceAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.StrCheckBean
import org.json.JSONObject
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelNewProvinceDialog(
    context: Context,
    val callback: (String, Boolean) -> Unit
) : BaseDialog(context), View.OnClickListener {
    /**
     * Parsed pc.json, where each key maps to a JSON array of city names; loadCities reads it again
     * on every province switch.
     */
    private var cityJson: JSONObject? = null
    private var provinceRecycler: RecyclerView? = null
    private var cityRecycler: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.dialog_sel_new_province

    private var provinces: ArrayList<StrCheckBean>? = null
    private var cities: ArrayList<StrCheckBean>? = null
    /**
     * Replaces the contents of cities but keeps the list object, so CityAdapter keeps seeing the
     * same instance, and the first city comes back checked. If cityJson is null it returns before
     * clearing, leaving the old cities. Example: an array ["x","y"] yields x checked and y
     * unchecked.
     */
    private fun loadCities(index: Int) {
        val jsonArrayData = cityJson?.getJSONArray(provinces?.getOrNull(index)?.str ?: "") ?: return
        cities?.clear()
        val length = jsonArrayData.length()
        if (length <= 0) return
        var i1 = 0
        while (i1 < length) {
            cities?.add(StrCheckBean(jsonArrayData.getString(i1), i1 == 0))
            if (i1 + 1 >= length) break
            i1++
        }
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val pcJson = ResourceUtils.readAssets2String("pc.json")
        cityJson = JSONObject(pcJson)
        // Must exist before loadCities(0) below, because adding through cities?. does nothing on
        // null.
        cities = ArrayList()
        provinces = arrayListOf<StrCheckBean>().apply {
            // The iteration order of keys() sets the order of the left list, and only index 0
            // starts checked.
            cityJson!!.keys().withIndex().forEach {
                add(StrCheckBean(it.value, it.index == 0))
            }
        }
        val pAdapter = ProvinceAdapter(provinces)
        provinceRecycler = findViewById<RecyclerView>(R.id.rv_provinces).setupRecyclerView(pAdapter)
        // Filled before CityAdapter is built, so the adapter starts with the first province's
        // cities.
        loadCities(0)
        val cAdapter = CityAdapter(cities)
        cityRecycler = findViewById<RecyclerView>(R.id.rv_citys).setupRecyclerView(cAdapter)
        // Exactly the clicked province ends up checked, and then the city list is rebuilt for it.
        pAdapter.setOnItemClickListener { _, _, position ->
            provinces?.forEachIndexed { index, strCheckBean ->
                strCheckBean.checked = position == index
            }
            pAdapter.notifyDataSetChanged()
            loadCities(position)
            cAdapter.notifyDataSetChanged()
        }
        // Checking "全部" clears every other city. Any other click, including unchecking "全部",
        // clears index 0, which treats the first entry as the "全部" slot.
        cAdapter.setOnItemClickListener { _, _, position ->
            cities?.getOrNull(position)?.apply {
                checked = !checked
                if (str == "全部" && checked) {
                    cities?.filterIndexed { index, _ -> index != position }?.forEach {
                        it.checked = false
                    }
                } else {
                    cities?.getOrNull(0)?.checked = false
                }
            }
            cAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
    }

    /**
     * Slides up out of view over 200 ms; the show animation below mirrors it, sliding in from the
     * top.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
            .apply { duration = 200 }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
            .apply { duration = 200 }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_confirm) {
            // Collects checked city names in list order. Example: checking "A" and "C" gives selos
            // "A,C", while nothing checked gives "" with isWholeProvince false.
            val ll = arrayListOf<String>()
            var isWholeProvince = false
            cities?.forEach {
                if (it.checked) {
                    ll.add(it.str)
                }
            }
            var selos = ll.joinToString(",")
            // Only "全部" selected: report the checked province itself instead of its cities
            if (selos == "全部") {
                provinces?.firstOrNull { it.checked }?.str?.apply {
                    // For "热门城市" the concrete cities are sent instead, meaning every entry except
                    // "全部".
                    if (this == "热门城市") {
                        selos = cities?.filter { it.str != "全部" }
                            ?.map { it.str }?.joinToString(",") ?: ""
                    } else {
                        // Sends the province key minus its first two characters and flags the
                        // result as a whole province.
                        selos = this.substring(2, this.length)
                        isWholeProvince = true
                    }
                }
            }
            callback.invoke(selos, isWholeProvince)
            dismiss()
        } else if (view.id == R.id.tv_reset) {
            // Reset restores the initial state: first province checked, its cities reloaded with
            // the first one checked, and both lists scrolled to the top. The dialog stays open.
            provinces?.forEachIndexed { index, strCheckBean ->
                strCheckBean.checked = index == 0
            }
            loadCities(0)
            provinceRecycler?.apply {
                adapter?.notifyDataSetChanged()
                scrollToPosition(0)
            }
            cityRecycler?.apply {
                adapter?.notifyDataSetChanged()
                scrollToPosition(0)
            }
        }
    }
}

/*
 * Lets the user pick one province and any number of its cities from the schools.json asset, using
 * the same two-pane layout as the province dialog. Gson parses the asset into
 * AllSchoolLocationItem entries. Each entry's province fills the left list, and its citys fill the
 * right list after a leading "全部" entry. Both adapters hold the same provinces and cities lists
 * that the click handlers mutate in place. Confirm passes the checked provinces and the checked
 * real cities to callback, in that order, then dismisses.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.CityAdapter
import com.dorbelor.hotwindgk.adapters.ProvinceAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.AllSchoolLocationItem
import com.dorbelor.hotwindgk.beans.StrCheckBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelSchoolLocationDialog(
    context: Context,
    val callback: (List<String>, List<String>) -> Unit
) : BaseDialog(context), View.OnClickListener {
    private var provinceRecycler: RecyclerView? = null
    private var cityRecycler: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.dialog_sel_new_province

    private var provinces: ArrayList<StrCheckBean>? = null
    private var cities: ArrayList<StrCheckBean>? = null
    /**
     * Set in initView, and loadCities reads it by index, so the index must be within its size.
     */
    private lateinit var schoolList: List<AllSchoolLocationItem>
    /**
     * Rebuilds cities in place: a checked "全部" entry first, then each city unchecked. Example:
     * citys ["x","y"] gives "全部" checked, then x and y unchecked. An item with no cities leaves
     * the list empty, with no "全部" entry either.
     */
    private fun loadCities(index: Int) {
        val school = schoolList[index]
        cities?.clear()
        school.citys.forEachIndexed { index, s ->
            if (index == 0) {
                cities?.add(StrCheckBean("全部", true))
                cities?.add(StrCheckBean(s, false))
            } else {
                cities?.add(StrCheckBean(s, false))
            }
        }
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val schoolJson = ResourceUtils.readAssets2String("schools.json")
        schoolList =
            GsonUtils.fromJson(schoolJson, object : TypeToken<List<AllSchoolLocationItem>>() {}.type)
        cities = ArrayList()
        // Counts built beans so that only the first province starts checked; it is incremented
        // after each bean is created.
        var teller = 0
        provinces = arrayListOf<StrCheckBean>().apply {
            schoolList.forEach {
                add(StrCheckBean(it.province, teller == 0).also { teller++ })
            }
        }
        val pAdapter = ProvinceAdapter(provinces)
        provinceRecycler = findViewById<RecyclerView>(R.id.rv_provinces).setupRecyclerView(pAdapter)
        // Called before CityAdapter is created, so the adapter starts on the first province's
        // cities.
        loadCities(0)
        val cAdapter = CityAdapter(cities)
        cityRecycler = findViewById<RecyclerView>(R.id.rv_citys).setupRecyclerView(cAdapter)
        // Makes provinces single-select, then rebuilds the city list, which checks "全部" again.
        pAdapter.setOnItemClickListener { _, _, position ->
            provinces?.forEachIndexed { index, strCheckBean ->
                strCheckBean.checked = position == index
            }
            pAdapter.notifyDataSetChanged()
            loadCities(position)
            cAdapter.notifyDataSetChanged()
        }
        // Checking "全部" unchecks all other cities. Any other toggle, or unchecking "全部", unchecks
        // index 0, where loadCities puts "全部".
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
     * Slides up out of view over 200 ms, mirroring the show animation, which enters from the top.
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
            // The "全部" entry is never reported, so choosing only it yields an empty city list
            // alongside the province.
            val ll = mutableListOf<String>()
            cities?.forEach {
                if (it.checked && it.str != "全部") {
                    ll.add(it.str)
                }
            }
            val ll2 = mutableListOf<String>()
            provinces?.forEach {
                if (it.checked) {
                    ll2.add(it.str)
                }
            }
            // Provinces go first and cities second, matching the callback's parameter order.
            callback.invoke(ll2, ll)
            dismiss()
        } else if (view.id == R.id.tv_reset) {
            // Reset checks the first province again, reloads its cities with "全部" checked,
            // refreshes both lists and scrolls them to the top without closing the dialog.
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

/*
 * Lists provinces in a three-column grid. Each province is labelled with an uppercase pinyin
 * initial and the list is sorted with ProvinceComparator. Tapping one opens score entry for that
 * province and closes this screen. The data comes from the view model's provinces LiveData, which
 * replaces the list the adapter reads.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.setupRecyclerView
import app.ui.binding.SelProvinceBinding
import app.util.PinyinUtils
import app.util.ProvinceComparator
import app.viewmodel.ScoreViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SelProvinceAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ProvinceBean
import java.util.Collections

/**
 * 首次选择省份，选中后进入录入成绩
 */
class SelProvinceActivity : BaseActivity<ScoreViewModel, SelProvinceBinding>() {

    private val provinces = ArrayList<ProvinceBean>()
    private val adapter = SelProvinceAdapter(provinces)

    override fun layoutId(): Int = R.layout.activity_sel_province

    override fun initData(savedInstanceState: Bundle?) {
        mViewBind.selProvinceTitle.text = "选择省份"
        // Hidden because a single tap on a province already commits the choice.
        mViewBind.confirm.visibility = View.GONE
        mViewBind.rvProvinces.setupRecyclerView(adapter, GridLayoutManager(this, 3))
        mViewModel.loadProvinces(true)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val province = provinces.getOrNull(position) ?: return@setOnItemClickListener
            // The ProvinceBean object itself goes under arg_province, so its type must be
            // Parcelable or Serializable for putExtra to accept it.
            startActivity(Intent(this, EditScoreOneActivity::class.java).putExtra("arg_province", province))
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.provinces.observe(this) { list ->
            provinces.clear()
            provinces.addAll(list)
            //重庆拼音大写C作为首字母
            provinces.forEach {
                // Each label is the uppercased initial of the first character, a space, then the
                // name. Labels are set before sorting and before notifying, so the grid shows them
                // on the first draw.
                it.custom_name = if (it.name == "重庆") "C 重庆" else "${
                    PinyinUtils.toPinyinInitials(it.name.substring(0, 1)).uppercase()
                } ${it.name}"
            }
            Collections.sort(provinces, ProvinceComparator())
            adapter.notifyDataSetChanged()
        }
    }
}

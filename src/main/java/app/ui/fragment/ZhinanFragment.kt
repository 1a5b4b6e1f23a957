package app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.ZhinanFragmentBinding
import app.util.UserPrefs
import app.viewmodel.GuideViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ZhinanTextAdapter
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import e.a.a.e.h.b_2
import razerdp.basepopup.BasePopupWindow

class ZhinanFragment : BaseFragment<GuideViewModel, ZhinanFragmentBinding>() {
    private val zhinanAdapter = ZhinanTextAdapter(mutableListOf())
    override val layoutId: Int get() = R.layout.fragment_zhinan

    private fun bindShadowClick() {
        view?.findViewById<View>(R.id.shadow_layout)!!.run {
            setOnClickListeners(this) {
                when (it) {
                    view?.findViewById<View>(R.id.shadow_layout) -> {
                        view?.findViewById<View>(R.id.shadow_layout)!!.run { showProvincePicker(this as FrameLayout) }
                    }
                }
            }
        }
    }

    private fun showProvincePicker(fl: FrameLayout) {
        val selectedProvinceView = fl.getChildAt(1) as TextView
        val ivJt = fl.getChildAt(2) as? ImageView
        ivJt?.rotation = 180f
        SelProvinceDialog(requireContext()).run {
            setProvinces(null, ProvinceBean(b_2.g(selectedProvinceView)))
            setCallback {
                if (it == null) return@setCallback
                if (selectedProvinceView.text == it.name) return@setCallback
                selectedProvinceView.text = it.name
                viewModel.loadGuidesByProvince(it.name)
            }
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    ivJt?.rotation = 0f }
            })
            i2()
        }
    }

    override fun observeViewModel() {
        viewModel.provinceGuides.observeEvent(this) {
            zhinanAdapter.setNewData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val provinceName = UserPrefs.getUserInfo()?.province
        viewModel.loadGuidesByProvince(provinceName ?: "")
        with(binding) {
            province.text = provinceName
            shadowLayout.isClickable = true
            rvZhinan.setupRecyclerView(zhinanAdapter)
        }
        bindShadowClick()
    }

    override fun initData() {}
}

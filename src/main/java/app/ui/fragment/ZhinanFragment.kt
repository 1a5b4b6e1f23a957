/*
 * Lists guide texts for one province. initView loads guides for the province saved in the user's
 * info. Tapping the shadow layout opens a province picker, and picking a different province starts
 * a new load. Each provinceGuides result replaces the adapter data.
 */
package app.ui.fragment

import android.os.Bundle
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
import me.hgj.jetpackmvvm.ext.view.textString
import razerdp.basepopup.BasePopupWindow

class ZhinanFragment : BaseFragment<GuideViewModel, ZhinanFragmentBinding>() {
    private val zhinanAdapter = ZhinanTextAdapter(mutableListOf())
    override fun layoutId(): Int = R.layout.fragment_zhinan

    private fun bindShadowClick() {
        mViewBind.shadowLayout.run {
            setOnClickListeners(this) {
                when (it) {
                    this -> {
                        showProvincePicker(this)
                    }
                }
            }
        }
    }

    private fun showProvincePicker(fl: FrameLayout) {
        // This depends on the child order inside shadowLayout: child 1 must be the province
        // TextView, or the hard cast throws. Child 2 is cast safely, so a missing arrow is simply
        // skipped.
        val selectedProvinceView = fl.getChildAt(1) as TextView
        val ivJt = fl.getChildAt(2) as? ImageView
        // The arrow is flipped while the picker is open and turned back when the picker is
        // dismissed.
        ivJt?.rotation = 180f
        SelProvinceDialog(requireContext()).run {
            setProvinces(null, ProvinceBean(selectedProvinceView.textString()))
            setCallback {
                // A null pick or the province already shown is ignored, so the same guides are not
                // requested twice.
                if (it == null) return@setCallback
                if (selectedProvinceView.text == it.name) return@setCallback
                selectedProvinceView.text = it.name
                mViewModel.loadGuidesByProvince(it.name)
            }
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    ivJt?.rotation = 0f }
            })
            showSafely()
        }
    }

    override fun createObserver() {
        mViewModel.provinceGuides.observeInFragment(this) {
            zhinanAdapter.setNewData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val provinceName = UserPrefs.getUserInfo()?.province
        // Without saved user info, an empty province name is sent and the label is set to null,
        // which shows no text.
        mViewModel.loadGuidesByProvince(provinceName ?: "")
        with(mViewBind) {
            tvProvince.text = provinceName
            shadowLayout.isClickable = true
            rvZhinan.setupRecyclerView(zhinanAdapter)
        }
        bindShadowClick()
    }

    override fun initData() {}
}

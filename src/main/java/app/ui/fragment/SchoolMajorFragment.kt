/*
 * Hosts the school-major screen with the generic base view model; it only supplies the layout, and
 * its data and view setup hooks do nothing.
 */
package app.ui.fragment

import android.os.Bundle
import app.base.BaseFragment
import app.ui.binding.FragmentSchoolMajorBinding
import com.dorbelor.hotwindgk.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SchoolMajorFragment : BaseFragment<BaseViewModel, FragmentSchoolMajorBinding>() {

    override fun layoutId(): Int = R.layout.fragment_school_major

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {}
}

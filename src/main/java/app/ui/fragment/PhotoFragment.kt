/*
 * Shows one school photo full-screen and acts as Back when it is tapped. The photo is handed in
 * through the constructor and kept in a field, so an instance made through the no-argument
 * constructor loads an empty address.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ext.loadImage
import app.ui.binding.PhotoFragmentBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolPhoto

class PhotoFragment : BaseFragment<BaseViewModel, PhotoFragmentBinding> {

    private var photo: SchoolPhoto? = null

    constructor() : this(null)

    constructor(photo: SchoolPhoto?) : super() {
        this.photo = photo
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = photo?.img_url

        mViewBind.run {
            ivPhotoBig.loadImage(
                url ?: ""
            )

            ivPhotoBig.setOnClickListener {
                onBackClick(it)
            }

        }

    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed();
    }

    override fun initListener() {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_photo
    }

    override fun onDestroy() {
        // The reference is released before the base class runs its own teardown.
        photo = null
        super.onDestroy()
    }

}

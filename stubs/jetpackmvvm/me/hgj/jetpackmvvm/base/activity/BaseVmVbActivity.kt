// Stand-in for JetpackMvvm's BaseVmVbActivity: the ViewBinding is inflated from the type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun layoutId(): Int = 0

    override fun initDataBind(): View? {
        @Suppress("UNCHECKED_CAST")
        mViewBind = typeArgument(javaClass, 1)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return mViewBind.root
    }
}

// Stand-in for JetpackMvvm's BaseVmVbFragment: the ViewBinding is inflated from the type argument.
package me.hgj.jetpackmvvm.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.activity.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    override fun layoutId(): Int = 0

    private var _binding: VB? = null

    val mViewBind: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        _binding = typeArgument(javaClass, 1)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return mViewBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

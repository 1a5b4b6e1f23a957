// Stand-in for JetpackMvvm's BaseVmFragment (with the fork's initListener).
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.activity.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    private var isFirst = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** Loads the data once, when the fragment is first shown. */
    abstract fun lazyLoadData()

    abstract fun createObserver()

    open fun initData() {}

    open fun initListener() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Delay before [lazyLoadData], in milliseconds. */
    open fun lazyLoadTime(): Long = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, 0) as Class<VM>)
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState == androidx.lifecycle.Lifecycle.State.STARTED || isFirst) {
            if (isFirst) {
                isFirst = false
                handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
            }
        }
    }

    /** Shows the loading dialog of each of [viewModels] while its requests run. */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}

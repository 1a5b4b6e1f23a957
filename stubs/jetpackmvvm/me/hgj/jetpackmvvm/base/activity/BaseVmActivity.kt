// Stand-in for JetpackMvvm's BaseVmActivity (with the fork's initListener).
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun createObserver()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = initDataBind()
        if (view != null) setContentView(view) else setContentView(layoutId())
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, 0) as Class<VM>)
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        initListener()
    }

    open fun initDataBind(): View? = null

    /** Shows the loading dialog of each of [viewModels] while its requests run. */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}

/** The class given as type argument [index] to the nearest generic superclass of [clazz]. */
internal fun typeArgument(clazz: Class<*>, index: Int): Class<*> {
    var type = clazz.genericSuperclass
    var current: Class<*> = clazz
    while (type !is ParameterizedType) {
        current = current.superclass
        type = current.genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<*>
}

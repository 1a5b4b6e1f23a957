/*
 * Holds a single counter as LiveData, starting at zero.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CountViewModel : BaseViewModel() {

    /**
     * 塞入初始数值
     */
    val count = MutableLiveData(0)

}

package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.api
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import com.dorbelor.hotwindgk.beans.ScoreLineParams
import mvvm.jetpack.core.base.viewmodel.BaseViewModel
import mvvm.jetpack.core.callback.state.LoadState
import mvvm.jetpack.core.ext.launchRequest

class ScoreLineViewModel2 : BaseViewModel() {

    private val _scoreLines = MutableLiveData<List<SchoolBeanScoreLine>>()
    val scoreLines: MutableLiveData<List<SchoolBeanScoreLine>> = _scoreLines

    private val _batchName = MutableLiveData("")

    val batchName: MutableLiveData<String> = _batchName

    private val _provinceNames = MutableLiveData<List<String>>(ArrayList())

    val provinceNames: MutableLiveData<List<String>> = _provinceNames

    private val _cityNames = MutableLiveData<List<String>>(ArrayList())

    val cityNames: MutableLiveData<List<String>> = _cityNames

    private val _schoolTypeName = MutableLiveData("")

    val schoolTypeName: MutableLiveData<String> = _schoolTypeName

    fun loadScoreLines(
        schooldType: String? = "",
        batch: String? = "",
        province: List<String>? = ArrayList(),
        city_str: List<String>? = ArrayList(),
        page: Int = 1,
        limit: Int = 10
    ){
        launchRequest(
            block = {
                val enUserid = UserPrefs.instance.getEncryptedUserId();
                val scoreLine = ScoreLineParams(
                    user_id = enUserid,
                    school_type = schooldType!!,
                    province = province ?: ArrayList(),
                    city_str = city_str ?: ArrayList(),
                    batch = batch!!,
                    page = page,
                    limit = limit
                )
                api.scoreLline(scoreLine)
            },
            onSuccess = {
                _scoreLines.postValue(it)
                loadState.postValue(LoadState(2, "暂时没有符合您的院校"))
            },
            onError = { loadState.postValue(LoadState(1)) },
            showLoading = (page <= 1),
        )
    }


}

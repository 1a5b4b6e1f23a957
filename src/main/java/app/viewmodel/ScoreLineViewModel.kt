/*
 * Loads pages of school score lines filtered by school type, batch, provinces and cities, and
 * publishes each page through scoreLines, replacing the previous value instead of merging pages.
 * The batch, province, city and school-type LiveData fields start empty and are not written here,
 * so they hold filter choices set from outside. Any failure posts a load state with code 1.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import com.dorbelor.hotwindgk.beans.ScoreLineParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.state.LoadState
import me.hgj.jetpackmvvm.ext.request

class ScoreLineViewModel : BaseViewModel() {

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

    /**
     * Page 1 or lower counts as the first load: it shows the dialog and, on a null or empty
     * result, posts state 2 with a message. Page 2 with an empty list only posts the empty list.
     */
    fun loadScoreLines(
        schoolType: String? = "",
        batch: String? = "",
        province: List<String>? = ArrayList(),
        city_str: List<String>? = ArrayList(),
        page: Int = 1,
        limit: Int = 10
    ){
        // Null province or city lists become empty lists, while schoolType and batch must not be
        // null, although empty strings pass through.
        request(
            block = {
                val enUserid = UserPrefs.getEncryptedUserId();
                val scoreLine = ScoreLineParams(
                    userid = enUserid,
                    school_type = schoolType!!,
                    school_location = province ?: ArrayList(),
                    school_location_citys = city_str ?: ArrayList(),
                    batch_name = batch!!,
                    page = page,
                    limit = limit
                )
                ApiClient.api.scoreLine(scoreLine)
            },
            success = {
                _scoreLines.postValue(it)
                if (page <= 1 && it.isNullOrEmpty()) loadState.postValue(LoadState(2, "暂时没有符合您的院校"))
            },
            error = { loadState.postValue(LoadState(1)) },
            isShowDialog = (page <= 1),
        )
    }


}

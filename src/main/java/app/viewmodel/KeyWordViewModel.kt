/*
 * Runs keyword searches for schools and for majors, and each search writes its result list into
 * its own LiveData. The two searches share no state. A call with an empty keyword returns before
 * any request and leaves the last results in place.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.MajorKeyWordBean
import com.dorbelor.hotwindgk.beans.SchoolKeyWordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class KeyWordViewModel : BaseViewModel() {


    private val _schoolKeyWords = MutableLiveData<List<SchoolKeyWordBean>>()
    /**
     * Exposes the same mutable instance, so observers could also write to it.
     */
    val schoolKeyWords: MutableLiveData<List<SchoolKeyWordBean>> = _schoolKeyWords

  private val _majorKeyWords = MutableLiveData<List<MajorKeyWordBean>>()
    val majorKeyWords : MutableLiveData<List<MajorKeyWordBean>> = _majorKeyWords
    fun searchMajors(keyWord: String){
        if(keyWord.isEmpty()) return;
        request(
            block = {ApiClient.api.searchMajors(keyWord)},
            success = {
                _majorKeyWords.value = it
            }
        )
    }

    fun searchSchools(keyWord: String){
        if(keyWord.isEmpty()) return;
        request(
            block = {ApiClient.api.searchSchools(keyWord)},
            success = {
                _schoolKeyWords.value = it
            }
        )
    }
}

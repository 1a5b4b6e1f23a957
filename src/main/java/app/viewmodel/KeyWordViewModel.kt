package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.api
import com.dorbelor.hotwindgk.beans.MajorKeyWordBean
import com.dorbelor.hotwindgk.beans.SchoolKeyWordBean
import mvvm.jetpack.core.base.viewmodel.BaseViewModel
import mvvm.jetpack.core.ext.launchRequest

class KeyWordViewModel : BaseViewModel() {


    private val _schoolKeyWords = MutableLiveData<List<SchoolKeyWordBean>>()
    val schoolKeyWords: MutableLiveData<List<SchoolKeyWordBean>> = _schoolKeyWords

  private val _majorKeyWords = MutableLiveData<List<MajorKeyWordBean>>()
    val majorKeyWords : MutableLiveData<List<MajorKeyWordBean>> = _majorKeyWords
    fun searchMajors(keyWord: String){
        if(keyWord.isEmpty()) return;
        launchRequest(
            block = {api.searchMajors(keyWord)},
            onSuccess = {
                _majorKeyWords.value = it
            }
        )
    }

    fun searchSchools(keyWord: String){
        if(keyWord.isEmpty()) return;
        launchRequest(
            block = {api.searchSchools(keyWord)},
            onSuccess = {
                _schoolKeyWords.value = it
            }
        )
    }
}

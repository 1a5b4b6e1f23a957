/*
 * Loads one page of school enrollment plans for the current user, optionally filtered by school
 * type, and posts the list to schoolPlans. The error callback does nothing, so a failed load
 * leaves the previous list in place.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class EnrollmentPlanViewModel  : BaseViewModel() {
    val schoolPlans = MutableLiveData<List<SchoolBeanScoreLine>>()

    fun loadSchoolPlans(schoolType: String = "",  page: Int = 1, limit: Int = 10) {
        request(
            {
                ApiClient.api.schoolPlan(UserPrefs.getEncryptedUserId(), schoolType,page,limit)
            },
            {
                schoolPlans.postValue(it)
            },
            {},
            page <= 1
        )
    }
}

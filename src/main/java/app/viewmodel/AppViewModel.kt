/*
 * Holds app-wide volunteer state as event LiveData: a running count that can be incremented or
 * overwritten, plus the latest volunteer change object.
 */
package app.viewmodel

import com.dorbelor.hotwindgk.beans.ChangeVolunteer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {

    val volunteerCount = EventLiveData<Int>()
    val volunteerChange = EventLiveData<ChangeVolunteer>()

    fun addVolunteerCount(num: Int) {
        // A null count is treated as 0, so adding 3 before any value exists yields 3.
        volunteerCount.value = (volunteerCount.value ?: 0) + num
    }

    fun updateVolunteerChange(volunteer: ChangeVolunteer) {
        volunteerChange.value = volunteer
    }

    fun updateVolunteerCount(num: Int) {
        volunteerCount.value = num
    }
}

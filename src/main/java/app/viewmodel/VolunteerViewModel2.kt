package app.viewmodel

import com.dorbelor.hotwindgk.beans.ChangeVolunteer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class VolunteerViewModel2 : BaseViewModel() {

    val balance = EventLiveData<Int>()
    val volunteerChange = EventLiveData<ChangeVolunteer>()

    fun addBalance(num: Int) {
        balance.value = (balance.value ?: 0) + num
    }

    fun updateVolunteerChange(volunteer: ChangeVolunteer) {
        volunteerChange.value = volunteer
    }

    fun updateBalance(num: Int) {
        balance.value = num
    }
}

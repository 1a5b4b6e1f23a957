package app.viewmodel

import com.dorbelor.hotwindgk.beans.ChangeVolunteer
import e.a.a.b.d.a_2

class VolunteerViewModel2 : a_2() {

    val balance = e.a.a.c.a.j.a_2<Int>()
    val volunteerChange = e.a.a.c.a.j.a_2<ChangeVolunteer>()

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

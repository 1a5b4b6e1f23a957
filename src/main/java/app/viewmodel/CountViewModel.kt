package app.viewmodel

import a.r.g0
import e.a.a.b.d.a_2

class CountViewModel : a_2() {

    /**
     * 塞入初始数值
     */
    val count = g0(0)

}

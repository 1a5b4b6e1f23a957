package app.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorbelor.hotwindgk.beans.params.ParamAndroidNotice
import app.api.ApiClient
import app.util.ShareHelper
import e.a.a.b.d.a_2
import e.a.a.e.k

class DeviceInfoViewModel : a_2() {

    fun uploadDeviceInfo(imei: String, oaid: String) {
        k(
            {
                val mac = DeviceUtils.getMacAddress()
                val ipAddress = NetworkUtils.getIPAddress(true)
                ApiClient.create().sendAndroidNotice(
                    ParamAndroidNotice(
                        imei = imei,
                        oaid = oaid,
                        mac = mac,
                        ip = ipAddress,
                        chanel = ShareHelper.getMetaDataString("M_CHANNEL")
                    )
                )
            },
            {}
        )
    }
}

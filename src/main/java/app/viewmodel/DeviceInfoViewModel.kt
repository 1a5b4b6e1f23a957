/*
 * Reports this device's identifiers to the backend in one fire-and-forget request and ignores the
 * result.
 */
package app.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorbelor.hotwindgk.beans.params.ParamAndroidNotice
import app.api.ApiClient
import app.util.ShareHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceInfoViewModel : BaseViewModel() {

    fun uploadDeviceInfo(imei: String, oaid: String) {
        request(
            {
                // The MAC and IP are read inside the request block, so they reflect the moment the
                // request is sent; getIPAddress(true) asks for an IPv4 address.
                val mac = DeviceUtils.getMacAddress()
                val ipAddress = NetworkUtils.getIPAddress(true)
                ApiClient.api.sendAndroidNotice(
                    ParamAndroidNotice(
                        imei = imei,
                        oaid = oaid,
                        mac = mac,
                        ip = ipAddress,
                        channel = ShareHelper.getMetaDataString("M_CHANNEL")
                    )
                )
            },
            {}
        )
    }
}

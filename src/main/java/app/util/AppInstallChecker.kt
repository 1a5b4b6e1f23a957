/*
 * Decides whether one of the supported apps can be used by mapping it to a package name and asking
 * the package manager whether that package is installed and enabled.
 */
package app.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.utils.APPS

object AppInstallChecker {
    fun isAppInstalled(appName: APPS): Boolean {
        val packageName = when (appName) {
            APPS.QQ -> "com.tencent.mobileqq"
            APPS.WECHAT -> "com.tencent.mm"
            APPS.ALIPAY -> "com.eg.android.AlipayGphone"
        }
        return isPackageEnabled(packageName)
    }


    fun isPackageEnabled(pkgName: String): Boolean {

        if (pkgName.isEmpty()) return false
        val pm = MyApp.getInstance().packageManager
        var info: ApplicationInfo? = null
        try {
            // getApplicationInfo throws NameNotFoundException for an absent package, which leaves
            // info null so the method returns false; an installed but disabled package also gives
            // false.
            info = pm.getApplicationInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // 未安装
        }
        return info != null && info.enabled
    }
}

package ir.dorravo.utils.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Reads what the device's package manager knows about an installed package.
 */
class ApplicationInfoHelper(private val context: Context) {

    /** The installed package's info, or null when it is not installed. */
    fun getAppInfo(packageName: String): AppInfo? = try {
        val info = context.packageManager.getPackageInfo(packageName, 0)
        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        AppInfo(packageName, info.versionName, versionCode, info.firstInstallTime, info.lastUpdateTime)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

data class AppInfo(
    val packageName: String,
    val versionName: String?,
    val versionCode: Long?,
    val installTime: Long?,
    val lastUpdateTime: Long?,
)

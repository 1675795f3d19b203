package install

import time.Duration

/**
 * An APK download waiting to be installed, kept under its download id until InstallationCheckTask
 * has looked at it. existingVersion is the version code of the package that was installed when
 * the download started (null if none), lastUpdateTime that package's last update time.
 */
data class PendingInstall(
    val messageId: String,
    val packageName: String,
    val timeToInstall: Duration?,
    val notifTitle: String?,
    val openImmediate: Boolean,
    val existingVersion: String?,
    val lastUpdateTime: Long?,
) {
    /** The version the message reports as the one replaced. */
    val previousVersion: String? get() = existingVersion

    /** existingVersion as a number, compared with the version code found after the install. */
    val installedVersionCode: Long? = existingVersion?.toLongOrNull()
}

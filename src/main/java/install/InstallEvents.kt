package install

import time.Duration

/**
 * When a message that offers an app was published, clicked and its APK downloaded.
 */
data class InstallEvents(
    val messageId: String,
    val publishTime: Duration? = null,
    val clickTime: Duration? = null,
    val downloadTime: Duration? = null,
) {
    val publishedAt: Duration? get() = publishTime
    val clickedAt: Duration? get() = clickTime
    val downloadedAt: Duration? get() = downloadTime
}

/*
 * isValid needs an http or https prefix and a full WEB_URL match; null fails, and isUrlValid just
 * forwards.
 */
package app.collect

import android.util.Patterns
import android.webkit.URLUtil

/**
 * Accepts only http(s) web addresses.
 */
object UrlValidator {
    @JvmStatic
    fun isValid(url: String?): Boolean =
        url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) && Patterns.WEB_URL.matcher(url).matches()

    @JvmStatic
    fun isUrlValid(url: String?): Boolean = isValid(url)
}

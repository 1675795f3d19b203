package ui

import android.app.Activity

/** A step run on the activity's UI thread; kind 6 closes the page once its form is sent. */
class UiTask(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        if (kind == 6) activity.finish()
    }
}

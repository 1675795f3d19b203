package timeutils

import java.util.concurrent.TimeUnit
import time.Duration

/** A time given in milliseconds. */
fun millis(value: Long): Duration = Duration(value, TimeUnit.MILLISECONDS)

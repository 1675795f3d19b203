// Stand-in for play-services-tasks' Task under its minified name M2.i (getException as g, getResult
// as h); hands on to the real com.google.android.gms.tasks.Task.
package M2

typealias i = com.google.android.gms.tasks.Task<*>

fun i.g(): Exception? = exception

fun i.h(): Any? = result

package task

/** The SDK's task scheduler under the name the DI providers use. */
typealias TaskScheduler = scheduler.TaskScheduler

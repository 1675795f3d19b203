/*
 * Hands out the task scheduler held by the core component.
 */
package ir.dorravo.internal.task

import collect.AppComponents

object TaskScheduler_Provider {
    fun provide() = AppComponents.coreComponent.taskScheduler
}

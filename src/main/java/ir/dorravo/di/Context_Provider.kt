/*
 * Hands out the Android context held by the core component.
 */
package ir.dorravo.di

import android.content.Context
import collect.AppComponents

object Context_Provider {
    fun provide(): Context = AppComponents.coreComponent.context
}

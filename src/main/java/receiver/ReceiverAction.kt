package receiver

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Work a system broadcast hands to the SDK (run by BootEventDispatcher once the SDK is up).
 * BOOT_COMPLETED signals [bootSignals], on which the notification module re-arms its scheduled
 * notifications; the last signal is kept for a subscriber that comes later.
 */
enum class ReceiverAction : () -> Unit {
    BOOT_COMPLETED;

    override fun invoke() {
        bootSignals.accept(true)
    }

    companion object {
        @JvmField
        val bootSignals: BehaviorRelay<Boolean> = BehaviorRelay.create()
    }
}

package ir.dorravo;

/** The SDK's automation modes (StateHolder.modeAdapter). */
public enum AutomationMode {
    DISABLED,
    MANUAL,
    AUTOMATIC
}

package ir.dorravo;

/** Whether the server has given this user an id yet (StateHolder.stateAdapter). */
public enum AutomationUserIdState {
    EMPTY,
    VALUED
}

package app.inapp;

/**
 * The controller of in-app background work. The in-app engine runs its work on the caller's
 * thread, so this holds no state.
 */
public final class TaskController {
}

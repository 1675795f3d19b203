package app.inapp;

/**
 * Receives the system-condition checks of the in-app layer: the place where a controller waits
 * for an activity and for its layout before showing a message.
 */
public interface SystemConditionListener {
}

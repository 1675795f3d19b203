package focus

/**
 * The in-app layer's focus tracker, held by FocusHandler_Provider. It keeps no state of its own:
 * the work on lost focus is FocusHandler.OnLostFocusWorker.
 */
class FocusTracker

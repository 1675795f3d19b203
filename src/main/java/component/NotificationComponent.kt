package component

/**
 * The notification module's entry in the ServiceLocator: registered when the module starts
 * (NotificationInitializer), so its presence tells the module is up. Reached also as
 * config.PushConfig / config.MetrixPushConfig.
 */
class NotificationComponent

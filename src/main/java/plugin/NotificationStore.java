package plugin;

/**
 * The camera plug-in's preview host: it answers a preview's surface requests with a surface from
 * a Flutter SurfaceProducer (app.tasks.MultiTaskHandler.configureSurface).
 */
public final class NotificationStore {
}

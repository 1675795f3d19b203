package v4;

/** A channel the user may be reached through (MetrixAnalytics.User.channelEnabled/Disabled). */
public enum Channel {
    EMAIL,
    SMS,
    PUSH
}

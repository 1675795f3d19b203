package ir.dorravo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.collect.PropertyDelegate;
import app.metrix.state.NotificationConfig;
import app.metrix.state.PreferenceStore;
import app.metrix.state.StateHolder;

/**
 * The user's identifiers: the id the server gave (userId), the app's own id (customUserId), and
 * the user attributes last sent. The ids are kept in the SDK storage.
 */
public final class UserIdHolder {
    /** Names of the stored properties, in the order callers index them: [2] customUserId, [3] userId. */
    public static final String[] properties = {"automationUserId", "metrixUserId", "customUserId", "userId"};

    public final PreferenceStore automationUserIdPref;
    public final PreferenceStore metrixUserIdPref;
    public final PreferenceStore customUserIdPref;
    public final PreferenceStore userIdPref;
    public final StateHolder stateHolder;
    public final Map<String, Object> attributes = new LinkedHashMap<>();

    public UserIdHolder(NotificationConfig storage, StateHolder stateHolder) {
        this.automationUserIdPref = new PreferenceStore(storage, "automation_user_id", 1);
        this.metrixUserIdPref = new PreferenceStore(storage, "sdk_user_id", 1);
        this.customUserIdPref = new PreferenceStore(storage, "custom_user_id", 1);
        this.userIdPref = new PreferenceStore(storage, "user_id", 1);
        this.stateHolder = stateHolder;
    }

    public String userId() {
        return (String) PropertyDelegate.getValue(userIdPref, properties[3]);
    }

    public String getUserId() {
        return userId();
    }

    public String customUserId() {
        return (String) PropertyDelegate.getValue(customUserIdPref, properties[2]);
    }

    public String automationUserId() {
        return (String) PropertyDelegate.getValue(automationUserIdPref, properties[0]);
    }

    public String metrixUserId() {
        return (String) PropertyDelegate.getValue(metrixUserIdPref, properties[1]);
    }
}

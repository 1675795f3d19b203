/*
 * Reads and writes an in-app message with Moshi's streaming reader and writer and hands the
 * content object to Moshi's adapter for InAppMessageContent. fromJson walks the top-level keys and
 * reads triggers as nested arrays of trigger objects. A non-null redisplay object sets the
 * redisplay flag and fills the limit and delay; one DisplayStats collects both those values and
 * display_stats. A missing id or content throws after the object is read. toJson writes the same
 * layout back, so the flags, triggers and stats read back unchanged.
 */
package ir.dorravo.notification.messages.downstream;

import app.inapp.DisplayStats;
import app.inapp.OperatorType;
import app.inapp.TriggerType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ir.dorravo.notification.inapp.InAppMessageContent;

import java.io.IOException;
import java.util.ArrayList;

import trigger.InAppTrigger;

/**
 * JSON form of an InAppMessage:
 * <pre>
 * {"id": "...", "content": {InAppMessageContent},
 *  "triggers": [[{"kind": "custom", "property": "level", "operator": "greater", "value": 3}], ...],
 *  "redisplay": {"limit": 3, "delay": 60},      // present = redisplay enabled; delay in seconds
 *  "trigger_updated": false, "preview": false,
 *  "displayed_in_session": false, "display_stats": {"last_display_time": -1, "display_quantity": 0}}
 * </pre>
 * "id" and "content" are required; the last two keys hold the display state kept in the cache.
 */
public final class InAppMessageJsonAdapter extends JsonAdapter<InAppMessage> {
    /**
     * selectName returns the index of a key in this list, and cases 0 to 7 in fromJson are
     * numbered to match; changing the order means renumbering the cases.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "id", "content", "triggers", "redisplay", "trigger_updated", "preview",
            "displayed_in_session", "display_stats");
    /**
     * Used for each trigger object: 0 kind, 1 property, 2 operator, 3 value.
     */
    private static final JsonReader.Options TRIGGER_OPTIONS = JsonReader.Options.of("kind", "property", "operator", "value");
    private static final JsonReader.Options REDISPLAY_OPTIONS = JsonReader.Options.of("limit", "delay");
    private static final JsonReader.Options STATS_OPTIONS = JsonReader.Options.of("last_display_time", "display_quantity");

    /**
     * The content's keys are handled entirely by whatever adapter Moshi returns for
     * InAppMessageContent, not in this class.
     */
    private final JsonAdapter<InAppMessageContent> contentAdapter;

    public InAppMessageJsonAdapter(Moshi moshi) {
        this.contentAdapter = moshi.adapter(InAppMessageContent.class);
    }

    @Override
    public InAppMessage fromJson(JsonReader reader) throws IOException {
        String id = null;
        InAppMessageContent content = null;
        ArrayList<ArrayList<InAppTrigger>> triggers = null;
        boolean redisplay = false;
        boolean triggerUpdated = false;
        boolean preview = false;
        boolean displayedInSession = false;
        // One stats object collects the limit and delay from redisplay and the values from
        // display_stats, in whichever order the keys come; keys that are not given keep the
        // DisplayStats defaults.
        DisplayStats stats = new DisplayStats();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Moshi's nextString also accepts a JSON number and returns its text; a JSON
                    // null id throws here.
                    id = reader.nextString();
                    break;
                case 1:
                    content = contentAdapter.fromJson(reader);
                    break;
                case 2:
                    triggers = readTriggers(reader);
                    break;
                case 3:
                    // A null redisplay is consumed and treated as absent, so the flag stays false.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // Presence alone turns redisplay on: {"redisplay": {}} sets the flag and
                    // leaves the limit and delay at their defaults.
                    redisplay = true;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(REDISPLAY_OPTIONS)) {
                            case 0: stats.displayLimit = reader.nextInt(); break;
                            case 1: stats.displayDelay = reader.nextLong(); break;
                            default: reader.skipName(); reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 4:
                    triggerUpdated = reader.nextBoolean();
                    break;
                case 5:
                    preview = reader.nextBoolean();
                    break;
                case 6:
                    displayedInSession = reader.nextBoolean();
                    break;
                case 7:
                    // beginObject requires an object here, so a JSON null for display_stats throws
                    // rather than being skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(STATS_OPTIONS)) {
                            case 0: stats.lastDisplayTime = reader.nextLong(); break;
                            case 1: stats.displayQuantity = reader.nextInt(); break;
                            default: reader.skipName(); reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    // Unknown top-level keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so the path points past the whole message; for
        // example, {"content": {...}} without "id" fails here.
        if (id == null) throw new JsonDataException("Required value 'messageId' (JSON name 'id') missing at " + reader.getPath());
        if (content == null) throw new JsonDataException("Required value 'content' (JSON name 'content') missing at " + reader.getPath());
        // Triggers are passed on as read, so an absent or null key gives null.
        return new InAppMessage(id, content, triggers, redisplay, triggerUpdated, preview, stats, displayedInSession);
    }

    /**
     * Returns null for a JSON null. Otherwise each element of the outer array becomes one group
     * list, so [[a, b], [c]] gives two groups, the first holding two triggers.
     */
    private static ArrayList<ArrayList<InAppTrigger>> readTriggers(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        ArrayList<ArrayList<InAppTrigger>> groups = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            ArrayList<InAppTrigger> group = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                // Defaults for keys a trigger object leaves out: kind UNKNOWN, operator EQUAL_TO,
                // property and value null.
                TriggerType kind = TriggerType.UNKNOWN;
                String property = null;
                OperatorType operator = OperatorType.EQUAL_TO;
                Object value = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(TRIGGER_OPTIONS)) {
                        case 0: kind = TriggerType.fromString(reader.nextString()); break;
                        case 1: property = reader.nextString(); break;
                        case 2: operator = OperatorType.fromString(reader.nextString()); break;
                        // readJsonValue keeps the JSON shape of the value, but numbers come back
                        // as Double, so 3 becomes 3.0.
                        case 3: value = reader.readJsonValue(); break;
                        default: reader.skipName(); reader.skipValue();
                    }
                }
                reader.endObject();
                // Every trigger object adds one InAppTrigger, even an empty {}.
                group.add(new InAppTrigger(kind, property, operator, value));
            }
            reader.endArray();
            groups.add(group);
        }
        reader.endArray();
        return groups;
    }

    @Override
    public void toJson(JsonWriter writer, InAppMessage value) throws IOException {
        if (value == null) {
            // Writing a null message is refused; callers wrap this adapter with nullSafe() when
            // they need to write null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id").value(value.messageId);
        writer.name("content");
        contentAdapter.toJson(writer, value.content);
        // Triggers are left out when null, so the message reads back with null triggers.
        if (value.triggers != null) {
            writer.name("triggers").beginArray();
            for (Object group : value.triggers) {
                writer.beginArray();
                // The casts match what readTriggers builds: each group is an ArrayList of
                // InAppTrigger.
                for (Object element : (ArrayList) group) {
                    InAppTrigger trigger = (InAppTrigger) element;
                    writer.beginObject();
                    // kind and operator are written with toString(), which readTriggers turns back
                    // into values with fromString.
                    writer.name("kind").value(trigger.kind.toString());
                    // A null property is left out, and reading it back gives null again.
                    if (trigger.property != null) writer.name("property").value(trigger.property);
                    writer.name("operator").value(trigger.operatorType.toString());
                    writer.name("value").jsonValue(trigger.value);
                    writer.endObject();
                }
                writer.endArray();
            }
            writer.endArray();
        }
        // The redisplay object is written only when redisplay is on, because its presence is what
        // sets the flag on reading; a message with redisplay off does not write its limit and
        // delay.
        if (value.isRedisplayEnabled) {
            writer.name("redisplay").beginObject();
            writer.name("limit").value(value.displayStats.displayLimit);
            writer.name("delay").value(value.displayStats.displayDelay);
            writer.endObject();
        }
        writer.name("trigger_updated").value(value.isTriggerUpdated);
        writer.name("preview").value(value.isPreview);
        writer.name("displayed_in_session").value(value.displayedInSession);
        // display_stats is always written, so the last display time and display count are kept
        // each time the message is saved.
        writer.name("display_stats").beginObject();
        writer.name("last_display_time").value(value.displayStats.lastDisplayTime);
        writer.name("display_quantity").value(value.displayStats.displayQuantity);
        writer.endObject();
        writer.endObject();
    }

    @Override
    public String toString() {
        return "JsonAdapter(InAppMessage)";
    }
}

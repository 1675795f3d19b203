/*
 * Matches a whole text against a pattern and wraps the match and its groups as a TrackerLink.
 */
package app.text;

import app.links.TrackerLink;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkParser {
    private LinkParser() {
    }

    /** The parts of the text when the whole text matches the pattern, else null. */
    public static TrackerLink parse(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        // Group 0 is the whole match, so a pattern with 2 groups gives 3 parts.
        for (int group = 0; group <= matcher.groupCount(); group++) {
            String part = matcher.group(group);
            // A group that took no part becomes "", so no part is null.
            parts.add(part == null ? "" : part);
        }
        return new TrackerLink(new PartList(parts));
    }
}

package app.text;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The parts of a matched link: index 0 the whole text, then each group (empty when a group did not
 * take part).
 */
public final class PartList extends ArrayList<String> {
    public PartList(Collection<String> parts) {
        super(parts);
    }
}

package app.metrix.state;

import android.content.SharedPreferences;

/** A stored structure that writes its current content into a preferences batch. */
public interface StoredEdit {
    void writeTo(SharedPreferences.Editor editor);
}

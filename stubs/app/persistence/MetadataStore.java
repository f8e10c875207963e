// Stand-in for Firebase Crashlytics (renamed internals): MetaDataStore.
package app.persistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public class MetadataStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public Files fileStore;

    /**
     * Writes nothing here; Crashlytics persists these to session files.
     */
    public void writeKeyValues(String sessionId, Map values, boolean internal) {
    }

    public void writeEntries(String sessionId, List entries) {
    }

    public static class Files {
        public File getSessionFile(String sessionId, String name) {
            return null;
        }
    }
}

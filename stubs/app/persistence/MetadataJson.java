// Stand-in for Firebase Crashlytics (renamed internals): the user-data JSON.
package app.persistence;

import org.json.JSONObject;

public class MetadataJson extends JSONObject {
}

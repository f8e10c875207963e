// Stand-in for the Google Mobile Ads SDK (renamed internals): an entry read from JSON.
package app.json;

import org.json.JSONObject;

public class JsonEntry {
    public JsonEntry(JSONObject json) {
    }
}

/*
 * Collects feed dialog data: string properties go into one JSON object, a single name and link
 * action into another, and parameters into a Bundle. Both add methods return the builder for
 * chaining. A JSONException is logged under FeedDialogParams' class name and not thrown.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedDialogBuilder {

    public JSONObject properties = new JSONObject();
    public JSONObject actions = new JSONObject();
    public Bundle params = new Bundle();

    public final FeedDialogBuilder addProperty(String key, String value) {
        try {
            this.properties.put(key, value);
        } catch (JSONException e) {
            Logger.errorWithCause(FeedDialogParams.class, "Failed to add property", e);
        }
        return this;
    }

    public final FeedDialogBuilder addAction(String name, String link) {
        try {
            // Each call overwrites the same two keys, so only the last action is kept.
            this.actions.put("name", name);
            this.actions.put("link", link);
        } catch (JSONException e) {
            Logger.errorWithCause(FeedDialogParams.class, "Failed to add action", e);
        }
        return this;
    }
}

package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the Gson the app uses for its JSON.
 */
public class GsonHelper {
    public Gson create() {
        return new GsonBuilder().create();
    }
}

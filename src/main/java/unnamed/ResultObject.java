package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object handed back to the page; put never throws. */
public class ResultObject extends JSONObject {
    @Override
    public ResultObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    @Override
    public ResultObject put(String name, boolean value) {
        return put(name, (Object) value);
    }

    @Override
    public ResultObject put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public ResultObject put(String name, long value) {
        return put(name, (Object) value);
    }

    @Override
    public ResultObject put(String name, double value) {
        return put(name, (Object) value);
    }

    public ResultObject putBoolean(String name, boolean value) {
        return put(name, (Object) value);
    }

    public ResultObject putString(String name, String value) {
        return put(name, (Object) value);
    }
}

/*
 * Maps one lottery entry between a JSON object and public fields. cast screens an object by its
 * "_t" type code before building it. Each JSON constructor stamps the type code and class label,
 * then calls init to copy fields in, and toJSON writes them back out under the same keys.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Lottery extends ApiStruct {

    public User app;
    public String image;
    public Integer sum;
    public Integer time;
    public String title;
    /**
     * When true, init skips the type-code comparison; only the two-argument constructor sets it,
     * and it is assigned before init runs so the check sees it.
     */
    public boolean noCheck = false;


    public Lottery() {
        _T = 4915;
        _CL = "App__Lottery";
    }

    public Lottery(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 4915;
        _CL = "App__Lottery";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Lottery(JSONObject json) throws Exception {
        _T = 4915;
        _CL = "App__Lottery";
        init(json);
    }

    /**
     * Returns null instead of throwing for a null object, a missing "_t" or any other code; for
     * example {"_t":289} gives null, while {"_t":4915,"sum":5} gives sum 5, time 0 and null
     * strings.
     */
    public static Lottery cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 4915) {
            return null;
        }
        return new Lottery(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("app") && !json.isNull("app")) {
            this.app = User.cast(json.optJSONObject("app"));
        }
        if (json.has("image") && !json.isNull("image")) {
            this.image = json.optString("image", null);
        }
        this.sum = json.optInt("sum");
        this.time = json.optInt("time");
        if (json.has("title") && !json.isNull("title")) {
            this.title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        if (app == null) {
            json.put("app", app);
        } else {
            json.put("app", app.toJSON());
        }
        json.put("image", image);
        json.put("sum", sum);
        json.put("time", time);
        json.put("title", title);
        return json;
    }
}

/*
 * Holds an app reference, an id and three strings read from a JSON object tagged with this class's
 * "_t" code, and writes them back under the same keys. cast filters by that code, and each JSON
 * constructor sets the code before calling init so the check in init compares against it.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserApi;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenTroveRe extends ApiStruct {

    public UserApi app;
    public Integer id;
    public String image;
    public String title;
    public String url;
    public boolean noCheck = false;


    public OpenTroveRe() {
        _T = 4581;
        _CL = "App__OpenTroveRe";
    }

    public OpenTroveRe(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 4581;
        _CL = "App__OpenTroveRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public OpenTroveRe(JSONObject json) throws Exception {
        _T = 4581;
        _CL = "App__OpenTroveRe";
        init(json);
    }

    public static OpenTroveRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 4581) {
            return null;
        }
        return new OpenTroveRe(json);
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
            // The nested object goes straight to the UserApi constructor rather than through a
            // cast helper, so no type-code filtering happens here.
            this.app = new UserApi(json.optJSONObject("app"));
        }
        // optInt yields 0 when "id" is absent or not a number, so id is never null after init.
        this.id = json.optInt("id");
        if (json.has("image") && !json.isNull("image")) {
            this.image = json.optString("image", null);
        }
        if (json.has("title") && !json.isNull("title")) {
            this.title = json.optString("title", null);
        }
        if (json.has("url") && !json.isNull("url")) {
            this.url = json.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Putting a null value removes the key in org.json, so a missing app leaves no "app" entry
        // rather than a JSON null.
        if (app == null) {
            json.put("app", app);
        } else {
            json.put("app", app.toJSON());
        }
        json.put("id", id);
        json.put("image", image);
        json.put("title", title);
        json.put("url", url);
        return json;
    }
}

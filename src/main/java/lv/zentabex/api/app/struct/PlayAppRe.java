/*
 * Holds eight app fields (author, frame name, height, id, image, online, title and url) read from
 * a "_t"-tagged JSON object by init and written back by toJSON under the same keys.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayAppRe extends ApiStruct {

    public String author;
    public String frameName;
    public Integer height;
    public Integer id;
    public String image;
    public Integer online;
    public String title;
    public String url;
    /**
     * Only the two-argument constructor sets this; cast always builds with it false, which passes
     * because cast has already matched the code.
     */
    public boolean noCheck = false;


    public PlayAppRe() {
        _T = 4020;
        _CL = "App__PlayAppRe";
    }

    public PlayAppRe(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 4020;
        _CL = "App__PlayAppRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public PlayAppRe(JSONObject json) throws Exception {
        _T = 4020;
        _CL = "App__PlayAppRe";
        init(json);
    }

    public static PlayAppRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 4020) {
            return null;
        }
        return new PlayAppRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // A JSON object without "_t" passes this check, so untagged objects parse as this type.
        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // String fields are assigned only inside the guard, so a missing or JSON-null key leaves
        // whatever value the field already had.
        if (json.has("author") && !json.isNull("author")) {
            this.author = json.optString("author", null);
        }
        if (json.has("frameName") && !json.isNull("frameName")) {
            this.frameName = json.optString("frameName", null);
        }
        // The numeric fields are always overwritten: optInt gives 0 for a missing or non-numeric
        // key, so "height":"tall" yields 0 while "height":"12" yields 12.
        this.height = json.optInt("height");
        this.id = json.optInt("id");
        if (json.has("image") && !json.isNull("image")) {
            this.image = json.optString("image", null);
        }
        this.online = json.optInt("online");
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
        json.put("author", author);
        json.put("frameName", frameName);
        json.put("height", height);
        json.put("id", id);
        json.put("image", image);
        json.put("online", online);
        json.put("title", title);
        json.put("url", url);
        return json;
    }
}

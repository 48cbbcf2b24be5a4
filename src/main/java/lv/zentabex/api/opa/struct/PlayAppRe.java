/*
 * Holds a type-588 reply as a flat record: text fields such as author, title and url, and integer
 * fields height, id, online and online_opa. It converts between org.json objects and those fields.
 * The JSON constructors and cast run init, which validates the "_t" tag unless noCheck is set.
 * toJSON writes every field back with the tag.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayAppRe extends ApiStruct {

    public boolean noCheck = false;
    public String author;
    public String frameName;
    public Integer height;
    public Integer id;
    public String image;
    public Integer online;
    public Integer online_opa;
    public String title;
    public String url;

    public PlayAppRe() {
        _T = 588;
        _CL = "Opa__PlayAppRe";
    }

    public PlayAppRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 588;
        this._CL = "Opa__PlayAppRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PlayAppRe(JSONObject json) throws Exception {
        this._T = 588;
        this._CL = "Opa__PlayAppRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 588.
     */
    public static PlayAppRe cast(JSONObject json) throws Exception {
        PlayAppRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 588)
                return null;

            restRet = new PlayAppRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // String fields are assigned only when present and not JSON null, so on a fresh object
        // they otherwise remain null.
        if (json.has("author") && !json.isNull("author"))
            author = json.optString("author", null);
        if (json.has("frameName") && !json.isNull("frameName"))
            frameName = json.optString("frameName", null);
        // The integer fields are never null after init. A missing or non-numeric value becomes 0,
        // so 0 cannot be told apart from absent.
        height = json.optInt("height");
        id = json.optInt("id");
        if (json.has("image") && !json.isNull("image"))
            image = json.optString("image", null);
        online = json.optInt("online");
        online_opa = json.optInt("online_opa");
        if (json.has("title") && !json.isNull("title"))
            title = json.optString("title", null);
        if (json.has("url") && !json.isNull("url"))
            url = json.optString("url", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        // Null strings are left out by put. The integer fields are always written once init has
        // run.
        jsonObject.put("author", author);

        jsonObject.put("frameName", frameName);

        jsonObject.put("height", height);

        jsonObject.put("id", id);

        jsonObject.put("image", image);

        jsonObject.put("online", online);

        jsonObject.put("online_opa", online_opa);

        jsonObject.put("title", title);

        jsonObject.put("url", url);

        return jsonObject;
    }
}

/*
 * Parsed reply of type 2955 holding created, a nullable liked flag and likes; both JSON
 * constructors route through init, and cast builds one only from a matching "_t".
 */
package lv.zentabex.api.d.jubileja13g.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Content extends ApiStruct {

    public Integer created;

    public Boolean liked;

    public Integer likes;

    /**
     * When true, init skips the "_t" comparison, so a payload tagged with another type is still
     * read.
     */
    public boolean noCheck;


    public Content() {
        this.noCheck = false;
        this._T = 2955;
        this._CL = "D\\Jubileja13g__Content";
    }

    public Content(JSONObject response, boolean noCheck) throws Exception {
        this._T = 2955;
        this._CL = "D\\Jubileja13g__Content";
        this.noCheck = noCheck;

        init(response);
    }

    public Content(JSONObject response) throws Exception {
        this.noCheck = false;
        this._T = 2955;
        this._CL = "D\\Jubileja13g__Content";

        init(response);
    }

    public static Content cast(JSONObject oJSON) throws Exception {
        if(oJSON == null || !oJSON.has("_t")) return null;

        if(oJSON.optInt("_t") != 2955)  return null;
        return new Content(oJSON);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;
        // Only a present, differing tag throws: {"_t":3637} fails here, while {"likes":4} loads
        // with likes 4, created 0 and liked null.
        if(!noCheck && response.has("_t") && response.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt gives 0 for a missing key, so absent counts read as zero, not null.
        this.created = response.optInt("created");
        // isNull is true for a missing key and for JSON null, leaving liked null in both cases.
        this.liked = response.isNull("liked") ? null : response.optBoolean("liked");
        this.likes = response.optInt("likes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("created", created);
        json.put("liked", liked);
        json.put("likes", likes);

        return json;
    }

}

/*
 * Wraps a single HTML string and converts it to and from JSON, checking the "_t" type number on
 * the way in unless noCheck is set.
 */
package lv.zentabex.api.d.orientesanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentText extends ApiStruct {

    public String html = null;
    public boolean noCheck = false;

    public ContentText() {
        super();
        this._T = 2199;
        this._CL = "D\\Orientesanas__ContentText";
    }

    public ContentText(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2199;
        this._CL = "D\\Orientesanas__ContentText";
        this.noCheck = noCheck;
        init(apistruct);
    }

    public ContentText(JSONObject apistruct) throws Exception {
        super();
        this._T = 2199;
        this._CL = "D\\Orientesanas__ContentText";
        init(apistruct);
    }

    /**
     * cast returns null instead of throwing when "_t" is missing or differs, so an unknown object
     * can be tried without a try block. A matching object goes through the normal constructor.
     */
    public static ContentText cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        if (apistruct.optInt("_t") != 2199)
            return null;
        return new ContentText(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // With no "html" key, or a JSON null value, html keeps its earlier value, which is null on
        // a fresh object.
        if (apistruct.has("html") && !apistruct.isNull("html"))
            this.html = apistruct.optString("html", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null html drops the key from the output.
        json.put("html", this.html);
        return json;
    }

}

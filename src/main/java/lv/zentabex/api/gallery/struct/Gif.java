/*
 * Reads and writes a JSON object tagged "_t" 86 holding the integers h and w, an optional ready
 * flag, and the optional strings src and thumb. init fills each field by its own null rule, and
 * toJSON writes them all back, leaving out any that are null.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Gif extends ApiStruct {

    public boolean noCheck = false;

    public Integer h;
    public Boolean ready;
    public String src;
    public String thumb;
    public Integer w;

    public Gif() {
        this._T = 86;
        this._CL = "Gallery__Gif";
    }

    public Gif(JSONObject json, boolean noCheck) throws Exception {
        this._T = 86;
        this._CL = "Gallery__Gif";
        this.noCheck = noCheck;
        init(json);
    }

    public Gif(JSONObject json) throws Exception {
        this._T = 86;
        this._CL = "Gallery__Gif";
        init(json);
    }

    public static Gif cast(JSONObject json) throws Exception {
        Gif obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 86) return null;
            obj = new Gif(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt turns an absent or non-numeric h into 0 rather than null; w on the last line
        // behaves the same way.
        this.h = json.optInt("h");
        // ready stays null when absent or JSON null; otherwise optBoolean applies, which also
        // accepts the strings "true" and "false".
        this.ready = json.isNull("ready") ? null : json.optBoolean("ready");
        // src and thumb are assigned only when present and non-null; otherwise any earlier value
        // is kept.
        if(json.has("src") && !json.isNull("src")) {
            src = json.optString("src", null);
        }

        if(json.has("thumb") && !json.isNull("thumb")) {
            thumb = json.optString("thumb", null);
        }

        this.w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The tag is written from _T, so cast accepts the output again.
        json.put("_t", _T);
        json.put("h", h);
        json.put("ready", ready);
        json.put("src", src);
        json.put("thumb", thumb);
        json.put("w", w);

        return json;
    }
}

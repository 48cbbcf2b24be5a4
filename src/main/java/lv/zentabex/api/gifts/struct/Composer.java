/*
 * Holds two optional strings, ab and captcha, in a JSON object with type code 4543, read by init
 * after the type-code check and written back by toJSON.
 */
package lv.zentabex.api.gifts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Composer extends ApiStruct {
    public boolean noCheck = false;
    
    /**
     * Both fields stay null unless the key holds a non-null value; when null, toJSON leaves the
     * key out because org.json drops keys put with null.
     */
    @Nullable
    public String ab;
    @Nullable
    public String captcha;
    
    /**
     * Returns null for a null object, a missing "_t" or a code other than 4543, without building
     * an instance.
     */
    public static Composer cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 4543) return null;
        else return new Composer(json);
    }
    
    public Composer() {
        super();
        this._T = 4543;
        this._CL = "Gifts__Composer";
    }
    
    /**
     * Passing true lets init accept a differing "_t".
     */
    public Composer(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 4543;
        this._CL = "Gifts__Composer";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public Composer(final JSONObject json) throws Exception {
        super();
        this._T = 4543;
        this._CL = "Gifts__Composer";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json != null) {
            if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            if (json.has("ab") && !json.isNull("ab")) this.ab = json.optString("ab", null);
            if (json.has("captcha") && !json.isNull("captcha")) this.captcha = json.optString("captcha", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("ab", this.ab);
        json.put("captcha", this.captcha);
        return json;
    }
}

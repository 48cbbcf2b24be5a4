/*
 * Wraps a single yes/no answer, canSend, in a JSON object with type code 1169, with cast and the
 * constructors reading it through init and toJSON writing it back.
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CanSendGiftRe extends ApiStruct {
    public boolean noCheck = false;
    
    public Boolean canSend;
    
    public static CanSendGiftRe cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 1169) return null;
        else return new CanSendGiftRe(json);
    }
    
    public CanSendGiftRe() {
        super();
        this._T = 1169;
        this._CL = "Gifts__CanSendGiftRe";
    }
    
    /**
     * Passing true makes init skip the type-code check.
     */
    public CanSendGiftRe(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 1169;
        this._CL = "Gifts__CanSendGiftRe";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public CanSendGiftRe(final JSONObject json) throws Exception {
        super();
        this._T = 1169;
        this._CL = "Gifts__CanSendGiftRe";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // isNull is true for both a missing key and a JSON null, so canSend has three states:
        // true, false, or null when the server gave no answer; toJSON then leaves the key out.
        this.canSend = json.isNull("canSend") ? null : json.optBoolean("canSend");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("canSend", this.canSend);
        return json;
    }
}

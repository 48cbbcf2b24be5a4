/*
 * Maps a JSON object tagged with type code 3825 onto one nullable unsubscribed flag and back. Each
 * constructor sets the tag before calling init, which checks the tag unless noCheck is set. cast
 * builds an instance only when the tag matches exactly, and toJSON writes the tag and the flag.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean unsubscribed;
    public boolean noCheck = false;

    public Counters() {
        this._T = 3825;
        this._CL = "D\\Hokejs2018__Counters";

    }

    public Counters(JSONObject js, boolean noCheck) throws Exception {
        this._T = 3825;
        this._CL = "D\\Hokejs2018__Counters";
        this.noCheck = noCheck;
        init(js);
    }

    public Counters(JSONObject js) throws Exception {
        this._T = 3825;
        this._CL = "D\\Hokejs2018__Counters";
        init(js);
    }

    public static Counters cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3825 : return new Counters(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        // The tag is compared only when it is present, so an untagged object is accepted. A
        // different tag throws before any field is read.
        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // isNull is true both for a missing key and for JSON null, so either one leaves the flag
        // null instead of false.
        this.unsubscribed = js.isNull("unsubscribed") ? null : js.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        // In org.json, putting a null value removes the key, so a null flag is left out of the
        // output.
        js.put("unsubscribed", this.unsubscribed);

        return js;
    }
}

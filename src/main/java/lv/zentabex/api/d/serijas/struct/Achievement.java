/*
 * Converts one achievement record between an org.json object and typed fields. Each constructor
 * stamps the type code and class label, init copies values in, and toJSON writes them back under
 * the same keys. cast returns null rather than throwing when the type code is absent or different.
 */
package lv.zentabex.api.d.serijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Achievement extends ApiStruct {
    public Integer aid;
    public Boolean available;
    public String descr;
    public String title;
    public boolean noCheck = false;

    public Achievement(){
        this._T = 5161;
        this._CL = "D\\Serijas__Achievement";
    }
    /**
     * Field initializers have already set noCheck to false at this point, so it must be
     * overwritten before init runs; swapping these two steps would make the flag ignored.
     */
    public Achievement(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5161;
        this._CL = "D\\Serijas__Achievement";
        this.noCheck = noCheck;
        init(serialized);
    }
    public Achievement(JSONObject serialized) throws Exception{
        this._T = 5161;
        this._CL = "D\\Serijas__Achievement";
        init(serialized);
    }

    public static Achievement cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5161) return null;
            return new Achievement(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        // Input without "_t" passes; only a code that is present and different throws, and the
        // message reports the expected code, not the received one.
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        this.aid = serialized.optInt("aid");
        // A missing key or JSON null gives null here, while aid above falls back to 0 when it is
        // missing.
        this.available = (serialized.isNull("available")) ? null : serialized.optBoolean("available");
        if (serialized.has("descr") && !serialized.isNull("descr")){
            this.descr = serialized.optString("descr", null);
        }
        if (serialized.has("title") && !serialized.isNull("title")){
            this.title = serialized.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("aid", this.aid);
        ret.put("available", this.available);
        ret.put("descr", this.descr);
        ret.put("title", this.title);
        return ret;
    }

}

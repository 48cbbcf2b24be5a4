/*
 * Holds the reply tagged 2352 with a count, an error text and ok and toggle flags, and converts it
 * to and from JSON. Constructors set the tag, then init checks it and copies the fields; toJSON
 * writes them back with the tag.
 */
package lv.zentabex.api.d.dzejanosirds.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RecItemRe extends ApiStruct {
    public Integer count;
    public String error;
    public Boolean ok;
    public Boolean toggle;
    public boolean noCheck = false;

    public RecItemRe() {
        super();

        this._T = 2352;
        this._CL = "D\\Dzejanosirds__RecItemRe";
    }

    public RecItemRe(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 2352;
        this._CL = "D\\Dzejanosirds__RecItemRe";
        this.noCheck = noCheck;

        init(obj);
    }

    public RecItemRe(JSONObject obj) throws Exception {
        super();

        this._T = 2352;
        this._CL = "D\\Dzejanosirds__RecItemRe";

        init(obj);
    }

    public static RecItemRe cast(JSONObject obj) throws Exception {
    	
    	if(obj==null) return null;
    	if(!obj.has("_t")) return null;
    	// A missing or different tag yields null here, while the constructors would accept a
    	// missing tag.
    	if(obj.optInt("_t")!=2352) return null;
    	
        return new RecItemRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj==null) {
			return;
		}

        if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // For {"ok":true} this gives count 0, error null, ok true and toggle null.
        this.count = obj.optInt("count");
        if(obj.has("error" ) && !obj.isNull("error" )) {
			this.error = obj.optString("error", null);
		}
        this.ok = obj.isNull("ok") == true ? null : obj.optBoolean("ok");
        this.toggle = obj.isNull("toggle") == true ? null : obj.optBoolean("toggle");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);

        res.put("count", this.count);
        // A null error is left out of the result because put removes keys given null.
        res.put("error", this.error);
        res.put("ok", this.ok);
        res.put("toggle", this.toggle);

        return res;
    }
}

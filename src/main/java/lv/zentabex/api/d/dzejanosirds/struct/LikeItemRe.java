/*
 * Holds the reply tagged 2343: a count, an error text, an ok flag and a toggle flag. Constructors
 * set the tag and pass the object to init, which checks it and copies the fields; toJSON writes
 * them back beside the tag.
 */
package lv.zentabex.api.d.dzejanosirds.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItemRe extends ApiStruct {
    public Integer count;
    public String error;
    public Boolean ok;
    public Boolean toggle;
    /**
     * Only the two-argument constructor sets this before init; otherwise the tag check is applied.
     */
    public boolean noCheck = false;

    public LikeItemRe() {
        super();

        this._T = 2343;
        this._CL = "D\\Dzejanosirds__LikeItemRe";
    }

    public LikeItemRe(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 2343;
        this._CL = "D\\Dzejanosirds__LikeItemRe";
        this.noCheck = noCheck;

        init(obj);
    }

    public LikeItemRe(JSONObject obj) throws Exception {
        super();

        this._T = 2343;
        this._CL = "D\\Dzejanosirds__LikeItemRe";

        init(obj);
    }

    public static LikeItemRe cast(JSONObject obj) throws Exception {
    	
    	if(obj==null) return null;
    	if(!obj.has("_t")) return null;
    	if(obj.optInt("_t")!=2343) return null;
    	
        return new LikeItemRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj==null) {
			return;
		}

        if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Missing or null count becomes 0, while ok and toggle become null, keeping a three-way
        // state.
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

        // Null fields such as a missing error are dropped, since JSONObject.put removes a key
        // given null.
        res.put("count", this.count);
        res.put("error", this.error);
        res.put("ok", this.ok);
        res.put("toggle", this.toggle);

        return res;
    }
}

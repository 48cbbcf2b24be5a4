/*
 * Carries one JSON object tagged with type code 2361 both ways: constructors set the code, then
 * init checks the tag and copies error, item and ok, while toJSON writes them back with the tag.
 * cast returns null rather than building when the tag is absent or differs.
 */
package lv.zentabex.api.d.dzejanosirds.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItemRe extends ApiStruct {
    public String error;
    public Item item;
    public Boolean ok;
    public boolean noCheck = false;

    public AddItemRe() {
        super();

        this._T = 2361;
        this._CL = "D\\Dzejanosirds__AddItemRe";
    }

    public AddItemRe(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 2361;
        this._CL = "D\\Dzejanosirds__AddItemRe";
        // Set before init runs, since init reads it to decide whether to check the tag.
        this.noCheck = noCheck;

        init(obj);
    }

    public AddItemRe(JSONObject obj) throws Exception {
        super();

        this._T = 2361;
        this._CL = "D\\Dzejanosirds__AddItemRe";

        init(obj);
    }

    public static AddItemRe cast(JSONObject obj) throws Exception {
    	
    	if(obj==null) return null;
    	if(!obj.has("_t")) return null;
    	if(obj.optInt("_t")!=2361) return null;
    	
        return new AddItemRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj==null) {
			return;
		}

        // A missing _t passes; only a present, different tag throws, and noCheck skips even that.
        if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if(obj.has("error" ) && !obj.isNull("error" )) {
			this.error = obj.optString("error", null);
		}
        if(obj.has("item"  ) && !obj.isNull("item"  )) {
			// Built with the constructor, not Item.cast, so a nested tag other than 2321 throws.
			this.item = new Item(obj.optJSONObject("item"));
		}
        this.ok = obj.isNull("ok") == true ? null : obj.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);

        res.put("error", this.error);
        res.put("item", this.item == null ? this.item : this.item.toJSON());
        res.put("ok", this.ok);

        return res;
    }
}

/*
 * Maps the reply tagged 2333 carrying footer and subscribed flags, a tries count and an optional
 * embedded Item named myPoem. Constructors fix the tag and call init, which checks it and fills
 * the fields; toJSON writes them back, serializing myPoem through Item.toJSON.
 */
package lv.zentabex.api.d.dzejanosirds.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSectionRe extends ApiStruct {
    public Boolean footer;
    public Item myPoem;
    public Boolean subscribed;
    public Integer tries;
    public boolean noCheck = false;

    public OpenSectionRe() {
        super();

        this._T = 2333;
        this._CL = "D\\Dzejanosirds__OpenSectionRe";
    }

    public OpenSectionRe(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 2333;
        this._CL = "D\\Dzejanosirds__OpenSectionRe";
        this.noCheck = noCheck;

        init(obj);
    }

    public OpenSectionRe(JSONObject obj) throws Exception {
        super();

        this._T = 2333;
        this._CL = "D\\Dzejanosirds__OpenSectionRe";

        init(obj);
    }

    public static OpenSectionRe cast(JSONObject obj) throws Exception {
    	
    	if(obj==null) return null;
    	if(!obj.has("_t")) return null;
    	if(obj.optInt("_t")!=2333) return null;
    	
        return new OpenSectionRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj==null) {
			return;
		}

        // Only a present, mismatching _t throws; an object without _t is accepted as is.
        if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        this.footer = obj.isNull("footer") == true ? null : obj.optBoolean("footer");
        if(obj.has("myPoem" ) && !obj.isNull("myPoem" )) {
			// The nested object is checked against Item's own tag 2321, so a wrong tag there
			// throws from here.
			this.myPoem = new Item(obj.optJSONObject("myPoem"));
		}
        this.subscribed = obj.isNull("subscribed") == true ? null : obj.optBoolean("subscribed");
        // tries defaults to 0 when absent, unlike footer and subscribed, which stay null.
        this.tries = obj.optInt("tries");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);

        res.put("footer", this.footer);
        // When myPoem is null the key is omitted, because put with null removes it.
        res.put("myPoem", this.myPoem == null ? this.myPoem : this.myPoem.toJSON());
        res.put("subscribed", this.subscribed);
        res.put("tries", this.tries);

        return res;
    }
}

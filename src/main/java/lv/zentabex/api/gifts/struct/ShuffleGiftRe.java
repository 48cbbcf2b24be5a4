/*
 * Wraps one optional gift item under "gift". It is parsed through ListItem after the 3361 type
 * check and written back through ListItem's toJSON.
 */
package lv.zentabex.api.gifts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuffleGiftRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public ShuffleGiftRe() {
		super();
		_T = 3361;
		_CL = "Gifts__ShuffleGiftRe";
	}
	
	public ShuffleGiftRe(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 3361;
		_CL = "Gifts__ShuffleGiftRe";
		noCheck = bypass;
		init(object);
	}
	
	public ShuffleGiftRe(JSONObject object) throws Exception {
		super();
		_T = 3361;
		_CL = "Gifts__ShuffleGiftRe";
		init(object);
	}
	
	public static ShuffleGiftRe cast(JSONObject object) throws Exception {
		ShuffleGiftRe output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 3361) {
				return null;
			}
			output = new ShuffleGiftRe(object);
		} 
		return output;
	}
	
	
	@Nullable
	public ListItem gift;
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// The nested item is built only when "gift" holds a non-null value. Its own init then
		// applies the 401 tag check without a bypass, so a mismatched tag inside throws from here.
		if (object.has("gift") && ! object.isNull("gift")) {
			this.gift =  new ListItem(object.optJSONObject("gift"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// With no gift, the key is left out of the output, since org.json drops a key put with
		// null.
		if (null == this.gift) {
			object.put("gift", this.gift);
		} else {
			object.put("gift", this.gift.toJSON());
		}
		return object;
	}
}

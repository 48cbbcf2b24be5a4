/*
 * Holds a gift item together with a list of action strings, an expiry string, a sender count and
 * the sending users, mapped to and from JSON under type tag 5771. init parses the nested gift
 * through ListItem and each sender through the users package's User.cast. toJSON writes the same
 * keys back through their toJSON methods.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveGift extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public LiveGift() {
		super();
		_T = 5771;
		_CL = "Gifts__LiveGift";
	}
	
	public LiveGift(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 5771;
		_CL = "Gifts__LiveGift";
		noCheck = bypass;
		init(object);
	}
	
	public LiveGift(JSONObject object) throws Exception {
		super();
		_T = 5771;
		_CL = "Gifts__LiveGift";
		init(object);
	}
	
	public static LiveGift cast(JSONObject object) throws Exception {
		LiveGift output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 5771) {
				return null;
			}
			output = new LiveGift(object);
		} 
		return output;
	}
	
	
	/**
	 * Strings from the "actions" array, kept in order. init appends to this list rather than
	 * replacing it.
	 */
	public List<String> actions = new ArrayList<String>();
	
	
	public String expires;
	
	
	public ListItem giftItem;
	
	
	public Integer senderCount;
	
	
	public List<lv.zentabex.api.users.struct.User> senders = new ArrayList<lv.zentabex.api.users.struct.User>();
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (object.has("actions") && ! object.isNull("actions")) {
			JSONArray pArray = object.optJSONArray("actions");
			for (int i=0; i<pArray.length(); i++) {
				actions.add(pArray.optString(i, null));
			}
		}
		if (object.has("expires") && ! object.isNull("expires")) {
			this.expires =  object.optString("expires", null);
		}
		if (object.has("giftItem") && ! object.isNull("giftItem")) {
			this.giftItem =  new ListItem(object.optJSONObject("giftItem"));
		}
		// Set to 0 when "senderCount" is absent. It is read separately from the senders array, and
		// nothing here ties the two together.
		this.senderCount = object.optInt("senderCount");
		if (object.has("senders") && ! object.isNull("senders")) {
			JSONArray pArray = object.optJSONArray("senders");
			for (int i=0; i<pArray.length(); i++) {
				// Each element goes through the users package's User.cast, not through this
				// package's User subclass.
				senders.add(lv.zentabex.api.users.struct.User.cast(pArray.optJSONObject(i)));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// actions and senders are always written, with [] for an empty list.
		JSONArray actionsArray = new JSONArray();
		for (String pObject : actions) {
			actionsArray.put(pObject);
		}
		object.put("actions", actionsArray);
		object.put("expires", this.expires);
		// A null giftItem or expires leaves its key out of the output, since org.json removes a
		// key put with null.
		if (null == this.giftItem) {
			object.put("giftItem", this.giftItem);
		} else {
			object.put("giftItem", this.giftItem.toJSON());
		}
		object.put("senderCount", this.senderCount);
		JSONArray sendersArray = new JSONArray();
		for (lv.zentabex.api.users.struct.User pObject : senders) {
			sendersArray.put(pObject.toJSON());
		}
		object.put("senders", sendersArray);
		return object;
	}
}

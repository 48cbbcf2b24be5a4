/*
 * Pairs two Friends objects, friends and online, with JSON under code 5721. init checks the code
 * unless noCheck is set. It builds each object with the Friends JSON constructor only when its key
 * holds a non-null value, so absent keys leave the fields unchanged. toJSON emits the nested
 * toJSON output for each set field.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* code 5721
*/
public class PlayerLists extends ApiStruct {
	public boolean noCheck = false;
	
	public PlayerLists() {
		super();
		_T = 5721;
		_CL = "D\\Elementi__PlayerLists";
	}

	public PlayerLists(JSONObject j) throws Exception {
		super();
		_T = 5721;
		_CL = "D\\Elementi__PlayerLists";
		this.init(j);
	}
	public PlayerLists(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 5721;
		_CL = "D\\Elementi__PlayerLists";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	/**
	* @return PlayerLists
	*/
	public static PlayerLists cast(JSONObject j) throws Exception {
		PlayerLists o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 5721) return o;
		o = new PlayerLists(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (j.has("friends") && !j.isNull("friends")) friends = new Friends(j.optJSONObject("friends"));
		if (j.has("online") && !j.isNull("online")) online = new Friends(j.optJSONObject("online"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		// A null field reaches JSONObject.put as null, which drops the key, so the output has no
		// friends or online entry instead of a JSON null.
		if (friends == null) j.put("friends", friends);
		else j.put("friends", friends.toJSON());
		if (online == null) j.put("online", online);
		else j.put("online", online.toJSON());
		return j;
	}
	
	//
	// friends Friends
	//
	public Friends friends;
	
	//
	// online Friends
	//
	public Friends online;
	
}

/*
 * Holds a play response with type code 769: a ban flag, an optional friend user, a limit warning
 * flag and a map of type items keyed by integer. init reads the JSON into these fields, passing
 * the friend to User.cast and each type entry to the TypeItem constructor. toJSON writes them back
 * and always emits the map as a JSON object.
 */
package lv.zentabex.api.d.rudensromantika.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayRe extends ApiStruct{

	public Boolean ban;
	public User friend;
	public Boolean limitWarn;
	public Map<Integer, TypeItem> types;
	public boolean noCheck = false;

	public PlayRe(){
		types = new HashMap<Integer, TypeItem>();
		_T = 769;
		_CL = "D\\Rudensromantika__PlayRe";
	}

	public PlayRe(JSONObject _json, boolean noCheck) throws Exception{
		types = new HashMap<Integer, TypeItem>();
		_T = 769;
		_CL = "D\\Rudensromantika__PlayRe";
		this.noCheck = noCheck;
		init(_json);
	}

	public PlayRe(JSONObject _json) throws Exception{
		types = new HashMap<Integer, TypeItem>();
		_T = 769;
		_CL = "D\\Rudensromantika__PlayRe";
		init(_json);
	}

	/*
    Check object type and return PlayRe object or null.
     */
	public static PlayRe cast(JSONObject json) throws Exception{
		PlayRe item = null;
		if (json != null && json.has("_t")){
			if (json.optInt("_t") != 769) return null;
			item = new PlayRe(json);
		}
		return item;
	}

	public void init(JSONObject _json) throws Exception {
		if (_json == null) return;
		if (!noCheck && _json.has("_t")){
			if (_json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		this.ban = _json.isNull("ban")?null:_json.optBoolean("ban");
		if (_json.has("friend") && !_json.isNull("friend")){
			this.friend = User.cast(_json.optJSONObject("friend"));
		}
		this.limitWarn = _json.isNull("limitWarn")?null:_json.optBoolean("limitWarn");
		// Accepts either shape: an object such as {"3":{...}} maps key 3, while an array [a, b]
		// maps positions 0 and 1. Any other value type is ignored.
		if (_json.has("types") && !_json.isNull("types")){
			Object json = _json.opt("types");
			if (json instanceof JSONObject){
				Iterator<?> types_keys = ((JSONObject)json).keys();
				while(types_keys.hasNext()){
					// Integer.parseInt throws NumberFormatException on a key that is not a decimal
					// integer, which aborts init.
					String key = (String)types_keys.next();
					this.types.put(Integer.parseInt(key), new TypeItem(((JSONObject)json).optJSONObject(key)));
				}
			}
			else if (json instanceof JSONArray){
				for (int i=0; i<((JSONArray)json).length(); i++){
					this.types.put(i, new TypeItem(((JSONArray)json).optJSONObject(i)));
				}
			}
		}
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("ban", this.ban);
		// org.json's put with a null value removes the key, so a missing friend is left out of the
		// output rather than written as null.
		if (this.friend == null) {
            json.put("friend", this.friend);
        } else {
            json.put("friend", this.friend.toJSON());
        }
		json.put("limitWarn", this.limitWarn);
		// Array input therefore comes back out as an object with string keys, e.g. [a, b] becomes
		// {"0":a,"1":b}, and HashMap does not keep the entry order.
		JSONObject prepared_types = new JSONObject();
		for(Map.Entry<Integer,TypeItem> entry : this.types.entrySet()){
			prepared_types.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		json.put("types", prepared_types);
		return json;
	}
}

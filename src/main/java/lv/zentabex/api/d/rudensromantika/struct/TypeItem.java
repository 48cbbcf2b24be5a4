/*
 * Holds one type entry with type code 768 (description, id, image and title), read from and
 * written back to org.json objects. PlayRe builds one of these through the JSON constructor for
 * each entry of its types map.
 */
package lv.zentabex.api.d.rudensromantika.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeItem extends ApiStruct{

	public String descr;
	public Integer id;
	public String image;
	public String title;
	public boolean noCheck = false;

	public TypeItem(){
		_T = 768;
		_CL = "D\\Rudensromantika__TypeItem";
	}

	public TypeItem(JSONObject _json, boolean noCheck) throws Exception{
		_T = 768;
		_CL = "D\\Rudensromantika__TypeItem";
		this.noCheck = noCheck;
		init(_json);
	}

	public TypeItem(JSONObject _json) throws Exception{
		_T = 768;
		_CL = "D\\Rudensromantika__TypeItem";
		init(_json);
	}

	/*
    Check object type and return TypeItem object or null.
     */
	public static TypeItem cast(JSONObject json) throws Exception{
		TypeItem item = null;
		if (json != null && json.has("_t")){
			if (json.optInt("_t") != 768) return null;
			item = new TypeItem(json);
		}
		return item;
	}

	public void init(JSONObject _json) throws Exception {
		if (_json == null) return;
		if (!noCheck && _json.has("_t")){
			if (_json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// Each string is set only when its key is present and not JSON null. Otherwise the field
		// keeps its prior value, which is null on a new object.
		if (_json.has("descr") && !_json.isNull("descr")){
			this.descr = _json.optString("descr", null);
		}
		this.id = _json.optInt("id");
		if (_json.has("image") && !_json.isNull("image")){
			this.image = _json.optString("image", null);
		}
		if (_json.has("title") && !_json.isNull("title")){
			this.title = _json.optString("title", null);
		}
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null strings are dropped from the output, since put with a null value removes the key.
		json.put("descr", this.descr);
		json.put("id", this.id);
		json.put("image", this.image);
		json.put("title", this.title);
		return json;
	}
}

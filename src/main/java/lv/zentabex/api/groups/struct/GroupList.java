/*
 * Holds one page of group entries read from a JSON object whose "_t" tag is 1382, and writes it
 * back as JSON. Each constructor sets the tag value and class label. The JSON-taking constructors
 * then call init, which checks the tag and copies count, the items array and pgs. toJSON rebuilds
 * the same shape on top of whatever ApiStruct.toJSON returns.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupList extends ApiStruct {
	/**
	 * When true, init skips the tag comparison; the two-argument constructor assigns it before
	 * calling init, since the field initializer has already reset it to false.
	 */
	public boolean noCheck = false;

	public Integer count;
	public List<UserGroups> items = new ArrayList<>();
	public Integer pgs;

	public GroupList() {
		super();
		_T = 1382;
		_CL = "Groups__GroupList";
	}

	public GroupList(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 1382;
		_CL = "Groups__GroupList";
		noCheck = noCheck0;
		init(object);
	}

	public GroupList(JSONObject object) throws Exception{
		super();
		_T = 1382;
		_CL = "Groups__GroupList";
		init(object);
	}

	/**
	 * Returns null unless the object carries "_t" equal to 1382, so callers can probe a value of
	 * unknown type without handling the mismatch exception.
	 */
	public static GroupList cast(JSONObject object) throws Exception{
		GroupList ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==1382){
				ret = new GroupList(object);
			}
		}
		return ret;
	}

	public void init(JSONObject object) throws Exception{
		if(object==null)return;
		// An object with no "_t" at all passes; only a present tag that differs from _T throws.
		if(!noCheck && object.has("_t")){
			if(object.optInt("_t")!=_T){
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}
		// optInt yields 0 for an absent or non-numeric key, so count and pgs are never null after
		// init.
		count = object.optInt("count");
		if (object.has("items") && !object.isNull("items")){
			JSONArray array = object.optJSONArray("items");
			for (int i=0;i<array.length();i++){
				// Entries are appended to the existing list, so a second init on the same instance
				// keeps the earlier items.
				items.add(new UserGroups(array.optJSONObject(i)));
			}
		}
		pgs = object.optInt("pgs");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		// A null Integer binds to the Object overload of put, and org.json removes the key rather
		// than storing null.
		json_obj.put("count",count);
		JSONArray items_json = new JSONArray();
		for (UserGroups group: items){
			items_json.put(group.toJSON());
		}
		json_obj.put("items",items_json);
		json_obj.put("pgs",pgs);
		return json_obj;
	}

}

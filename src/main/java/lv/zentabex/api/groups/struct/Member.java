/*
 * Represents one group membership entry, tagged 1473: counts of blocks and warnings, a
 * pending-since string, a type string and the user. init validates the tag and reads each field.
 * toJSON emits the same keys, nesting the user's JSON when there is one.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Member extends ApiStruct {
	public boolean noCheck = false;

	public Integer blocks;
	public String pendingSince;
	public String type;
	public User user;
	public Integer warnings;

	public Member() {
		super();
		_T = 1473;
		_CL = "Groups__Member";
	}

	public Member(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 1473;
		_CL = "Groups__Member";
		noCheck = noCheck0;
		init(object);
	}

	public Member(JSONObject object) throws Exception{
		super();
		_T = 1473;
		_CL = "Groups__Member";
		init(object);
	}

	public static Member cast(JSONObject object) throws Exception{
		Member ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==1473){
				ret = new Member(object);
			}
		}
		return ret;
	}

	public void init(JSONObject object) throws Exception{
		if(object==null)return;
		if(!noCheck && object.has("_t")){
			if(object.optInt("_t")!=_T){
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}
		// Missing or non-numeric blocks and warnings become 0, never null.
		blocks = object.optInt("blocks");
		// Kept as the raw string from JSON; no date parsing is done here.
		if (object.has("pendingSince") && !object.isNull("pendingSince"))pendingSince = object.optString("pendingSince",null);
		if (object.has("type") && !object.isNull("type"))type = object.optString("type",null);
		// Assigned whatever User.cast returns for the nested object.
		if (object.has("user") && !object.isNull("user"))user = User.cast(object.optJSONObject("user"));
		warnings = object.optInt("warnings");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		json_obj.put("blocks",blocks);
		json_obj.put("pendingSince",pendingSince);
		json_obj.put("type",type);
		// With user null the put removes the key, so the output has no "user" entry.
		if(user==null){
			json_obj.put("user",user);
		}else{
			json_obj.put("user",user.toJSON());
		}
		json_obj.put("warnings",warnings);
		return json_obj;
	}

}

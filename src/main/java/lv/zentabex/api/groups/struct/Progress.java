/*
 * Tracks a group's setup progress, tagged 1545: four completion flags, a numeric progress value
 * and a show flag. init validates the tag, reads each flag as a nullable Boolean and progress as
 * an int that defaults to 0. toJSON writes them back under the same snake_case keys, skipping null
 * flags.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Progress extends ApiStruct {
	public boolean noCheck = false;

	public Boolean has_first_disc;
	public Boolean has_invited;
	public Boolean has_pic;
	public Boolean has_set_skin;
	public Integer progress;
	public Boolean show;

	public Progress() {
		super();
		_T = 1545;
		_CL = "Groups__Progress";
	}

	public Progress(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 1545;
		_CL = "Groups__Progress";
		noCheck = noCheck0;
		init(object);
	}

	public Progress(JSONObject object) throws Exception{
		super();
		_T = 1545;
		_CL = "Groups__Progress";
		init(object);
	}

	public static Progress cast(JSONObject object) throws Exception{
		Progress ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==1545){
				ret = new Progress(object);
			}
		}
		return ret;
	}

	public void init(JSONObject object) throws Exception{
		if(object==null)return;
		// With noCheck false, a present "_t" other than 1545 throws before any field is read.
		if(!noCheck && object.has("_t")){
			if(object.optInt("_t")!=_T){
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}
		// Each flag becomes null when its key is missing or JSON null, so absent and false can be
		// told apart.
		has_first_disc = object.isNull("has_first_disc") ? null : object.optBoolean("has_first_disc");
		has_invited = object.isNull("has_invited") ? null : object.optBoolean("has_invited");
		has_pic = object.isNull("has_pic") ? null : object.optBoolean("has_pic");
		has_set_skin = object.isNull("has_set_skin") ? null : object.optBoolean("has_set_skin");
		// progress never ends up null after init: absent or non-numeric input gives 0, and no
		// range is enforced here.
		progress = object.optInt("progress");
		show = object.isNull("show") ? null : object.optBoolean("show");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		// Null flags are omitted because put removes the key; progress is always written, since
		// init never leaves it null.
		json_obj.put("has_first_disc",has_first_disc);
		json_obj.put("has_invited",has_invited);
		json_obj.put("has_pic",has_pic);
		json_obj.put("has_set_skin",has_set_skin);
		json_obj.put("progress",progress);
		json_obj.put("show",show);
		return json_obj;
	}

}

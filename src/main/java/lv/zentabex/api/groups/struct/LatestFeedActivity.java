/*
 * Describes one recent activity entry: a comment and/or topic plus a type string, read from JSON
 * tagged 1674. init checks the tag and builds each nested object only when its key holds a
 * non-null value. toJSON writes them back, omitting any that are null.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LatestFeedActivity extends ApiStruct {
	public boolean noCheck = false;

	/**
	 * Fully qualified because this package has its own Item class with the same simple name.
	 */
	public lv.zentabex.api.comments.struct.Item comment;
	public Topic topic;
	public String type;

	public LatestFeedActivity() {
		super();
		_T = 1674;
		_CL = "Groups__LatestFeedActivity";
	}

	public LatestFeedActivity(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 1674;
		_CL = "Groups__LatestFeedActivity";
		noCheck = noCheck0;
		init(object);
	}

	public LatestFeedActivity(JSONObject object) throws Exception{
		super();
		_T = 1674;
		_CL = "Groups__LatestFeedActivity";
		init(object);
	}

	public static LatestFeedActivity cast(JSONObject object) throws Exception{
		LatestFeedActivity ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==1674){
				ret = new LatestFeedActivity(object);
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
		// Uses the constructor, not a cast method, so the nested comment goes through that class's
		// own init rules.
		if (object.has("comment") && !object.isNull("comment"))comment = new lv.zentabex.api.comments.struct.Item(object.optJSONObject("comment"));
		if (object.has("topic") && !object.isNull("topic"))topic = new Topic(object.optJSONObject("topic"));
		// Stays null when "type" is missing or JSON null, and is then omitted from toJSON because
		// put drops null values.
		if (object.has("type") && !object.isNull("type"))type = object.optString("type",null);
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		// The null branch makes put remove the key; the else branch nests the child's own JSON.
		if(comment==null){
			json_obj.put("comment",comment);
		}else{
			json_obj.put("comment",comment.toJSON());
		}
		if(topic==null){
			json_obj.put("topic",topic);
		}else{
			json_obj.put("topic",topic.toJSON());
		}
		json_obj.put("type",type);
		return json_obj;
	}

}

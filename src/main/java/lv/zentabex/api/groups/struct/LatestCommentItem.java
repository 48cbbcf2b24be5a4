/*
 * Wraps a batch of comments together with the group and topic they belong to, read from JSON
 * tagged 2326. init checks the tag, builds a Comment for each array element, and builds the group
 * and topic only when their keys hold a non-null value. toJSON writes the comments array and, when
 * present, the nested group and topic output.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LatestCommentItem extends ApiStruct {
	public boolean noCheck = false;

	public List<Comment> comments = new ArrayList<>();
	/**
	 * Stays null when the JSON has no "group" key or holds JSON null there.
	 */
	@Nullable
	public UserGroups group;
	public Topic topic;

	public LatestCommentItem() {
		super();
		_T = 2326;
		_CL = "Groups__LatestCommentItem";
	}

	public LatestCommentItem(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 2326;
		_CL = "Groups__LatestCommentItem";
		noCheck = noCheck0;
		init(object);
	}

	public LatestCommentItem(JSONObject object) throws Exception{
		super();
		_T = 2326;
		_CL = "Groups__LatestCommentItem";
		init(object);
	}

	public static LatestCommentItem cast(JSONObject object) throws Exception{
		LatestCommentItem ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==2326){
				ret = new LatestCommentItem(object);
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
		// Without a "comments" array the list remains empty rather than null, so callers can
		// iterate it directly.
		if (object.has("comments") && !object.isNull("comments")){
			JSONArray array = object.optJSONArray("comments");
			for (int i=0;i<array.length();i++){
				comments.add(new Comment(array.optJSONObject(i)));
			}
		}
		// The group is built through the UserGroups constructor rather than a cast method, so it
		// does not depend on the nested object carrying its own "_t".
		if (object.has("group") && !object.isNull("group"))group = new UserGroups(object.optJSONObject("group"));
		if (object.has("topic") && !object.isNull("topic"))topic = new Topic(object.optJSONObject("topic"));
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		JSONArray comments_json = new JSONArray();
		for (Comment comment: comments){
			comments_json.put(comment.toJSON());
		}
		json_obj.put("comments",comments_json);
		// put with null removes the key, so a missing group or topic is left out of the output
		// instead of written as JSON null.
		if(group==null){
			json_obj.put("group",group);
		}else{
			json_obj.put("group",group.toJSON());
		}
		if(topic==null){
			json_obj.put("topic",topic);
		}else{
			json_obj.put("topic",topic.toJSON());
		}
		return json_obj;
	}

}

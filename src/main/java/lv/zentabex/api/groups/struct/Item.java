/*
 * Maps a single group's JSON, tagged 1295, onto public fields and back. init validates the tag and
 * then reads each field according to its kind. Strings are set only when present and non-null.
 * Counts fall back to 0. Booleans stay null when absent. Nested topics, member previews and the
 * image are built by their own types, and perms accepts either an object or an array. toJSON
 * writes every field back, nesting each child's own toJSON output.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
	public boolean noCheck = false;

	public String description;
	public Integer friendCount;
	public Boolean hasImage;
	public Integer id;
	public Image img;
	public Boolean isAdmin;
	public Boolean isAuto;
	public Boolean isGuest;
	public Boolean isMember;
	public List<Topic> latestTopics = new ArrayList<>();
	public Integer memberCount;
	public List<User> membersPreview = new ArrayList<>();
	public Boolean notificationsOff;
	public Integer owner;
	public Integer pendingCount;
	public Integer pendingGalleries;
	/**
	 * Filled by init from either a JSON object (its own keys) or a JSON array (keys "0", "1", …);
	 * values may be null.
	 */
	public Map<String, Boolean> perms = new HashMap<>();
	public String rules;
	public String skin;
	public String title;
	public Integer unseenTopics;
	public String url;
	public Boolean visibleInProfile;

	public Item() {
		super();
		_T = 1295;
		_CL = "Groups__Item";
	}

	public Item(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 1295;
		_CL = "Groups__Item";
		noCheck = noCheck0;
		init(object);
	}

	public Item(JSONObject object) throws Exception{
		super();
		_T = 1295;
		_CL = "Groups__Item";
		init(object);
	}

	/**
	 * Yields null for a null object, a missing "_t" or any tag other than 1295; otherwise it runs
	 * the full init, including the tag check.
	 */
	public static Item cast(JSONObject object) throws Exception{
		Item ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==1295){
				ret = new Item(object);
			}
		}
		return ret;
	}

	public void init(JSONObject object) throws Exception{
		if(object==null)return;
		// The mismatch check runs before any field is touched, so a wrong tag leaves the instance
		// unchanged.
		if(!noCheck && object.has("_t")){
			if(object.optInt("_t")!=_T){
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}
		// optString with a null default cannot return the text "null" here, because the has/isNull
		// guard already excludes JSON null.
		if (object.has("description") && !object.isNull("description"))description = object.optString("description",null);
		// Absent or non-numeric counts and ids become 0 rather than null, so 0 cannot be told
		// apart from missing.
		friendCount = object.optInt("friendCount");
		// isNull is true for both a missing key and JSON null, so these Booleans keep three
		// states: true, false, or null for unknown.
		hasImage = object.isNull("hasImage") ? null : object.optBoolean("hasImage");
		id = object.optInt("id");
		// The image is taken from Image.cast, unlike topics, which use a constructor directly.
		if (object.has("img") && !object.isNull("img"))img = Image.cast(object.optJSONObject("img"));
		isAdmin = object.isNull("isAdmin") ? null : object.optBoolean("isAdmin");
		isAuto = object.isNull("isAuto") ? null : object.optBoolean("isAuto");
		isGuest = object.isNull("isGuest") ? null : object.optBoolean("isGuest");
		isMember = object.isNull("isMember") ? null : object.optBoolean("isMember");
		if (object.has("latestTopics") && !object.isNull("latestTopics")){
			JSONArray array = object.optJSONArray("latestTopics");
			for (int i=0;i<array.length();i++){
				latestTopics.add(new Topic(array.optJSONObject(i)));
			}
		}
		memberCount = object.optInt("memberCount");
		if (object.has("membersPreview") && !object.isNull("membersPreview")){
			JSONArray array = object.optJSONArray("membersPreview");
			for (int i=0;i<array.length();i++){
				// Each preview is added exactly as User.cast returns it, and the list is appended
				// to, not cleared.
				membersPreview.add(User.cast(array.optJSONObject(i)));
			}
		}
		notificationsOff = object.isNull("notificationsOff") ? null : object.optBoolean("notificationsOff");
		owner = object.optInt("owner");
		pendingCount = object.optInt("pendingCount");
		pendingGalleries = object.optInt("pendingGalleries");
		if (object.has("perms") && !object.isNull("perms")){
			Object obj = object.opt("perms");
			// A JSON object maps key to value, e.g. {"read":true,"write":null} gives read→true and
			// write→null.
			if (obj instanceof JSONObject){
				JSONObject json_obj = (JSONObject)obj;
				for(Iterator<String> it = json_obj.keys();it.hasNext();){
					String key = it.next();
					perms.put(key,json_obj.isNull(key) ? null : json_obj.optBoolean(key));
				}
			}else if (obj instanceof JSONArray){
				JSONArray json_arr = (JSONArray)obj;
				for (int i=0;i<json_arr.length();i++) {
					perms.put(String.valueOf(i), json_arr.isNull(i) ? null : json_arr.optBoolean(i));
				}
			}
		}
		if (object.has("rules") && !object.isNull("rules"))rules = object.optString("rules",null);
		if (object.has("skin") && !object.isNull("skin"))skin = object.optString("skin",null);
		if (object.has("title") && !object.isNull("title"))title = object.optString("title",null);
		unseenTopics = object.optInt("unseenTopics");
		if (object.has("url") && !object.isNull("url"))url = object.optString("url",null);
		visibleInProfile = object.isNull("visibleInProfile") ? null : object.optBoolean("visibleInProfile");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		json_obj.put("description",description);
		json_obj.put("friendCount",friendCount);
		json_obj.put("hasImage",hasImage);
		json_obj.put("id",id);
		// Both branches are needed: put with a null value drops the key, while a present image is
		// nested through its own toJSON.
		if(img==null){
			json_obj.put("img",img);
		}else{
			json_obj.put("img",img.toJSON());
		}
		json_obj.put("isAdmin",isAdmin);
		json_obj.put("isAuto",isAuto);
		json_obj.put("isGuest",isGuest);
		json_obj.put("isMember",isMember);
		// Lists are always written as arrays, so an input without latestTopics comes back out as
		// an empty array.
		JSONArray latestTopics_json = new JSONArray();
		for (Topic topic: latestTopics){
			latestTopics_json.put(topic.toJSON());
		}
		json_obj.put("latestTopics",latestTopics_json);
		json_obj.put("memberCount",memberCount);
		JSONArray membersPreview_json = new JSONArray();
		for (User user: membersPreview){
			membersPreview_json.put(user.toJSON());
		}
		json_obj.put("membersPreview",membersPreview_json);
		json_obj.put("notificationsOff",notificationsOff);
		json_obj.put("owner",owner);
		json_obj.put("pendingCount",pendingCount);
		json_obj.put("pendingGalleries",pendingGalleries);
		// perms always goes out as an object, even when it came in as an array; a null entry is
		// dropped by put, so {"0":true,"1":null} is written as {"0":true}.
		JSONObject perms_json = new JSONObject();
		for (Map.Entry<String,Boolean> pair: perms.entrySet()) {
			perms_json.put(pair.getKey(),pair.getValue());
		}
		json_obj.put("perms",perms_json);
		json_obj.put("rules",rules);
		json_obj.put("skin",skin);
		json_obj.put("title",title);
		json_obj.put("unseenTopics",unseenTopics);
		json_obj.put("url",url);
		json_obj.put("visibleInProfile",visibleInProfile);
		return json_obj;
	}

}

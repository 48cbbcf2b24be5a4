/*
 * Holds counts, flags, a user list and an id read from a JSON object tagged with type number 4982,
 * and writes them back under the same keys. The constructors set the tag and then init fills the
 * fields.
 */
package lv.zentabex.api.d.sveiciens.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Sveiciens:Data struct; 
 */
public class Data extends ApiStruct
{
	public boolean noCheck = false;
	
		public Integer likeCount;
	
	public Boolean liked;
	
		public List<UserDefault> otherUsers = new ArrayList<UserDefault>();
	
	public Integer recCount;
	
	public Boolean recommended;
	
	public Integer sayId;
	
	public Data() 
	{
		_T = 4982;
		_CL = "D\\Sveiciens__Data";
	}

	public Data(JSONObject json, boolean noCheck) throws Exception
	{
		_T = 4982;
		_CL = "D\\Sveiciens__Data";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Data(JSONObject json) throws Exception
	{
		_T = 4982;
		_CL = "D\\Sveiciens__Data";
		init(json);
	}
	
	public static Data cast(JSONObject v) throws Exception
	{
		Data s = null;
		if (v != null && v.has("_t"))
		{
			if (v.optInt("_t") != 4982)
				return null;
	
			s = new Data(v);
		}
				
		return s;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
			
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
	
		// optInt gives 0 rather than null for a missing or non-numeric key, so likeCount, recCount
		// and sayId are never null once init has parsed an object.
		likeCount = json.optInt("likeCount");
		
		// isNull is true for a missing key as well as for an explicit null, so an absent "liked"
		// leaves the field null rather than false.
		if (json.isNull("liked"))
			liked = null;
		else
			liked = json.optBoolean("liked");
	
		if (json.has("otherUsers") && !json.isNull("otherUsers"))
		{
			JSONArray jo = json.optJSONArray("otherUsers");
			for (int i = 0; i < jo.length(); i++)
			{
				// Entries are appended rather than replaced, so a repeated init makes the list
				// longer.
				otherUsers.add(new UserDefault(jo.optJSONObject(i)));
			}
		}
	
		recCount = json.optInt("recCount");
		
		if (json.isNull("recommended"))
			recommended = null;
		else
			recommended = json.optBoolean("recommended");
		
		sayId = json.optInt("sayId");
	}
	@Override	
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// In org.json, putting a null value removes the key, so any field left null is missing
		// from the output.
		json.put("likeCount", likeCount);
		
		json.put("liked", liked);
		
		JSONArray ja_otherUsers = new JSONArray();
		for (UserDefault v : otherUsers)
		{
			ja_otherUsers.put(v.toJSON());
		}
		json.put("otherUsers", ja_otherUsers);
		
		json.put("recCount", recCount);
		
		json.put("recommended", recommended);
		
		json.put("sayId", sayId);
		
		return json;
	}
}

/*
 * Decodes one post from JSON and writes it back. init fills the numeric fields, the optional image
 * URL, a nested UserDefault and the vote flag, and toJSON emits them under type code 3212,
 * serializing the user through its own toJSON. cast and the type check follow the same rule as the
 * other structures: a present _t other than 3212 throws unless noCheck is set, and a missing _t is
 * accepted.
 */
package lv.zentabex.api.special.paradize89.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Post extends ApiStruct
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public Integer galleryId;
	public Integer id;
	public String imgUrl;
	public UserDefault user;
	public Boolean voted;
	public Integer votes;
	// -- END FIELDS --------------------------------------------------------
	
	public boolean noCheck = false;
	
	/**
	 * Generates new structure
	 */
	public Post() 
	{ 
		_T = 3212; 
		_CL = "Special\\Paradize89__Post";
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 * @param noCheck do not check correct JSONObject initialization type
	 */
	public Post(JSONObject json, boolean noCheck) 
			throws Exception 
	{ 
		_T = 3212; 
		_CL = "Special\\Paradize89__Post";
		this.noCheck = noCheck;
		init(json); 
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 */
	public Post(JSONObject json) 
			throws Exception 
	{ _T = 3212; 
		_CL = "Special\\Paradize89__Post";
		init(json); 
	}
	
	public static Post cast(JSONObject json) 
			throws Exception
	{
		Post instance = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 3212) {
				instance = new Post(json);
			} else {
				return null;
			}
		}
		return instance;
	}
	
	public void init(JSONObject json) 
			throws Exception
	{
		if (json == null) return;
		
		int typecode;
		if (!noCheck) {
			if (json.has("_t")) {
				typecode = json.optInt("_t");
				if (typecode != _T) {
					throw new Exception(
							  "Undefined type " + _T + "; "
							+ "Check your API SDK version!!!");
				}
			}
		}
		// -- BEGIN CUSTOM VARIABLE INITIALIZATION --------------------------
		galleryId = json.optInt("galleryId");
		// optInt gives 0 when the key is missing or not numeric, so an absent id cannot be told
		// apart from an id of 0; the same holds for galleryId and votes.
		id = json.optInt("id");
		if (json.has("imgUrl") && !json.isNull("imgUrl"))
		{
			// Only assigned when the key is present and not JSON null, so otherwise imgUrl keeps
			// its previous value, which is null on a new instance.
			imgUrl = json.optString("imgUrl", null);
		}		
		if (json.has("user") && !json.isNull("user"))
		{
			user = new UserDefault(json.optJSONObject("user"));
		}
		// A missing or JSON-null voted gives null. Any other value goes through optBoolean, which
		// gives false for a value it cannot read as a boolean.
		voted = json.isNull("voted") ? null : 
			json.optBoolean("voted");
		votes = json.optInt("votes");
		// -- END CUSTOM VARIABLE INITIALIZATION ----------------------------
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		json.put("galleryId", galleryId);
		json.put("id", id);
		json.put("imgUrl",imgUrl);
		
		// A null user is handed to put as null, so the output carries no user entry, while a set
		// user is written as its own JSON object.
		if (user == null)
		{
			json.put("user", user);
		}
		else
		{
			json.put("user", user.toJSON());
		}
		json.put("voted", voted);
		json.put("votes", votes);
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}

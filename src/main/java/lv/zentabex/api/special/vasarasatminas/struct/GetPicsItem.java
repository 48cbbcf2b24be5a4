/*
 * Maps one picture entry to and from JSON: the ilike flag, URL, id, score, title and a nested
 * user. init fills each field after the usual tag check and hands the nested object to User.cast.
 * toJSON writes the user back through its own toJSON.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPicsItem extends ApiStruct
{

    
    public Boolean ilike;
    public String picurl;
    public Integer pid;
    public Integer score;
    public String title;
    public User user;
	
	public boolean noCheck = false;

	public GetPicsItem()
	{
		super();
		_T = 3922;
		_CL = "Special\\Vasarasatminas__GetPicsItem";
	}

	public GetPicsItem(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3922;
		_CL = "Special\\Vasarasatminas__GetPicsItem";
		this.noCheck = noCheck;
		init(json);
	}

	public GetPicsItem(JSONObject json) throws Exception
	{
		super();
		_T = 3922;
		_CL = "Special\\Vasarasatminas__GetPicsItem";
		init(json);
	}

	public static GetPicsItem cast(JSONObject json) throws Exception
	{
		GetPicsItem result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3922) result = new GetPicsItem(json);
			else return null;
		}
		return result;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t"))
		{
			if(json.optInt("_t")!=_T)
			{
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

/* ilike */
			this.ilike = json.isNull("ilike") ? null : json.optBoolean("ilike");
		
/* picurl */
			if(json.has("picurl") && !json.isNull("picurl")){ 
				// String fields are assigned only when present and non-null, so calling init again
				// on the same object keeps an earlier value for a missing key. ilike becomes null
				// when absent, while pid and score fall back to 0.
				this.picurl = json.optString("picurl", null);
			}

/* pid */
				this.pid = json.optInt("pid");

/* score */
				this.score = json.optInt("score");

/* title */
			if(json.has("title") && !json.isNull("title")){ 
				this.title = json.optString("title", null);
			}

/* user */
			if(json.has("user") && !json.isNull("user")){
				// The nested object goes through User.cast, so what user ends up holding depends
				// on how that method treats its "_t" tag.
				this.user = User.cast(json.optJSONObject("user"));
			}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		result.put("ilike", ilike);		
		result.put("picurl", picurl);		
		result.put("pid", pid);		
		result.put("score", score);		
		result.put("title", title);		
		// A null user is put as null, which org.json treats as removing the "user" key.
		result.put("user", user == null ? user : user.toJSON());				
		return result;
	}

}

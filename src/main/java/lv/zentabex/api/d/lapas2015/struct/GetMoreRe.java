/*
 * Decodes a JSON object tagged 1347 that holds three lists: pages as UserBusiness, pics as
 * StatsImage and users as StatsUser. init appends one nested record per array element. Each record
 * is built by its type's one-argument constructor and so is type-checked on its own. toJSON
 * rebuilds the three arrays from the lists.
 */
package lv.zentabex.api.d.lapas2015.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMoreRe extends ApiStruct {
	public boolean noCheck  = false;
	
	public GetMoreRe(){
		_T = 1347;
		_CL = "D\\Lapas2015__GetMoreRe";
	}
	
	public GetMoreRe(JSONObject json, boolean nc) throws Exception{
		_T = 1347;
		_CL = "D\\Lapas2015__GetMoreRe";
		noCheck = nc;
		init(json);
	}
	
	
	public GetMoreRe(JSONObject json) throws Exception{
		_T = 1347;
		_CL = "D\\Lapas2015__GetMoreRe";
		init(json);
	}
	
	/**
	 * Gives null for a null object, a missing "_t", or a tag other than 1347, so a response can be
	 * tested against several types without catching exceptions.
	 */
	public static GetMoreRe cast(JSONObject json) throws Exception {
		if (json == null || (!json.has("_t")))
			return null;
        
		int type = json.optInt("_t");
		if (type != 1347)
			return null;
		
		return new GetMoreRe(json);
	}
	
	
	/** @pages *//** @type UserBusiness[] */
	@Nullable public List<UserBusiness> pages = new ArrayList<UserBusiness>();
	/** @pics *//** @type StatsImage[] */
	@Nullable public List<StatsImage> pics = new ArrayList<StatsImage>();
	/** @users *//** @type StatsUser[] */
	@Nullable public List<StatsUser> users = new ArrayList<StatsUser>();

	public void init(JSONObject json) throws Exception{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// A key that is absent or JSON null leaves the list as it was, which is empty on a fresh
		// instance.
		if (json.has("pages") && !json.isNull("pages")) {
            JSONArray arr = json.optJSONArray("pages");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				pages.add(new UserBusiness(o));
			}
		}
		
		if (json.has("pics") && !json.isNull("pics")) {
            JSONArray arr = json.optJSONArray("pics");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				pics.add(new StatsImage(o));
			}
		}
		
		if (json.has("users") && !json.isNull("users")) {
            JSONArray arr = json.optJSONArray("users");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				// A nested StatsUser whose own "_t" is present and differs from 1351 throws. That
				// aborts this init with the earlier lists already filled.
				users.add(new StatsUser(o));
			}
		}
		

	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject re = super.toJSON();
		re.put("_t", _T);
		
        // Each list becomes an array in the same order; an empty list gives [] rather than leaving
        // the key out.
        JSONArray arr_pages = new JSONArray();
        for(UserBusiness it:pages)
            arr_pages.put(it.toJSON());
        re.put("pages", arr_pages);

        JSONArray arr_pics = new JSONArray();
        for(StatsImage it:pics)
            arr_pics.put(it.toJSON());
        re.put("pics", arr_pics);

        JSONArray arr_users = new JSONArray();
        for(StatsUser it:users)
            arr_users.put(it.toJSON());
        re.put("users", arr_users);
		
		return re;
	}
    
}

/*
 * Holds per-page statistics from a JSON object tagged 1350: counters, fan growth as a float, a
 * title, and lists of fan-age, visitor, image and page records. The constructors set the tag and
 * run init, which checks "_t" unless noCheck is set and reads scalars with zero defaults. init
 * also appends each nested array element through the element type's own constructor. toJSON
 * reverses this, writing scalars directly and every list as an array.
 */
package lv.zentabex.api.d.lapas2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPageStatsRe extends ApiStruct {
	public boolean noCheck  = false;
	
	public GetPageStatsRe(){
		_T = 1350;
		_CL = "D\\Lapas2015__GetPageStatsRe";
	}
	
	/**
	 * Assigns noCheck before init, so the "_t" comparison is skipped for this object; nested
	 * records are still checked.
	 */
	public GetPageStatsRe(JSONObject json, boolean nc) throws Exception{
		_T = 1350;
		_CL = "D\\Lapas2015__GetPageStatsRe";
		noCheck = nc;
		init(json);
	}
	
	
	public GetPageStatsRe(JSONObject json) throws Exception{
		_T = 1350;
		_CL = "D\\Lapas2015__GetPageStatsRe";
		init(json);
	}
	
	/**
	 * Only an object whose "_t" reads as 1350 is converted; anything else, including null, yields
	 * null.
	 */
	public static GetPageStatsRe cast(JSONObject json) throws Exception {
		if (json == null || (!json.has("_t")))
			return null;
        
		int type = json.optInt("_t");
		if (type != 1350)
			return null;
		
		return new GetPageStatsRe(json);
	}
	
	
	/** @fangrowth *//** @type float */
	public Float fangrowth;
	/** @fans *//** @type int */
	public Integer fans;
	/** @fansage *//** @type FansAge[] */
	public List<FansAge> fansage = new ArrayList<FansAge>();
	/** @fansIncrease *//** @type int */
	public Integer fansIncrease;
	/** @pics *//** @type int */
	public Integer pics;
	/** @picVisitors *//** @type StatsUser[] */
	public List<StatsUser> picVisitors = new ArrayList<StatsUser>();
	/** @place *//** @type int */
	public Integer place;
	/** @say *//** @type int */
	public Integer say;
	/** @title *//** @type string */
	public String title;
	/** @topPics *//** @type StatsImage[] */
	public List<StatsImage> topPics = new ArrayList<StatsImage>();
	/** @userPages *//** @type UserBusiness[] */
	public List<UserBusiness> userPages = new ArrayList<UserBusiness>();
	/** @vids *//** @type int */
	public Integer vids;
	/** @visitors *//** @type StatsUser[] */
	public List<StatsUser> visitors = new ArrayList<StatsUser>();
	/** @visits *//** @type int */
	public Integer visits;

	public void init(JSONObject json) throws Exception{
		if (json == null)
			return;
		// An object without "_t" passes. One with "_t": 1351, for example, throws with a message
		// naming 1350.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
        // A missing or non-numeric "fangrowth" falls back to 0d and is stored as 0.0f.
        fangrowth = (float)json.optDouble("fangrowth", 0d);
		
		fans = json.optInt("fans");
		
		if (json.has("fansage") && !json.isNull("fansage")) {
            JSONArray arr = json.optJSONArray("fansage");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				fansage.add(new FansAge(o));
			}
		}
		
		// Integer fields use optInt, which returns 0 for an absent key, so a page with no
		// "fansIncrease" reads as zero rather than unknown.
		fansIncrease = json.optInt("fansIncrease");
		
		pics = json.optInt("pics");
		
		if (json.has("picVisitors") && !json.isNull("picVisitors")) {
            JSONArray arr = json.optJSONArray("picVisitors");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				picVisitors.add(new StatsUser(o));
			}
		}
		
		place = json.optInt("place");
		
		say = json.optInt("say");
		
		// title is only assigned when the key holds a non-null value; otherwise it keeps its prior
		// value, which is null on a new instance.
		if (json.has("title") && !json.isNull("title"))
			title = json.optString("title", null);
		
		if (json.has("topPics") && !json.isNull("topPics")) {
            JSONArray arr = json.optJSONArray("topPics");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				topPics.add(new StatsImage(o));
			}
		}
		
		if (json.has("userPages") && !json.isNull("userPages")) {
            JSONArray arr = json.optJSONArray("userPages");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				userPages.add(new UserBusiness(o));
			}
		}
		
		vids = json.optInt("vids");
		
		// Like the other lists, visitors is appended to, so reusing an instance for a second init
		// mixes both inputs.
		if (json.has("visitors") && !json.isNull("visitors")) {
            JSONArray arr = json.optJSONArray("visitors");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				visitors.add(new StatsUser(o));
			}
		}
		
		visits = json.optInt("visits");
		

	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject re = super.toJSON();
		re.put("_t", _T);
		
		re.put("fangrowth", fangrowth);
		re.put("fans", fans);

        JSONArray arr_fansage = new JSONArray();
        for(FansAge it:fansage)
            arr_fansage.put(it.toJSON());
        re.put("fansage", arr_fansage);
		
		re.put("fansIncrease", fansIncrease);
		re.put("pics", pics);

        JSONArray arr_picVisitors = new JSONArray();
        for(StatsUser it:picVisitors)
            arr_picVisitors.put(it.toJSON());
        re.put("picVisitors", arr_picVisitors);
		
		re.put("place", place);
		re.put("say", say);
		// A null title makes put drop the key, so the output has no "title" instead of a JSON
		// null.
		re.put("title", title);

        JSONArray arr_topPics = new JSONArray();
        for(StatsImage it:topPics)
            arr_topPics.put(it.toJSON());
        re.put("topPics", arr_topPics);

        JSONArray arr_userPages = new JSONArray();
        for(UserBusiness it:userPages)
            arr_userPages.put(it.toJSON());
        re.put("userPages", arr_userPages);
		
		re.put("vids", vids);

        // Each StatsUser is serialised through its own toJSON, which nests the user record.
        JSONArray arr_visitors = new JSONArray();
        for(StatsUser it:visitors)
            arr_visitors.put(it.toJSON());
        re.put("visitors", arr_visitors);
		
		re.put("visits", visits);
		
		return re;
	}
    
}

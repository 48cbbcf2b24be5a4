/*
 * Holds global statistics decoded from a JSON object tagged 1345: integer and float counters plus
 * three lists of nested FansAge and UserBusiness records. A constructor sets the tag and passes
 * the JSON to init, which checks "_t", fills each field and appends nested records built with
 * their own one-argument constructors. toJSON writes the same keys back, with each list as a JSON
 * array. cast is the lenient entry point, returning null for a missing or different "_t".
 */
package lv.zentabex.api.d.lapas2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalStatsRe extends ApiStruct {
	/**
	 * When true, init skips the "_t" comparison. It must be set before init runs, which is why the
	 * two-argument constructor assigns it first. It is not passed on to nested records.
	 */
	public boolean noCheck  = false;
	
	public GetGlobalStatsRe(){
		_T = 1345;
		_CL = "D\\Lapas2015__GetGlobalStatsRe";
	}
	
	public GetGlobalStatsRe(JSONObject json, boolean nc) throws Exception{
		_T = 1345;
		_CL = "D\\Lapas2015__GetGlobalStatsRe";
		noCheck = nc;
		init(json);
	}
	
	
	public GetGlobalStatsRe(JSONObject json) throws Exception{
		_T = 1345;
		_CL = "D\\Lapas2015__GetGlobalStatsRe";
		init(json);
	}
	
	/**
	 * Returns null rather than throwing when the object is null, has no "_t", or carries another
	 * tag; for example {"_t":1347} gives null. A matching tag still goes through the checking
	 * constructor.
	 */
	public static GetGlobalStatsRe cast(JSONObject json) throws Exception {
		if (json == null || (!json.has("_t")))
			return null;
        
		int type = json.optInt("_t");
		if (type != 1345)
			return null;
		
		return new GetGlobalStatsRe(json);
	}
	
	
	/** @events *//** @type int */
	public Integer events;
	/** @fangrowth *//** @type float */
	public Float fangrowth;
	/** @fans *//** @type int */
	public Integer fans;
	/** @fansage *//** @type FansAge[] */
	public List<FansAge> fansage = new ArrayList<FansAge>();
	/** @fansAtLeast1 *//** @type int */
	public Integer fansAtLeast1;
	/** @fansAverage *//** @type float */
	public Float fansAverage;
	/** @fansJoined *//** @type int */
	public Integer fansJoined;
	/** @images *//** @type int */
	public Integer images;
	/** @likes *//** @type int */
	public Integer likes;
	/** @pageviews *//** @type int */
	public Integer pageviews;
	/** @pollAnswers *//** @type int */
	public Integer pollAnswers;
	/** @pollQuestions *//** @type int */
	public Integer pollQuestions;
	/** @recommends *//** @type int */
	public Integer recommends;
	/** @say *//** @type int */
	public Integer say;
	/** @top10pages *//** @type UserBusiness[] */
	public List<UserBusiness> top10pages = new ArrayList<UserBusiness>();
	/** @userPages *//** @type UserBusiness[] */
	public List<UserBusiness> userPages = new ArrayList<UserBusiness>();
	/** @video *//** @type int */
	public Integer video;

	public void init(JSONObject json) throws Exception{
		if (json == null)
			return;
		// The check only fires when "_t" is present, so an untagged object is accepted.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		events = json.optInt("events");
		
        // A missing "fangrowth" becomes 0.0f; a double such as 2.5 is narrowed to float.
        fangrowth = (float)json.optDouble("fangrowth", 0d);
		
		fans = json.optInt("fans");
		
		if (json.has("fansage") && !json.isNull("fansage")) {
            JSONArray arr = json.optJSONArray("fansage");
            // Entries are appended, so calling init twice on one instance duplicates list
            // contents. An element that is not an object makes optJSONObject return null; the
            // FansAge built from it stays empty but is still added.
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				fansage.add(new FansAge(o));
			}
		}
		
		fansAtLeast1 = json.optInt("fansAtLeast1");
		
        fansAverage = (float)json.optDouble("fansAverage", 0d);
		
		fansJoined = json.optInt("fansJoined");
		
		images = json.optInt("images");
		
		likes = json.optInt("likes");
		
		pageviews = json.optInt("pageviews");
		
		pollAnswers = json.optInt("pollAnswers");
		
		pollQuestions = json.optInt("pollQuestions");
		
		recommends = json.optInt("recommends");
		
		say = json.optInt("say");
		
		if (json.has("top10pages") && !json.isNull("top10pages")) {
            JSONArray arr = json.optJSONArray("top10pages");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				top10pages.add(new UserBusiness(o));
			}
		}
		
		if (json.has("userPages") && !json.isNull("userPages")) {
            JSONArray arr = json.optJSONArray("userPages");
            for(int i=0;i<arr.length();i++) {
                JSONObject o = arr.optJSONObject(i);
				userPages.add(new UserBusiness(o));
			}
		}
		
		video = json.optInt("video");
		

	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject re = super.toJSON();
		re.put("_t", _T);
		
		// A null field, such as one left unset after the no-argument constructor, is dropped from
		// the output by put rather than written as a JSON null.
		re.put("events", events);
		re.put("fangrowth", fangrowth);
		re.put("fans", fans);

        // Every list is written, as an empty array when it holds nothing, even if the input had no
        // such key.
        JSONArray arr_fansage = new JSONArray();
        for(FansAge it:fansage)
            arr_fansage.put(it.toJSON());
        re.put("fansage", arr_fansage);
		
		re.put("fansAtLeast1", fansAtLeast1);
		re.put("fansAverage", fansAverage);
		re.put("fansJoined", fansJoined);
		re.put("images", images);
		re.put("likes", likes);
		re.put("pageviews", pageviews);
		re.put("pollAnswers", pollAnswers);
		re.put("pollQuestions", pollQuestions);
		re.put("recommends", recommends);
		re.put("say", say);

        JSONArray arr_top10pages = new JSONArray();
        for(UserBusiness it:top10pages)
            arr_top10pages.put(it.toJSON());
        re.put("top10pages", arr_top10pages);

        JSONArray arr_userPages = new JSONArray();
        for(UserBusiness it:userPages)
            arr_userPages.put(it.toJSON());
        re.put("userPages", arr_userPages);
		
		re.put("video", video);
		
		return re;
	}
    
}

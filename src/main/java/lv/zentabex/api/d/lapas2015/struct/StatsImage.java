/*
 * Maps a JSON object tagged 1364, holding a count, an image string, a pid and a shortUrl, to
 * fields and back. init checks "_t" unless noCheck is set. It then reads the two integers with
 * optInt and the two strings only when present and non-null. toJSON writes all four keys after
 * "_t".
 */
package lv.zentabex.api.d.lapas2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsImage extends ApiStruct {
	public boolean noCheck  = false;
	
	public StatsImage(){
		_T = 1364;
		_CL = "D\\Lapas2015__StatsImage";
	}
	
	public StatsImage(JSONObject json, boolean nc) throws Exception{
		_T = 1364;
		_CL = "D\\Lapas2015__StatsImage";
		noCheck = nc;
		init(json);
	}
	
	
	public StatsImage(JSONObject json) throws Exception{
		_T = 1364;
		_CL = "D\\Lapas2015__StatsImage";
		init(json);
	}
	
	/**
	 * A null object, a missing "_t", or a tag other than 1364 gives null instead of an exception.
	 */
	public static StatsImage cast(JSONObject json) throws Exception {
		if (json == null || (!json.has("_t")))
			return null;
        
		int type = json.optInt("_t");
		if (type != 1364)
			return null;
		
		return new StatsImage(json);
	}
	
	
	/** @count *//** @type int */
	public Integer count;
	/** @image *//** @type string */
	public String image;
	/** @pid *//** @type int */
	public Integer pid;
	/** @shortUrl *//** @type string */
	public String shortUrl;

	public void init(JSONObject json) throws Exception{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		count = json.optInt("count");
		
		// optString turns a non-string value into its text, so an image given as a number is
		// stored as that number's string.
		if (json.has("image") && !json.isNull("image"))
			image = json.optString("image", null);
		
		pid = json.optInt("pid");
		
		if (json.has("shortUrl") && !json.isNull("shortUrl"))
			shortUrl = json.optString("shortUrl", null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject re = super.toJSON();
		re.put("_t", _T);
		
		re.put("count", count);
		re.put("image", image);
		re.put("pid", pid);
		re.put("shortUrl", shortUrl);
		
		return re;
	}
    
}

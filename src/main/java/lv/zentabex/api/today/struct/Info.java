/*
 * Holds the day-level data tagged with type code 590: dates and names as strings, day and month
 * numbers, poll and card settings, a name-day list and a nested SunMoon object. init checks the
 * "_t" tag and copies each key. toJSON writes the same keys back, serializing sunMoon through its
 * own toJSON and nameDays as a fresh array.
 */
package lv.zentabex.api.today.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Info extends ApiStruct {
	public boolean noCheck = false;

	public Info(){
		_T = 590;
		_CL = "Today__Info";
	}
	
	public Info(JSONObject source, boolean noCheck) throws Exception{
		_T = 590;
		_CL = "Today__Info";
		this.noCheck = noCheck;
		init(source);
	}
	
	public Info(JSONObject source) throws Exception{
		_T = 590;
		_CL = "Today__Info";
		init(source);
	}

	public static Info cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 590){
				return new Info(source);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public void init(JSONObject source) throws Exception {
		if(source==null) return;
		if(!noCheck && source.has("_t")){
			int rTypeCode = source.optInt("_t");
			if(rTypeCode != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// optInt fields such as background, day, month and the three ts values become 0 when
		// absent, while newCard, scrollCard and showPollAfter use isNull and stay null.
		this.background = source.optInt("background");
		if(source.has("backgroundUrl") && !source.isNull("backgroundUrl")){
			this.backgroundUrl = source.optString("backgroundUrl", null);
		}
		if(source.has("ciksEnds") && !source.isNull("ciksEnds")){
			this.ciksEnds = source.optString("ciksEnds", null);
		}
		if(source.has("ciksStarts") && !source.isNull("ciksStarts")){
			this.ciksStarts = source.optString("ciksStarts", null);
		}
		if(source.has("date") && !source.isNull("date")){
			this.date = source.optString("date", null);
		}
		this.day = source.optInt("day");
		if(source.has("dayName") && !source.isNull("dayName")){
			this.dayName = source.optString("dayName", null);
		}
		// A missing or JSON null isAdmin becomes null, not false.
		this.isAdmin = source.isNull("isAdmin") ? null : source.optBoolean("isAdmin");
		this.month = source.optInt("month");
		if(source.has("monthName") && !source.isNull("monthName")){
			this.monthName = source.optString("monthName", null);
		}
		// Entries are appended to the existing list in array order, so repeated init calls
		// accumulate.
		if(source.has("nameDays") && !source.isNull("nameDays")){
			JSONArray _jsonArr_nameDays = source.optJSONArray("nameDays");
			for(int x = 0; x < _jsonArr_nameDays.length(); x++){
				nameDays.add(_jsonArr_nameDays.optString(x, null));
			}
		}
		// Example: {"newCard": null} and a payload without newCard both leave newCard null,
		// whereas {"newCard": 3} gives 3.
		this.newCard = source.isNull("newCard") ? null : source.optInt("newCard");
		if(source.has("reference") && !source.isNull("reference")){
			this.reference = source.optString("reference", null);
		}
		this.scrollCard = source.isNull("scrollCard") ? null : source.optInt("scrollCard");
		this.showPoll = source.isNull("showPoll") ? null : source.optBoolean("showPoll");
		this.showPollAfter = source.isNull("showPollAfter") ? null : source.optInt("showPollAfter");
		if(source.has("sunMoon") && !source.isNull("sunMoon")){
			// Built with the SunMoon constructor directly rather than a cast method, so no
			// null-on-mismatch step applies here; any tag handling is left to that constructor.
			this.sunMoon = new SunMoon(source.optJSONObject("sunMoon"));
		}
		if(source.has("today") && !source.isNull("today")){
			this.today = source.optString("today", null);
		}
		if(source.has("tomorrow") && !source.isNull("tomorrow")){
			this.tomorrow = source.optString("tomorrow", null);
		}
		// Read with optInt, so each of these is 0 rather than null when its key is missing.
		this.tsToday = source.optInt("tsToday");
		this.tsTomorrow = source.optInt("tsTomorrow");
		this.tsYesterday = source.optInt("tsYesterday");
		if(source.has("tz") && !source.isNull("tz")){
			this.tz = source.optString("tz", null);
		}
		if(source.has("yesterday") && !source.isNull("yesterday")){
			this.yesterday = source.optString("yesterday", null);
		}
	}

	public Integer background;
	public String backgroundUrl;
	public String ciksEnds;
	public String ciksStarts;
	public String date;
	public Integer day;
	public String dayName;
	public Boolean isAdmin;
	public Integer month;
	public String monthName;
	/**
	 * Initialized empty so init can append without a null check.
	 */
	public List<String> nameDays = new ArrayList<>();
	public @Nullable Integer newCard;
	public String reference;
	public @Nullable Integer scrollCard;
	public Boolean showPoll;
	public @Nullable Integer showPollAfter;
	public SunMoon sunMoon;
	public String today;
	public String tomorrow;
	public Integer tsToday;
	public Integer tsTomorrow;
	public Integer tsYesterday;
	public String tz;
	public String yesterday;

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		// put drops keys whose value is null, so unset string, Integer and Boolean fields do not
		// appear in the output.
		jsonObj.put("_t", _T);
		jsonObj.put("background", background);
		jsonObj.put("backgroundUrl", backgroundUrl);
		jsonObj.put("ciksEnds", ciksEnds);
		jsonObj.put("ciksStarts", ciksStarts);
		jsonObj.put("date", date);
		jsonObj.put("day", day);
		jsonObj.put("dayName", dayName);
		jsonObj.put("isAdmin", isAdmin);
		jsonObj.put("month", month);
		jsonObj.put("monthName", monthName);
		// A new array is built on every call, and an empty list still produces an empty "nameDays"
		// array rather than omitting the key.
		JSONArray jsonArr_nameDays = new JSONArray();
		for(String nameDays_item : nameDays){
			jsonArr_nameDays.put(nameDays_item);
		}

		jsonObj.put("nameDays", jsonArr_nameDays);
		jsonObj.put("newCard", newCard);
		jsonObj.put("reference", reference);
		jsonObj.put("scrollCard", scrollCard);
		jsonObj.put("showPoll", showPoll);
		jsonObj.put("showPollAfter", showPollAfter);
		// Avoids calling toJSON on null; putting null removes the key, so a missing sunMoon is
		// left out.
		if(sunMoon == null){
			jsonObj.put("sunMoon", sunMoon);
		}else{
			jsonObj.put("sunMoon", sunMoon.toJSON());
		}
		jsonObj.put("today", today);
		jsonObj.put("tomorrow", tomorrow);
		jsonObj.put("tsToday", tsToday);
		jsonObj.put("tsTomorrow", tsTomorrow);
		jsonObj.put("tsYesterday", tsYesterday);
		jsonObj.put("tz", tz);
		jsonObj.put("yesterday", yesterday);
		return jsonObj;
	}
}

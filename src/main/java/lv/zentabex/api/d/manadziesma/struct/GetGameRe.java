/*
 * Carries game state: finished and rules_seen flags, game id and title, two question counters and
 * two time strings, mapped from and to org.json objects under type tag 959. cast filters by tag,
 * and the constructors set the tag and class string before calling init. toJSON writes the tag
 * followed by every field, dropping any that are null.
 */
package lv.zentabex.api.d.manadziesma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRe extends ApiStruct 
{
	 
	public Boolean finished;
	 
	public String game_end_time;
	 
	public Integer game_id;
	 
	public String game_title;
	 
	public Integer last_question;
	 
	public String next_game_start;
	 
	public Integer question_number;
	 
	public Boolean rules_seen;

	public boolean noCheck = false;

    public static GetGameRe cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 959 ) {
			return null;
		} else {
			return new GetGameRe(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// The Boolean fields keep null for missing or JSON-null keys, so "unknown" stays distinct
		// from false, unlike the integer fields below.
		this.finished = json.isNull("finished") ? null : json.optBoolean("finished");
		// String fields are set only when present and non-null; the two times stay as the raw
		// strings received and are not parsed here.
		if ( json.has("game_end_time") && !json.isNull("game_end_time") )
			this.game_end_time = json.optString("game_end_time", null);
		// game_id, last_question and question_number fall back to 0 through optInt when missing,
		// JSON null or non-numeric.
		this.game_id = json.optInt("game_id");
		if ( json.has("game_title") && !json.isNull("game_title") )
			this.game_title = json.optString("game_title", null);
		this.last_question = json.optInt("last_question");
		if ( json.has("next_game_start") && !json.isNull("next_game_start") )
			this.next_game_start = json.optString("next_game_start", null);
		this.question_number = json.optInt("question_number");
		this.rules_seen = json.isNull("rules_seen") ? null : json.optBoolean("rules_seen");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		// A null Boolean or String is dropped by put, so an object without a title round-trips
		// with no "game_title" key rather than a JSON null.
		json.put("finished", this.finished);
		json.put("game_end_time", this.game_end_time);
		json.put("game_id", this.game_id);
		json.put("game_title", this.game_title);
		json.put("last_question", this.last_question);
		json.put("next_game_start", this.next_game_start);
		json.put("question_number", this.question_number);
		json.put("rules_seen", this.rules_seen);
		return json;
	}

	public GetGameRe()
	{
		this._T = 959;
		this._CL = "D\\Manadziesma__GetGameRe";
	}

	public GetGameRe(JSONObject json) throws Exception
	{
		this._T = 959;
		this._CL = "D\\Manadziesma__GetGameRe";
		this.init(json);
	}
	public GetGameRe(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 959;
		this._CL = "D\\Manadziesma__GetGameRe";
		// noCheck must be assigned before init runs, because init reads it to decide whether to
		// compare the tag.
		this.noCheck = noCheck;
		this.init(json);
	}

}

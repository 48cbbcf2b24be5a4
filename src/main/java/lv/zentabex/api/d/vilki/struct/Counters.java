/*
 * Status snapshot read from one reply: nullable Boolean flags, integer counters and times, an
 * optional team id and rank, and the coordinate list lastPoint. init fills each field from the key
 * of the same name and toJSON writes it back under that key, so both methods must change together
 * when a field is added.
 */
package lv.zentabex.api.d.vilki.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	/**
	 * Display finish alert
	 */
	public Boolean finishAlert;
	/**
	 * Has finished the competition
	 */
	public Boolean finished;
	public Integer gameTime;
	/**
	 * Has access to the competition
	 */
	public Boolean hasAccess;
	public @Nullable Boolean hasMapon;
	public Boolean inTeam;
	/**
	 * Number of invitations
	 */
	public Integer invitations;
	/**
	 * Coordinates of last point
	 */
	public List<Float> lastPoint = new ArrayList<>();
	/**
	 * Is registration open
	 */
	public Boolean registrationOpen;
	public @Nullable Integer teamID;
	/**
	 * Current rank of the team
	 */
	public @Nullable String teamRank;
	public Boolean unsubscribed;
	/**
	 * Waiting time
	 */
	public Integer waitTime;
	public boolean noCheck = false;
	
	public Counters() {
		_T = 3303;
		_CL = "D\\Vilki__Counters";
	}
			
	public Counters(JSONObject response, boolean noCheck) throws Exception {
		_T = 3303;
		_CL = "D\\Vilki__Counters";
		this.noCheck = noCheck;
		init(response);
	}
		
	public Counters(JSONObject response) throws Exception {
		_T = 3303;
		_CL = "D\\Vilki__Counters";
		init(response);
	}
		
	/**
	 * Returns null unless "_t" is present and equals this type's code.
	 */
	public static Counters cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3303)
			return null;
		return new Counters(response);
	}
		
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// isNull is true for a missing key as well as JSON null, so each flag is null in both
		// cases; otherwise optBoolean yields true or false, false for a value it cannot read as
		// boolean.
		finishAlert = response.isNull("finishAlert") ? null : Boolean.valueOf(response.optBoolean("finishAlert"));
		finished = response.isNull("finished") ? null : Boolean.valueOf(response.optBoolean("finished"));
		// optInt gives 0 when the key is missing or not numeric, so gameTime, invitations and
		// waitTime are never null after init reads a non-null response.
		gameTime = response.optInt("gameTime");
		hasAccess = response.isNull("hasAccess") ? null : Boolean.valueOf(response.optBoolean("hasAccess"));
		hasMapon = response.isNull("hasMapon") ? null : Boolean.valueOf(response.optBoolean("hasMapon"));
		inTeam = response.isNull("inTeam") ? null : Boolean.valueOf(response.optBoolean("inTeam"));
		invitations = response.optInt("invitations");
		// Values are appended, so running init twice doubles the list; each element goes through
		// optDouble, non-numeric ones becoming 0.0, and is narrowed to float.
		if (response.has("lastPoint") && !response.isNull("lastPoint")) {
			JSONArray objs = response.optJSONArray("lastPoint");
			for (int i = 0; i < objs.length(); i++) {
				lastPoint.add((float)objs.optDouble(i, 0.0));
			}
		}
		registrationOpen = response.isNull("registrationOpen") ? null : Boolean.valueOf(response.optBoolean("registrationOpen"));
		// Unlike the integer counters, teamID tells missing from 0: it is null when absent or JSON
		// null.
		teamID = response.isNull("teamID") ? null : Integer.valueOf(response.optInt("teamID"));
		// teamRank is kept as text and stays null when absent.
		if (response.has("teamRank") && !response.isNull("teamRank")) {
			teamRank = response.optString("teamRank", null);
		}
		unsubscribed = response.isNull("unsubscribed") ? null : Boolean.valueOf(response.optBoolean("unsubscribed"));
		waitTime = response.optInt("waitTime");
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null flags are left out of the output, since org.json's put removes the key for a null
		// value.
		json.put("finishAlert", finishAlert);
		json.put("finished", finished);
		json.put("gameTime", gameTime);
		json.put("hasAccess", hasAccess);
		json.put("hasMapon", hasMapon);
		json.put("inTeam", inTeam);
		json.put("invitations", invitations);
		// lastPoint is always written, as an empty array when nothing was read.
		JSONArray lastPointList = new JSONArray();
		for (Float entry : lastPoint) {
			lastPointList.put(entry);
		}
		json.put("lastPoint", lastPointList);
		json.put("registrationOpen", registrationOpen);
		json.put("teamID", teamID);
		json.put("teamRank", teamRank);
		json.put("unsubscribed", unsubscribed);
		json.put("waitTime", waitTime);
		return json;
	}

}

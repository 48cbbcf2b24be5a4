/*
 * Parses a JSON object tagged 3311 holding a team's id, title, images, tracker login fields,
 * permission flags and a list of TeamMember entries. init fills each field, and each member is
 * built by the TeamMember constructor, which checks its own "_t" and may throw out of this init.
 * toJSON writes the same keys back, with members always written as an array. Invitations builds
 * its list from these objects.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Team extends ApiStruct {

	public boolean noCheck = false;
	public Integer id;
	public Boolean exists;
	public Boolean canEdit;
	public Boolean hasTracker;
	public String trackerEmail;
	public String trackerPw;
	public Integer memberCount;
	/**
	 * init appends members without clearing, so a second init on the same object duplicates them.
	 */
	public List<TeamMember> members = new ArrayList<TeamMember>();
	public String title;
	public String error;
	public String imageMiddle;
	public String imageGM;
	public Boolean invitationPending;

	public Team() {
		this._T = 3311;
		this._CL = "D\\Vilki__Team";
	}

	public Team(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3311;
		this._CL = "D\\Vilki__Team";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public Team(JSONObject json) throws Exception {
		this._T = 3311;
		this._CL = "D\\Vilki__Team";
		this.init(json);
	}

	public static Team cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3311) {
			return null;
		}
		return new Team(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!this.noCheck && json.has("_t")) {
			if (json.optInt("_t") != this._T) {
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
		// canEdit, exists, hasTracker and invitationPending stay null when their key is missing or
		// JSON null. A value present but not a boolean becomes false.
		this.canEdit = json.isNull("canEdit") ? null : json.optBoolean("canEdit");
		if (json.has("error") && !json.isNull("error")) {
			this.error = json.optString("error", null);
		}
		this.exists = json.isNull("exists") ? null : json.optBoolean("exists");
		this.hasTracker = json.isNull("hasTracker") ? null : json.optBoolean("hasTracker");
		// optInt gives 0 for a missing id or memberCount. memberCount is read on its own and is
		// never compared with the size of members.
		this.id = json.optInt("id");
		if (json.has("imageGM") && !json.isNull("imageGM")) {
			this.imageGM = json.optString("imageGM", null);
		}
		if (json.has("imageMiddle") && !json.isNull("imageMiddle")) {
			this.imageMiddle = json.optString("imageMiddle", null);
		}
		this.invitationPending = json.isNull("invitationPending") ? null : json.optBoolean("invitationPending");
		this.memberCount = json.optInt("memberCount");
		JSONArray json_members;
		if (json.has("members") && !json.isNull("members")) {
			json_members = json.optJSONArray("members");
			for (int c = 0; c < json_members.length(); c++) {
				// A non-object element reaches TeamMember as null, which returns early, so it
				// still adds a member with every field unset.
				this.members.add(new TeamMember(json_members.optJSONObject(c)));
			}
		}
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
		if (json.has("trackerEmail") && !json.isNull("trackerEmail")) {
			this.trackerEmail = json.optString("trackerEmail", null);
		}
		if (json.has("trackerPw") && !json.isNull("trackerPw")) {
			// trackerEmail and trackerPw are copied like the other strings, and toJSON writes both
			// back unchanged.
			this.trackerPw = json.optString("trackerPw", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// put with null removes the key, so unset strings and flags are left out of the output
		// rather than written as JSON null.
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("canEdit", this.canEdit);
		json.put("error", this.error);
		json.put("exists", this.exists);
		json.put("hasTracker", this.hasTracker);
		json.put("id", this.id);
		json.put("imageGM", this.imageGM);
		json.put("imageMiddle", this.imageMiddle);
		json.put("invitationPending", this.invitationPending);
		json.put("memberCount", this.memberCount);
		// The array is always written, and is empty when members is empty, so a missing "members"
		// key on input comes back as [].
		JSONArray json_members = new JSONArray();
		for (TeamMember item : this.members) {
			json_members.put(item.toJSON());
		}
		json.put("members", json_members);
		json.put("title", this.title);
		json.put("trackerEmail", this.trackerEmail);
		json.put("trackerPw", this.trackerPw);
		return json;
	}
}

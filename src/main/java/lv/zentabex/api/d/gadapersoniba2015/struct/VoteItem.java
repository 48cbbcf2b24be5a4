/*
 * Pairs a category string with a nested Participant, as read from one entry of a votes list. init
 * fills both fields after the type check and builds the Participant through its own constructor,
 * which applies its own _t check. toJSON writes category and the participant's own JSON, or drops
 * the key when there is no participant.
 */
package lv.zentabex.api.d.gadapersoniba2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

	public boolean noCheck = false;

	public String category;
	public Participant participant;

	public static VoteItem cast(JSONObject t) throws Exception {
		VoteItem r = null;
		if (t != null && t.has("_t")) {
			if (t.optInt("_t") != 1096) {
				return null;
			}

			r = new VoteItem(t);
		}

		return r;
	}


	public VoteItem() {
		_T = 1096;
		_CL = "D\\Gadapersoniba2015__VoteItem";
	}

	public VoteItem(JSONObject t, boolean noCheck) throws Exception {
		super();
		_T = 1096;
		_CL = "D\\Gadapersoniba2015__VoteItem";
		this.noCheck = noCheck;
		init(t);
	}

	public VoteItem(JSONObject t) throws Exception {
		super();
		_T = 1096;
		_CL = "D\\Gadapersoniba2015__VoteItem";
		init(t);
	}

	public void init(JSONObject t) throws Exception {
		if (t == null) {
			return;
		}
		if (!noCheck && t.has("_t") && t.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		{
			if (t.has("category") && !t.isNull("category")) {
				this.category = t.optString("category",null);
			}
		}
		{
			// The nested object is parsed with the default check on, so a participant whose _t is
			// not 1081 throws even when this item was built with noCheck.
			if (t.has("participant") && !t.isNull("participant")) {
				this.participant = new Participant(t.optJSONObject("participant"));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("category", category);
		// toJSON is called only on a non-null participant; in the null branch, put removes the
		// key.
		if (participant == null) {
			o.put("participant", participant);
		} else {
			o.put("participant", participant.toJSON());
		}
		return o;
	}
}

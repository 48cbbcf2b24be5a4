/*
 * Reply carrying the participant list, a canFollow flag and an optional votePID. init parses these
 * fields and toJSON writes them back in the same order. Each constructor sets the type code before
 * init so that the _t check compares against it. cast screens the input first and returns null
 * rather than building an object of a mismatched type.
 */
package lv.zentabex.api.d.gadapersoniba2015.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetParticipantsRe extends ApiStruct {

	public boolean noCheck = false;

	public Boolean canFollow;
	public List<Participant> items = new ArrayList<>();
	@Nullable
	public Integer votePID;

	public static GetParticipantsRe cast(JSONObject t) throws Exception {
		GetParticipantsRe r = null;
		if (t != null && t.has("_t")) {
			if (t.optInt("_t") != 1079) {
				return null;
			}

			r = new GetParticipantsRe(t);
		}

		return r;
	}


	public GetParticipantsRe() {
		_T = 1079;
		_CL = "D\\Gadapersoniba2015__GetParticipantsRe";
	}

	public GetParticipantsRe(JSONObject t, boolean noCheck) throws Exception {
		super();
		_T = 1079;
		_CL = "D\\Gadapersoniba2015__GetParticipantsRe";
		this.noCheck = noCheck;
		init(t);
	}

	public GetParticipantsRe(JSONObject t) throws Exception {
		super();
		_T = 1079;
		_CL = "D\\Gadapersoniba2015__GetParticipantsRe";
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
			// isNull is true for an absent key as well as for JSON null, so a missing canFollow
			// leaves the field null rather than false.
			this.canFollow = t.isNull("canFollow") ? null : t.optBoolean("canFollow");
		}
		{
			if (t.has("items") && !t.isNull("items")) {
				JSONArray ar = t.optJSONArray("items");
				for (int i=0; i < ar.length(); i++) {
					items.add(new Participant(ar.optJSONObject(i)));
				}
			}
		}
		{
			// votePID likewise stays null when absent; otherwise optInt gives 0 for a value that
			// is not a number.
			this.votePID = t.isNull("votePID") ? null : t.optInt("votePID");
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null canFollow or votePID is left out of the output, because put with null removes the
		// key.
		o.put("canFollow", canFollow);
		{
			JSONArray ar = new JSONArray();
			for (Participant s : items) {
				ar.put(s.toJSON());
			}
			o.put("items", ar);
		}
		o.put("votePID", votePID);
		return o;
	}
}

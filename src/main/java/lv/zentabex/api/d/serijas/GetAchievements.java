/*
 * Builds a request that carries only _t, set from the _T value fixed in the constructor, and
 * parses the reply object into a GetAchievementsRe stored in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.GetAchievementsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAchievements extends ApiMethod<GetAchievementsRe> {
	public GetAchievements() {
		_T = 5163;
		_CL = "D\\Serijas__GetAchievements";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new GetAchievementsRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetAchievementsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		// Added after super.toJSON(), so it replaces any _t the base object already held.
		data.put("_t", _T);
		
		return data;
	}

}

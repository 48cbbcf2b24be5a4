/*
 * Sends _t with the aid value and parses the reply into a ShareAchievementRe stored in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.ShareAchievementRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareAchievement extends ApiMethod<ShareAchievementRe> {
	public ShareAchievement() {
		_T = 5165;
		_CL = "D\\Serijas__ShareAchievement";
	}

	public Integer aid;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new ShareAchievementRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ShareAchievementRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// aid is written as it is; if it is null the key is removed rather than serialised, since
		// put(String, Object) drops null values.
		data.put("aid", aid);
		
		return data;
	}

}

/*
 * Builds a calendar-days request with optional start, end and feed filters plus pg, and parses the
 * answer into GetDaysRe through _re.
 */
package lv.zentabex.api.calendar;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.calendar.struct.GetDaysRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDays extends ApiMethod<GetDaysRe> {

	@Nullable
	public Integer end;

	@Nullable
	public List<Integer> feeds = new ArrayList<>();

	public Integer pg;

	@Nullable
	public Integer start;

	{{
		_T = 2655;
		_CL = "Calendar__GetDays";
	}}


	@Override
	public void _re(JSONObject json) throws Exception {

		re = new GetDaysRe(json);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetDaysRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// A null end or start is dropped from the output, because org.json removes a key that is
		// put with null.
		json.put("end", end);

		JSONArray feedsJson = new JSONArray();
		// A null feeds list is replaced by an empty one, so "feeds" is always sent as an array: []
		// when it is null or empty, and [3,7] for a list holding 3 and 7.
		for (Integer o: feeds != null ? feeds : new ArrayList<Integer>()) {
			feedsJson.put(o);
		}

		json.put("feeds", feedsJson);
		json.put("pg", pg);
		json.put("start", start);

		return json;
	}
}

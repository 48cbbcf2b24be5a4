package lv.zentabex.api.d.lapas2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2016.struct.GetSayRe;

import org.json.JSONException;
import org.json.JSONObject;

/**<pre>
 D Lapas2016: GetSay

 Input parameters:

 uid: nullable {@link Integer}
 year: nullable {@link Integer}

 Output struct/type: {@link GetSayRe}
 </pre>*/
public class GetSay extends ApiMethod<GetSayRe> {

	public @Nullable Integer uid;

	public @Nullable Integer year;

	public GetSay() {
		super();
		// Same parameters as GetGlobalStats, but a different type id and class name, so the two
		// calls are not interchangeable.
		_T = 3693;
		_CL = "D\\Lapas2016__GetSay";
	}

	@Override
	public void _re(JSONObject jObject) throws Exception{
		re = new GetSayRe(jObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetSayRe> listener) {
		// Overwrites the previous listener instead of adding another one.
		successListener = listener;
	}

    /**
     * Convert object into JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();

		jObject.put("_t", _T);

		// Null uid or year is omitted from the JSON because put with a null value removes the key.
		jObject.put("uid", uid);

		jObject.put("year", year);

		return jObject;
	}

}

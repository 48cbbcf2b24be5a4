/*
 * Sends three optional values, admin, date and tomorrow, and parses the reply into a CalendarRe
 * that _re keeps in re. toJSON starts from the base payload, then adds _T under "_t" and the three
 * values.
 */
package lv.zentabex.api.d.rio2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.CalendarRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiMethod<CalendarRe> {
	@Nullable
	public Boolean admin;
	@Nullable
	public String date;
	@Nullable
	public Boolean tomorrow;

	public Calendar() {
		_T = 2231;
		_CL = "D\\Rio2016__Calendar";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new CalendarRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CalendarRe> onSuccessListener) {
		successListener = onSuccessListener;
	}

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A field left null is not sent at all, because org.json's put with a null value removes
        // the key instead of writing JSON null.
        json.put("admin", admin);
        json.put("date", date);
        json.put("tomorrow", tomorrow);

        return json;
    }
}

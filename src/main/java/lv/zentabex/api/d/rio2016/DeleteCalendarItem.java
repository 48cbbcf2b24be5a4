/*
 * Sends a single id and reads the reply as a Status, which _re stores in re. toJSON extends the
 * base payload with _T under "_t" and the id.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCalendarItem extends ApiMethod<Status> {
	public Integer id;

	public DeleteCalendarItem() {
		_T = 2244;
		_CL = "D\\Rio2016__DeleteCalendarItem";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new Status(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
		successListener = onSuccessListener;
	}

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If id is still null, put removes the "id" key, so the request goes out without it.
        json.put("id", id);

        return json;
    }
}

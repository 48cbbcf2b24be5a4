/*
 * Sends seven fields, active, channel, channelTime, date, id, text and type, and reads the reply
 * as a Status that _re stores in re. toJSON starts from the base payload, then writes _T under
 * "_t" and each field under its own name.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCalendarItem extends ApiMethod<Status> {
	public Boolean active;
	public Integer channel;
	public String channelTime;
	public String date;
	public Integer id;
	public String text;
	public Integer type;

	public SaveCalendarItem() {
		_T = 2241;
		_CL = "D\\Rio2016__SaveCalendarItem";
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
        // A field that is still null is not sent at all, since put with a null value removes the
        // key rather than storing JSON null.
        json.put("active", active);
        json.put("channel", channel);
        json.put("channelTime", channelTime);
        json.put("date", date);
        json.put("id", id);
        json.put("text", text);
        json.put("type", type);

        return json;
    }
}

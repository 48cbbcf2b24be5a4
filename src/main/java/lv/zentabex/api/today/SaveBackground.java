/*
 * Sends a date as day, month and year, together with an optional reference string and a tmpId, and
 * reads the reply as a Status. toJSON adds "_t" and the five fields to the base JSON object, and
 * _re parses the reply into re.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveBackground extends ApiMethod<Status> {
    // params
    @Nullable
    public String reference;
    public Integer tmpId;
    public Integer year;
    public Integer month;
    public Integer day;

    public SaveBackground() {
        _T = 438;
        _CL = "Today__SaveBackground";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("day", day);
        json.put("month", month);
        // reference may be null, and then org.json removes the key, so the payload has no
        // "reference" field at all.
        json.put("reference", reference);
        json.put("tmpId", tmpId);
        json.put("year", year);

        return json;
    }
}

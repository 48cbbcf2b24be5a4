/*
 * Builds the request that sends a single date string and reads the reply into a Status kept in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ImportHoroscopes extends ApiMethod<Status> {

    public String date;

    public ImportHoroscopes() {
        super();
        this._T = 2951;
        this._CL = "Today__ImportHoroscopes";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // The Status constructor does the parsing; an exception thrown there leaves re unassigned.
        re = new Status(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // The date string is forwarded unchanged with no format check, and a null date is removed
        // from the object rather than sent.
        data.put("date", date);
        return data;
    }
}

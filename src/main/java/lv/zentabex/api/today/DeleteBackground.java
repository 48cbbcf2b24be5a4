/*
 * Builds the request that names a date by separate day, month and year numbers and reads the reply
 * into a Status.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteBackground extends ApiMethod<Status> {

    /**
     * The three parts are sent exactly as given; nothing here checks their ranges or whether they
     * form a real calendar date.
     */
    public Integer day;

    public Integer month;

    public Integer year;

    public DeleteBackground() {
        super();
        this._T = 690;
        this._CL = "Today__DeleteBackground";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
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
        // Each part is added only when it is non-null, because put drops null values. With only
        // day and year set, the object carries day and year but no month.
        data.put("day", day);
        data.put("month", month);
        data.put("year", year);
        return data;
    }
}

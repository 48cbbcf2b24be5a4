/*
 * Builds the request that sends count and pg and parses the reply into a Birthdays object kept in
 * re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.Birthdays;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBirthdays extends ApiMethod<Birthdays> {

    public Integer count;

    public Integer pg;

    public GetBirthdays() {
        super();
        this._T = 579;
        this._CL = "Today__GetBirthdays";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Parsing is delegated to the Birthdays constructor; any exception it throws propagates
        // out of _re.
        re = new Birthdays(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Birthdays> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Both values are forwarded as given with no range checks; either one left null is removed
        // by put rather than sent.
        data.put("count", count);
        data.put("pg", pg);
        return data;
    }
}

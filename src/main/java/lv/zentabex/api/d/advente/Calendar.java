/*
 * Request with no parameters of its own. _re parses the server reply into a CalendarRe, and toJSON
 * adds the _T value under the "_t" key to whatever the superclass builds.
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente.struct.CalendarRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiMethod<CalendarRe> {
    public Calendar() {
        this._T = 3605;
        this._CL = "D\\Advente__Calendar";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new CalendarRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CalendarRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Runs after super.toJSON, so this "_t" entry replaces any "_t" key already in the object.
        json.put("_t", this._T);
        return json;
    }
}

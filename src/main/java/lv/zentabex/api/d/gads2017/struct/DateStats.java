/*
 * Card variant carrying a date value and its day, month and weekday numbers. Construction follows
 * the two-step pattern of the other cards: the base init runs unchecked, then _T is set to this
 * card's code and the overriding init validates _t and reads the four numbers.
 */
package lv.zentabex.api.d.gads2017.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class DateStats extends CardStats {

    public boolean noCheck = false;
    public Integer date;
    public Integer dayNumber;
    public Integer monthNumber;
    public Integer weekDayNumber;

    public DateStats() {
        _T = 3679;
        _CL = "D\\Gads2017__DateStats";
    }

    public DateStats(JSONObject data, boolean noCheck) throws Exception {
        // Without this, the base check would compare a 3679 payload with the base code left by the
        // implicit CardStats() call and throw.
        super.noCheck = true;
        super.init(data);
        _T = 3679;
        _CL = "D\\Gads2017__DateStats";
        this.noCheck = noCheck;
        this.init(data);
    }

    public DateStats(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 3679;
        _CL = "D\\Gads2017__DateStats";
        this.init(data);
    }

    public static DateStats cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 3679) {
                return new DateStats(data);
            }
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Each field uses optInt, so a missing or non-numeric value becomes 0 rather than null,
        // and toJSON then writes 0 back instead of leaving the key out.
        this.date = data.optInt("date");
        this.dayNumber = data.optInt("dayNumber");
        this.monthNumber = data.optInt("monthNumber");
        this.weekDayNumber = data.optInt("weekDayNumber");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("date", date);
        json.put("dayNumber", dayNumber);
        json.put("monthNumber", monthNumber);
        json.put("weekDayNumber", weekDayNumber);
        return json;
    }


}

/*
 * Holds a list of Day objects read from the "days" array of a JSON object and writes it back out.
 * Every constructor creates the list before anything else. The JSON constructors then call init,
 * which checks the "_t" tag unless noCheck is set and adds one Day per array element.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDaysRe extends ApiStruct {

    public List<Day> days;

    public boolean noCheck = false;

    public GetDaysRe(){
        this.days = new ArrayList<>();

        this._T = 2653;
        this._CL = "Calendar__GetDaysRe";
    }

    public GetDaysRe(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this.days = new ArrayList<>();

        this._T = 2653;
        this._CL = "Calendar__GetDaysRe";
        this.noCheck = noCheck;

        init(obj);
    }

    public GetDaysRe(@Nullable JSONObject obj) throws Exception {
        this.days = new ArrayList<>();

        this._T = 2653;
        this._CL = "Calendar__GetDaysRe";

        init(obj);
    }

    /**
     * Returns null for a null obj, for one without "_t", or for a tag other than 2653.
     */
    @Nullable
    public static GetDaysRe cast(@Nullable JSONObject obj) throws Exception {
        GetDaysRe res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2653) return null;
            res = new GetDaysRe(obj);
        }

        return res;
    }

    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Entries are appended, not replaced, so calling init again on the same object adds the
        // days a second time; a missing or null array leaves the list unchanged.
        if (obj.has("days") && !obj.isNull("days")) {
            JSONArray arrdays = obj.optJSONArray("days");
            for (int i = 0; i < arrdays.length(); i++) {
                days.add(new Day(arrdays.optJSONObject(i)));
            }
        }
    }

    @Override
    @NonNull
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        // An empty list still writes "days" as an empty array.
        JSONArray arrdays = new JSONArray();
        for (Day v : days) arrdays.put(v.toJSON());
        res.put("days", arrdays);

        return res;
    }

}

package lv.zentabex.api.calendar.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * First page of the calendar
 */
public class FirstPage extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public FirstPage(JSONObject obj, boolean noCheck) throws Exception {
        _T = 2614;
        _CL = "Calendar__FirstPage";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public FirstPage(JSONObject obj) throws Exception {
        _T = 2614;
        _CL = "Calendar__FirstPage";
        init(obj);
    }

    /**
     * Constructor
     */
    public FirstPage() {
        _T = 2614;
        _CL = "Calendar__FirstPage";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return FirstPage or null
     * @throws Exception
     */
    public static FirstPage cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 2614) {
                return new FirstPage(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public boolean noCheck = false;

    /**
     * List of days
     */
    public List<FirstPageDay> days = new ArrayList<>();

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or null "days" leaves the list empty. Repeated init calls append rather
            // than replace.
            if (obj.has("days") && !obj.isNull("days")) {
                JSONArray array = obj.optJSONArray("days");
                for (int i = 0; i < array.length(); i++) {
                    // Each day uses the one-argument constructor, so a mismatching nested "_t"
                    // throws and aborts the whole page even when noCheck is set here. A non-object
                    // element becomes an empty FirstPageDay.
                    this.days.add(new FirstPageDay(array.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        JSONArray jsonArrayDays = new JSONArray();
        for (FirstPageDay struct : this.days) {
            jsonArrayDays.put(struct.toJSON());
        }
        // Written even when empty.
        obj.put("days", jsonArrayDays);
        return obj;
    }
}

/*
 * Wraps a list of WorkInterval entries read from and written to the JSON key "summary" under type
 * tag 1326. init parses each array element into a WorkInterval with that class's own type check.
 * toJSON rebuilds the array from each interval's toJSON output, so the nested "_t" tags travel
 * with it.
 */
package lv.zentabex.api.pages.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkTime extends ApiStruct
{
    /**
     * init only appends here, so it is never null, and a repeated init call doubles the entries.
     */
    public List<WorkInterval> summary = new ArrayList<>();

    public boolean noCheck = false;

    public WorkTime() {
        _T = 1326;
        _CL = "Pages__WorkTime";
    }

    public WorkTime(JSONObject msg, boolean noCheck) throws Exception {
        _T = 1326;
        _CL = "Pages__WorkTime";
        this.noCheck = noCheck;
        this.init(msg);
    }

    public WorkTime(JSONObject msg) throws Exception {
        _T = 1326;
        _CL = "Pages__WorkTime";
        init(msg);
    }

    public static WorkTime cast(JSONObject response) throws Exception {
        if (response != null) {
            if (response.has("_t")) {
                if (response.optInt("_t") == 1326) {
                    return new WorkTime(response);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public void init(JSONObject msg) throws Exception {
        if (msg == null) {
            return;
        }

        // Check for UnExcpected error !!!!!!!!!!!!!!!
        if (!noCheck && (msg.has("_t") && msg.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (msg.has("summary") && !msg.isNull("summary")) {
            JSONArray array = msg.optJSONArray("summary");
            for (int i = 0; i < array.length(); i++) {
                // The one-argument constructor is used, so an element whose "_t" is not 1323
                // throws, even when this WorkTime was built with noCheck true.
                summary.add(new WorkInterval(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", _T);
        JSONArray array = new JSONArray();
        for (WorkInterval l : this.summary) {
            array.put(l.toJSON());
        }
        // An empty list is still written as an empty array, unlike null scalar fields, which put
        // drops.
        obj.put("summary", array);

        return obj;
    }
}

/*
 * Groups a Vacancies object with two lists, benefit values and work sections, each parsed from its
 * own key. init checks "_t" unless noCheck is set, then fills each part only when its key is
 * present and not null. toJSON writes everything back, nesting each child's own toJSON output.
 */
package lv.zentabex.api.work.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated class for Info struct.
 */
public class Info extends ApiStruct {
    public Info(JSONObject jsonObject) throws Exception {
        _CL = "Work__Info";
        _T = 1995;
        init(jsonObject);
    }

    public Info() {
        _CL = "Work__Info";
        _T = 1995;
    }

    public Info(JSONObject jsonObject, boolean fast) throws Exception {
        _CL = "Work__Info";
        _T = 1995;
        noCheck = fast;
        init(jsonObject);
    }

    public static Info cast(JSONObject jsonObject) throws Exception {
        Info req_object = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            final int object_t = jsonObject.optInt("_t");
            if (object_t != 1995) {
                // fine, miss it
                return null;
            }
            req_object = new Info(jsonObject);
        }
        return req_object;
    }

    /**
     * vacancies stays null when the key is missing or null, unlike the two lists, which start out
     * empty.
     */
    public Vacancies vacancies;
    public List<Benefit> values = new ArrayList<>();
    public List<Section> workSections = new ArrayList<>();
    public boolean noCheck = false;

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        if (!noCheck && response.has("_t")) {
            final int object_t = response.optInt("_t");
            if (object_t != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (response.has("vacancies") && !response.isNull("vacancies")) {
            // optJSONObject returns null when the value is not an object, and that null is passed
            // on to the Vacancies constructor.
            vacancies = new Vacancies(response.optJSONObject("vacancies"));
        }

        if (response.has("values") && !response.isNull("values")) {
            JSONArray respArray = response.optJSONArray("values");
            for (int i = 0; i < respArray.length(); i++) {
                // A non-object element becomes a Benefit with both fields null, because Benefit's
                // init returns early on null.
                values.add(new Benefit(respArray.optJSONObject(i)));
            }
        }
        if (response.has("workSections") && !response.isNull("workSections")) {
            JSONArray respArray = response.optJSONArray("workSections");
            for (int i = 0; i < respArray.length(); i++) {
                workSections.add(new Section(respArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // A null vacancies makes put drop the key. The two lists are always written, even when
        // they are empty.
        if (vacancies == null) {
            jsonObject.put("vacancies", vacancies);
        } else {
            jsonObject.put("vacancies", vacancies.toJSON());
        }

        JSONArray arrayValues = new JSONArray();
        for (Benefit object : values) {
            arrayValues.put(object.toJSON());
        }
        jsonObject.put("values", arrayValues);
        JSONArray arrayWorkSections = new JSONArray();
        for (Section object : workSections) {
            arrayWorkSections.put(object.toJSON());
        }
        jsonObject.put("workSections", arrayWorkSections);
        return jsonObject;
    }
}

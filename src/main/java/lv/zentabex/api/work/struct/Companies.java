/*
 * Parses a "companies" array into a list of Company objects and serialises it back. init checks
 * "_t" unless noCheck is set, then appends one Company per element. toJSON rebuilds the array from
 * the current list, so any changes made to companies after parsing appear in the output.
 */
package lv.zentabex.api.work.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated class for Companies struct.
 */
public class Companies extends ApiStruct {
    public Companies(JSONObject jsonObject) throws Exception {
        _CL = "Work__Companies";
        _T = 2015;
        init(jsonObject);
    }

    public Companies() {
        _CL = "Work__Companies";
        _T = 2015;
    }

    public Companies(JSONObject jsonObject, boolean fast) throws Exception {
        _CL = "Work__Companies";
        _T = 2015;
        noCheck = fast;
        init(jsonObject);
    }

    public static Companies cast(JSONObject jsonObject) throws Exception {
        Companies req_object = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            final int object_t = jsonObject.optInt("_t");
            if (object_t != 2015) {
                // fine, miss it
                return null;
            }
            req_object = new Companies(jsonObject);
        }
        return req_object;
    }

    /**
     * The list starts empty, so a reply without "companies" gives an empty list, never null. init
     * only appends, so running it twice on one object duplicates the entries.
     */
    public List<Company> companies = new ArrayList<>();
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
        if (response.has("companies") && !response.isNull("companies")) {
            JSONArray respArray = response.optJSONArray("companies");
            for (int i = 0; i < respArray.length(); i++) {
                // An element that is not an object comes back from optJSONObject as null, and new
                // Company(null) returns with all fields unset. Elements go through the checking
                // constructor, so one with a different "_t" throws.
                companies.add(new Company(respArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray arrayCompanies = new JSONArray();
        for (Company object : companies) {
            arrayCompanies.put(object.toJSON());
        }
        // An empty list is still written as an empty array, whereas null scalar fields drop their
        // key entirely.
        jsonObject.put("companies", arrayCompanies);
        return jsonObject;
    }
}

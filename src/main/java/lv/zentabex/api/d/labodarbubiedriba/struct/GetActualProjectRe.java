/*
 * Holds the current project's texts, image, payment settings and follow-on projects, and converts
 * them from and to JSON. The constructors set the type number and noCheck before init, which
 * compares "_t" against that number. cast returns null instead of throwing when "_t" is absent or
 * differs. toJSON writes back under the same keys that init reads.
 */
package lv.zentabex.api.d.labodarbubiedriba.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetActualProjectRe extends ApiStruct {
    public Boolean autoPayment;
    public String description;
    public Integer lastPmtAmount;
    public String longDescPlain;
    public String longDescription;
    /**
     * Both lists start empty rather than null, so init can append to them and toJSON can loop over
     * them without null checks.
     */
    public List<String> nextProjects = new ArrayList<String>();
    public List<Integer> pmtOptions = new ArrayList<Integer>();
    public String popup;
    public String projectImg;
    public String title;
    public boolean noCheck = false;

    public GetActualProjectRe() {
        _T = 940;
        _CL = "D\\Labodarbubiedriba__GetActualProjectRe";
    }

    public GetActualProjectRe(JSONObject jSonObj) throws Exception {
        this(jSonObj, false);
    }

    public GetActualProjectRe(JSONObject jSonObj, boolean noCheck) throws Exception {
        _T = 940;
        _CL = "D\\Labodarbubiedriba__GetActualProjectRe";
        this.noCheck = noCheck;
        init(jSonObj);
    }

    public static GetActualProjectRe cast(JSONObject jSonObj) throws Exception {
        if (jSonObj == null || !jSonObj.has("_t")) {
            return null;
        }
        if (jSonObj.optInt("_t") != 940) {
            return null;
        }
        return new GetActualProjectRe(jSonObj);
    }

    public void init(JSONObject jSonObj) throws Exception {
        if (jSonObj == null) {
            return;
        }
        // A missing "_t" passes this check. A non-numeric "_t" reads as 0, so it fails unless
        // noCheck is set.
        if (!noCheck && jSonObj.has("_t") && jSonObj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true for an absent key as well as for JSON null, so both leave autoPayment
        // null. A present value that is neither a boolean nor its string form reads as false.
        autoPayment = jSonObj.isNull("autoPayment") ? null : jSonObj.optBoolean("autoPayment");
        // Each string is set only when present and non-null; otherwise the field keeps its prior
        // value. A number such as 5 is read as "5".
        if (jSonObj.has("description") && !jSonObj.isNull("description")) {
            description = jSonObj.optString("description", null);
        }
        // Unlike the strings, a missing lastPmtAmount becomes 0, not null.
        lastPmtAmount = jSonObj.optInt("lastPmtAmount");
        if (jSonObj.has("longDescPlain") && !jSonObj.isNull("longDescPlain")) {
            longDescPlain = jSonObj.optString("longDescPlain", null);
        }
        if (jSonObj.has("longDescription") && !jSonObj.isNull("longDescription")) {
            longDescription = jSonObj.optString("longDescription", null);
        }
        if (jSonObj.has("nextProjects") && !jSonObj.isNull("nextProjects")) {
            JSONArray nextProjects = jSonObj.optJSONArray("nextProjects");
            // Entries are appended to the existing list, so a second init adds to the earlier
            // entries. A JSON null entry becomes a null element.
            for (int i = 0; i < nextProjects.length(); i++) {
                this.nextProjects.add(nextProjects.optString(i, null));
            }
        }
        if (jSonObj.has("pmtOptions") && !jSonObj.isNull("pmtOptions")) {
            JSONArray pmtOptions = jSonObj.optJSONArray("pmtOptions");
            for (int i = 0; i < pmtOptions.length(); i++) {
                // A non-numeric option reads as 0; for example, [5,"x"] gives [5, 0].
                this.pmtOptions.add(pmtOptions.optInt(i));
            }
        }
        if (jSonObj.has("popup") && !jSonObj.isNull("popup")) {
            popup = jSonObj.optString("popup", null);
        }
        if (jSonObj.has("projectImg") && !jSonObj.isNull("projectImg")) {
            projectImg = jSonObj.optString("projectImg", null);
        }
        if (jSonObj.has("title") && !jSonObj.isNull("title")) {
            title = jSonObj.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSonObj = super.toJSON();
        jSonObj.put("_t", _T);
        // put drops a key whose value is null, so unset fields are left out of the output rather
        // than written as null.
        jSonObj.put("autoPayment", autoPayment);
        jSonObj.put("description", description);
        jSonObj.put("lastPmtAmount", lastPmtAmount);
        jSonObj.put("longDescPlain", longDescPlain);
        jSonObj.put("longDescription", longDescription);
        // Both arrays are always written, as [] when the list is empty.
        JSONArray nextProjectsJSON = new JSONArray();
        for (String nextProjectsIndex : nextProjects) {
            nextProjectsJSON.put(nextProjectsIndex);
        }
        jSonObj.put("nextProjects", nextProjectsJSON);
        JSONArray pmtOptionsJSON = new JSONArray();
        for (Integer pmtOptionsIndex : pmtOptions) {
            pmtOptionsJSON.put(pmtOptionsIndex);
        }
        jSonObj.put("pmtOptions", pmtOptionsJSON);
        jSonObj.put("popup", popup);
        jSonObj.put("projectImg", projectImg);
        jSonObj.put("title", title);
        return jSonObj;
    }
}

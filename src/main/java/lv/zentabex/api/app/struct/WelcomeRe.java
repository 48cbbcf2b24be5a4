/*
 * Reads the first, hasTrove, hotjar and troveTour flags and a list of lottery entries from a
 * "_t"-tagged JSON object, and writes them back with toJSON. Each lottery element is parsed by the
 * Lottery constructor, and toJSON serializes each entry through Lottery.toJSON.
 */
package lv.zentabex.api.app.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeRe extends ApiStruct {

    public Boolean first;
    public Boolean hasTrove;
    public Boolean hotjar;
    public Boolean troveTour;
    public boolean noCheck = false;
    /**
     * Starts as an empty list, and init only appends to it, so a second init call adds to existing
     * entries.
     */
    @Nullable public List<Lottery> lottery = new ArrayList<>();


    public WelcomeRe() {
        _T = 4383;
        _CL = "App__WelcomeRe";
    }

    public WelcomeRe(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 4383;
        _CL = "App__WelcomeRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public WelcomeRe(JSONObject json) throws Exception {
        _T = 4383;
        _CL = "App__WelcomeRe";
        init(json);
    }

    public static WelcomeRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 4383) {
            return null;
        }
        return new WelcomeRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Each Boolean stays null when its key is missing or JSON null, and becomes false for a
        // present value that is not a boolean.
        this.first = json.isNull("first") ? null : json.optBoolean("first");
        this.hasTrove = json.isNull("hasTrove") ? null : json.optBoolean("hasTrove");
        this.hotjar = json.isNull("hotjar") ? null : json.optBoolean("hotjar");
        if (json.has("lottery") && !json.isNull("lottery")) {
            JSONArray jsonArray = json.optJSONArray("lottery");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Entries go through the Lottery constructor, so ones without "_t" still parse,
                // but one with a different "_t" throws and ends init with the list partly filled.
                this.lottery.add(
                        new Lottery(jsonArray.optJSONObject(i))
                );
            }
        }
        // Read after the lottery array, so an exception there leaves troveTour unset while the
        // three earlier flags are already assigned.
        this.troveTour = json.isNull("troveTour") ? null : json.optBoolean("troveTour");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("first", first);
        json.put("hasTrove", hasTrove);
        json.put("hotjar", hotjar);
        JSONArray jsonArray = new JSONArray();
        for (Lottery o : lottery) {
            jsonArray.put(o.toJSON());
        }
        json.put("lottery", jsonArray);
        json.put("troveTour", troveTour);
        return json;
    }
}

/*
 * Parses a keyword search reply tagged 2876 into a list of SearchSection objects and serializes it
 * back. init walks the "sections" array and builds each section with SearchSection's one-argument
 * constructor, which in turn builds its LocKwItem entries, so a tag check runs at every level.
 * toJSON rebuilds the array by calling each section's toJSON in order.
 */
package lv.zentabex.api.rkl.targeting.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywordsRe extends ApiStruct {

    /**
     * This starts empty rather than null, so toJSON always emits a "sections" array, which is []
     * when nothing was parsed.
     */
    public List<SearchSection> sections = new ArrayList<SearchSection>();
    /**
     * Set to true to disable _t validation
     */
    public boolean noCheck = false;

    public SearchKeywordsRe() {
        super();
        _T = 2876;
        _CL = "Rkl\\Targeting__SearchKeywordsRe";
    }

    public SearchKeywordsRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2876;
        _CL = "Rkl\\Targeting__SearchKeywordsRe";
        this.noCheck = noCheck;

        init(json);
    }

    public SearchKeywordsRe(JSONObject json) throws Exception {
        super();
        _T = 2876;
        _CL = "Rkl\\Targeting__SearchKeywordsRe";

        init(json);
    }

    public static SearchKeywordsRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2876) {
                return new SearchKeywordsRe(json);
            }
            return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // init appends to sections, so calling it again on the same instance adds the parsed
        // sections a second time.
        if (json.has("sections") && !json.isNull("sections")) {
            JSONArray jArray = json.optJSONArray("sections");
            for (int i = 0; i < jArray.length(); i++) {
                // optJSONObject returns null for an entry that is not an object; the section built
                // from it returns early from init and stays empty. The nested constructor does not
                // inherit this object's noCheck.
                sections.add(new SearchSection(jArray.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        JSONArray sectionsJsonArray = new JSONArray();
        for (SearchSection item : sections) {
            sectionsJsonArray.put(item.toJSON());
        }
        jsonObject.put("sections", sectionsJsonArray);

        return jsonObject;
    }

}

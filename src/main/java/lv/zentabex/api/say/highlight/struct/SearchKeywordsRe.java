/*
 * Holds keyword search results tagged 1667 as a list of SearchSection objects. init checks the tag
 * and builds a SearchSection from each element of "sections". toJSON writes the tag and rebuilds
 * the array from each section's own toJSON.
 */
package lv.zentabex.api.say.highlight.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywordsRe extends ApiStruct {
    public SearchKeywordsRe() { _T = 1667; _CL = "Say\\Highlight__SearchKeywordsRe"; }

    public SearchKeywordsRe(JSONObject object, boolean noCheck) throws Exception { _T = 1667; _CL = "Say\\Highlight__SearchKeywordsRe"; this.noCheck = noCheck; init( object ); }

    public SearchKeywordsRe(JSONObject object) throws Exception { _T = 1667; _CL = "Say\\Highlight__SearchKeywordsRe"; init( object ); }

    /**
     * Returns null for a null object, for one lacking "_t", or for a tag other than 1667.
     */
    public static SearchKeywordsRe cast(JSONObject object) throws Exception {
        SearchKeywordsRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 1667) return null;
            res = new SearchKeywordsRe( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public List<SearchSection> sections = new ArrayList<SearchSection>();

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // A missing tag passes; a different one throws unless noCheck is true.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (object.has("sections") && !object.isNull("sections")) {
            JSONArray array = object.optJSONArray("sections");
            for (int i = 0; i < array.length(); i++) {
                // Each element is appended, so repeated init calls add to the list; an element
                // that is not an object is passed to the constructor as null.
                sections.add(new SearchSection(array.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        JSONArray arraySections = new JSONArray();
        for (SearchSection tmpObj:sections) {
            arraySections.put( tmpObj.toJSON());
        }
        // Always written, as an empty array when there are no sections.
        object.put("sections", arraySections);

        return object;
    }
}

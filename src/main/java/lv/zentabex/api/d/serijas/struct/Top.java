/*
 * Holds a ranked list of TopItem entries plus the caller's place, score and a pgs count, converted
 * from and to JSON. cast accepts only objects whose "_t" is 5156, and init otherwise throws on a
 * differing "_t" unless noCheck is set. init builds one TopItem per array element, and toJSON
 * writes each item back through TopItem.toJSON.
 */
package lv.zentabex.api.d.serijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {

    public List<TopItem> items;
    public Integer myPlace;
    public Integer myScore;
    public Integer pgs;

    public boolean noCheck = false;

    public Top() {
        _T = 5156;
        _CL = "D\\Serijas__Top";
        // items is created before init in every constructor because init appends to the list
        // rather than replacing it; calling init again on the same instance adds to the entries
        // already there.
        items = new ArrayList<TopItem>();
    }

    public Top(JSONObject jSon, boolean noCheck) throws Exception {
        _T = 5156;
        _CL = "D\\Serijas__Top";
        items = new ArrayList<TopItem>();
        this.noCheck = noCheck;
        init(jSon);
    }

    public Top(JSONObject jSon) throws Exception {
        _T = 5156;
        _CL = "D\\Serijas__Top";
        items = new ArrayList<TopItem>();
        init(jSon);
    }

    /**
     * Built from JSON Object
     */
    public static Top cast(JSONObject jSon) throws Exception {
        Top object = null;
        if (jSon == null || !jSon.has("_t")) {
            return null;
        }

        if (jSon.optInt("_t") != 5156) {
            return null;
        }

        object = new Top(jSon);

        return object;
    }

    public void init(JSONObject jSon) throws Exception {
        if (jSon == null) {
            return;
        }
        if (!noCheck) {
            if (jSon.has("_t")) {
                if (jSon.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // A missing or JSON null "items" leaves the list empty. An element that is not an object
        // reaches TopItem as null, whose init returns early and leaves that item's fields null.
        if (jSon.has("items") && !jSon.isNull("items")) {
            JSONArray IJsonList = jSon.optJSONArray("items");
            for (int iCount = 0; iCount < IJsonList.length(); iCount++) {
                items.add(new TopItem(IJsonList.optJSONObject(iCount)));
            }
        }

        // Missing values read as 0, not null.
        myPlace = jSon.optInt("myPlace");
        myScore = jSon.optInt("myScore");
        pgs = jSon.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        JSONArray IJsonList = new JSONArray();
        for (TopItem api : items) {
            IJsonList.put(api.toJSON());
        }
        jSon.put("items", IJsonList);
        jSon.put("myPlace", myPlace);
        jSon.put("myScore", myScore);
        jSon.put("pgs", pgs);
        return jSon;
    }
}

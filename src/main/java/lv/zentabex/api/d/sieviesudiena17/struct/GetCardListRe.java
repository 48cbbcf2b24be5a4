/*
 * Decodes a reply made of a map of cards and a list of strings, and encodes it again. init reads
 * "cards" either as an object keyed by numeric strings or as an array, storing each entry as a
 * CardItem under an Integer key, and appends each "panti" element to the list. toJSON always
 * writes cards in object form, so an array read in comes out as an object keyed "0", "1" and so
 * on.
 */
package lv.zentabex.api.d.sieviesudiena17.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure: d\Sieviesudiena17\GetCardListRe
 */
public class GetCardListRe extends ApiStruct {

    public boolean noCheck = false;
    /**
     * Keys come from the JSON object's keys or from array positions; putting an existing key again
     * replaces the earlier card.
     */
    public Map<Integer, CardItem> cards = new HashMap<>();
    public List<String> panti = new ArrayList<>();

    public GetCardListRe() {
        _T = 2833;
        _CL = "D\\Sieviesudiena17__GetCardListRe";
    }

    public GetCardListRe(JSONObject parentData, boolean noCheck) throws Exception {
        _T = 2833;
        _CL = "D\\Sieviesudiena17__GetCardListRe";

        this.noCheck = noCheck;

        init(parentData);
    }

    public GetCardListRe(JSONObject parentData) throws Exception {
        _T = 2833;
        _CL = "D\\Sieviesudiena17__GetCardListRe";
        init(parentData);
    }

    public static GetCardListRe cast(JSONObject parentData) throws Exception {
        GetCardListRe data = null;

        if ((parentData != null) && (parentData.has("_t"))) {
            if (parentData.optInt("_t") != 2833)
                return null;

            data = new GetCardListRe(parentData);
        }

        return data;
    }

    /**
     * init adds to cards and panti without clearing them, so calling it twice on one instance
     * merges the two inputs.
     */
    public void init(JSONObject parentData) throws Exception {
        if (parentData != null) {
            //Validate the type

            if (!noCheck && parentData.has("_t") && parentData.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            if (parentData.has("cards") && !parentData.isNull("cards")) {

                Object jsonObject = parentData.opt("cards");

                if (jsonObject instanceof JSONObject) {
                    JSONObject arrayObject = (JSONObject) jsonObject;
                    Iterator<String> it1 = arrayObject.keys();
                    String key;
                    while (it1.hasNext()) {
                        key = it1.next();
                        // Integer.parseInt throws NumberFormatException for a key such as "a",
                        // which aborts the whole decode. A value that is not an object gives a
                        // CardItem built from null, with all its fields unset.
                        cards.put(Integer.parseInt(key),
                                new CardItem(arrayObject.optJSONObject(key)));
                    }
                } else if (jsonObject instanceof JSONArray) {
                    JSONArray arrayObject = (JSONArray) jsonObject;
                    for (int k1 = 0; k1 < arrayObject.length(); k1++) {
                        // Array positions become keys, so a two-element array yields keys 0 and 1;
                        // each nested item runs its own "_t" check.
                        cards.put(k1, new CardItem(arrayObject.optJSONObject(k1)));
                    }
                }
            }

            if (parentData.has("panti") && !parentData.isNull("panti")) {
                // optString turns numbers and booleans in the array into their string form, so [1,
                // true] is stored as "1" and "true".
                JSONArray arrayObject = parentData.optJSONArray("panti");
                for (int k1 = 0; k1 < arrayObject.length(); k1++) {
                    panti.add(arrayObject.optString(k1
                    , null));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject parentData = super.toJSON();
        parentData.put("_t", _T);

        // Keys are written with toString, so 3 becomes "3", which the object branch of init parses
        // back; HashMap iteration means the key order in the output is not fixed.
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<Integer, CardItem> entry : cards.entrySet()) {
            jsonObject.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        parentData.put("cards", jsonObject);

        JSONArray panArray = new JSONArray();
        for (String item : panti) {
            panArray.put(item);
        }
        parentData.put("panti", panArray);
        return parentData;
    }
}

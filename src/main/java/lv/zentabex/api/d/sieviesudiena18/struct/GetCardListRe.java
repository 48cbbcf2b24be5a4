/*
 * Parses the reply of GetCardList, tagged 3752, into a map of CardItem keyed by integer and a list
 * of strings named panti. The server may send cards either as a JSON object with numeric keys or
 * as an array. init accepts both, while toJSON always writes an object keyed by the decimal string
 * of each map key.
 */
package lv.zentabex.api.d.sieviesudiena18.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListRe extends ApiStruct {
    public boolean noCheck = false;
    public Map<Integer, CardItem> cards = new HashMap<>();
    public List<String> panti = new ArrayList<>();
    public GetCardListRe() {
        _T = 3752;
        _CL = "D\\Sieviesudiena18__GetCardListRe";
    }
    public GetCardListRe(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3752;
        _CL = "D\\Sieviesudiena18__GetCardListRe";
        this.noCheck = noCheck;
        init(obj);
    }
    public GetCardListRe(JSONObject obj) throws Exception {
        _T = 3752;
        _CL = "D\\Sieviesudiena18__GetCardListRe";
        init(obj);
    }

    public static GetCardListRe cast(JSONObject obj) throws Exception {
        GetCardListRe response = null;
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3752) {
                response = new GetCardListRe(obj);
            } else {
                return null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) { return; }
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        // The object form keeps its keys, so {"7": {...}} becomes key 7. Integer.parseInt throws
        // NumberFormatException on a key that is not a decimal integer. Each CardItem is built
        // with its tag check on, whatever this instance's noCheck is.
        if(obj.has("cards") && !obj.isNull("cards")) {
            Object o = obj.opt("cards");
            if(o instanceof JSONObject) {
                JSONObject o1 = (JSONObject) o;
                for(Iterator<String> keys = o1.keys(); keys.hasNext();) {
                    String k1 = keys.next();
                    cards.put(Integer.parseInt(k1), new CardItem(o1.optJSONObject(k1)));
                }
            } else if(o instanceof JSONArray) {

                {
                    JSONArray o1 = (JSONArray) o;
                    for(int i = 0; i < o1.length(); i++) {
                        // The array form is keyed by position: [a, b] becomes keys 0 and 1, and
                        // toJSON later writes it back as {"0": a, "1": b}. An element that is not
                        // an object gives a CardItem built from null, with every field unset.
                        cards.put(i, new CardItem(o1.optJSONObject(i)));
                    }
                }
            }
        }
        if(obj.has("panti") && !obj.isNull("panti")) {
            JSONArray a = obj.optJSONArray("panti");
            // Entries are appended, so calling init again on the same instance keeps the earlier
            // ones. For cards, a repeated key is overwritten instead.
            for(int i = 0; i < a.length(); i++) {
                panti.add(a.optString(i, null));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        JSONObject _cards = new JSONObject();
        for(Map.Entry<Integer, CardItem> val : cards.entrySet()) {
            _cards.put(val.getKey().toString(), val.getValue().toJSON());
        }
        obj.put("cards", _cards);
        JSONArray _panti = new JSONArray();
        for(String val : panti) {
            _panti.put(val);
        }
        obj.put("panti", _panti);
        return obj;
    }
}

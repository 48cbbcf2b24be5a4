/*
 * Wraps a list of Player entries and converts it from and to org.json objects. The list is read
 * from the "items" array and written back as an array of each player's toJSON output.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top izvēles
 */
public class TopChoices extends ApiStruct {

    /**
     * Speletāji
     * @see Player Player
     */
    public List<Player> items = new ArrayList<>();
    public boolean noCheck = false;
    
    public TopChoices() {
        super();
        _T = 5309;
        _CL = "D\\Pukainasspeles__TopChoices";
    }
    
    public TopChoices(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5309;
        _CL = "D\\Pukainasspeles__TopChoices";
        this.noCheck = noCheck;
        init(json);
    }
    
    public TopChoices(JSONObject json) throws Exception {
        super();
        _T = 5309;
        _CL = "D\\Pukainasspeles__TopChoices";
        init(json);
    }
    
    /**
     * Gives null unless json is non-null and has a "_t" equal to 5309.
     */
    public static TopChoices cast(JSONObject json) throws Exception {
        TopChoices _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5309) {
                return null;
            }
            _return = new TopChoices(json);
        }
        return _return;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or null items key leaves the list unchanged. Repeated init calls append to
            // it.
            if (json.has("items") && !json.isNull("items")) {
                JSONArray _array = json.optJSONArray("items");
                for(int _a = 0; _a < _array.length(); _a++) {
                    // Each element goes through the Player constructor rather than Player.cast. So
                    // an element without "_t" is still parsed, one with another "_t" throws, and a
                    // non-object element yields an empty Player because optJSONObject returns
                    // null.
                    items.add(new Player(_array.optJSONObject(_a)));
                }
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray itemsArr = new JSONArray();
        for(Player item : items) {
            itemsArr.put(item.toJSON());
        }
        json.put("items", itemsArr);
        return json;
    }
}

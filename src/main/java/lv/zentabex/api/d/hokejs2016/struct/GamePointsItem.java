/*
 * Holds a map from integer keys to integer points, read from the value under "points" and tagged
 * with type code 1836. init accepts either an object with numeric string keys or an array whose
 * positions become the keys. toJSON always writes the object form.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamePointsItem extends ApiStruct
{
    /**
     * Entries are put into this existing map, so repeated init calls merge with it and overwrite
     * equal keys instead of replacing it.
     */
    public Map<Integer,Integer> points;
    public boolean noCheck = false;

    public GamePointsItem(){
        points = new HashMap<Integer, Integer>();
        _T = 1836;
        _CL = "D\\Hokejs2016__GamePointsItem";
    }

    public GamePointsItem(JSONObject object, boolean noCheck) throws Exception {
        points = new HashMap<Integer, Integer>();
        _T = 1836;
        _CL = "D\\Hokejs2016__GamePointsItem";
        this.noCheck = noCheck;
        init(object);
    }

    public GamePointsItem(JSONObject object) throws Exception {
        points = new HashMap<Integer, Integer>();
        _T = 1836;
        _CL = "D\\Hokejs2016__GamePointsItem";
        init(object);
    }

    public static GamePointsItem cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1836) return null;
            return new GamePointsItem(object);
        }
        return null;
    }

    public void init(JSONObject object) throws Exception{
        if (object == null) return;
        if(!noCheck){
            if(object.has("_t") && object.optInt("_t") != _T){
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        // Example: {"3":10,"7":4} gives {3=10, 7=4}, and [10,4] gives {0=10, 1=4}, which toJSON
        // then writes as {"0":10,"1":4}. Array input therefore does not come back out as an array.
        // Any other value type, such as a string, leaves the map unchanged.
        if(object.has("points") && !object.isNull("points")) {
            Object jsPoints = object.opt("points");
            if (jsPoints instanceof JSONObject) {
                JSONObject p = (JSONObject) jsPoints;
                Iterator<String> itr = p.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    // Integer.parseInt throws NumberFormatException on a key such as "a", which
                    // propagates out of init and the constructor. A non-numeric value under a
                    // valid key becomes 0 through optInt.
                    points.put(Integer.parseInt(key), p.optInt(key));
                }
            } else if (jsPoints instanceof JSONArray) {
                JSONArray p = (JSONArray) jsPoints;
                int i = 0;
                for (; i < p.length(); i++) {
                    points.put(i, p.optInt(i));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        JSONObject JSONpoints = new JSONObject();
        for (Map.Entry<Integer, Integer> val : this.points.entrySet()) {
            // Keys go back to decimal strings; output order follows HashMap iteration, not input
            // order.
            JSONpoints.put(val.getKey().toString(), val.getValue());
        }
        object.put("points", JSONpoints);
        return object;
    }
}

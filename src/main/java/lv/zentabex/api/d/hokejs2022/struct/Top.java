/*
 * Holds a ranking page, a list of TopItem rows plus myPlace and pgs values, tagged 5757 in JSON.
 * init checks the "_t" tag, appends one TopItem per element of "items" through its constructor,
 * and reads the two numbers; toJSON writes the rows back as an array of their own JSON.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    /**
     * init appends without clearing, so reusing one Top for two inits merges their rows.
     */
    public List<TopItem> items = new ArrayList<TopItem>();
    public Integer myPlace;
    public Integer pgs;
    public boolean noCheck = false;

    
    public Top() {
        super();

        _T = 5757;
        _CL = "D\\Hokejs2022__Top";
    }

    
    public Top(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5757;
        _CL = "D\\Hokejs2022__Top";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public Top(JSONObject jo) throws Exception {
        super();

        _T = 5757;
        _CL = "D\\Hokejs2022__Top";

        init(jo);
    }

    
    public static Top cast(JSONObject jo) throws Exception {
        Top top = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5757) {
                return null;
            }
            top = new Top(jo);
        }
        return top;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (jo.has("items") && !jo.isNull("items")) {
            JSONArray jaItems = jo.optJSONArray("items");
            for (int i = 0; i < jaItems.length(); i ++) {
                // Each row is parsed with type checking on, so a row tagged other than 5758 throws
                // even if this Top was built with noCheck; a non-object element yields a row with
                // unset fields.
                items.add(new TopItem(jaItems.optJSONObject(i)));
            }
        }
        // Missing or null numbers become 0, so myPlace is 0 rather than null when absent.
        myPlace = jo.optInt("myPlace");
        pgs = jo.optInt("pgs");
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        {
            JSONArray jaItems = new JSONArray();
            for (TopItem tmp : items) {
                jaItems.put(tmp.toJSON());
            }
            jo.put("items", jaItems);
        }
        jo.put("myPlace", myPlace);
        jo.put("pgs", pgs);

        return jo;
    }
}

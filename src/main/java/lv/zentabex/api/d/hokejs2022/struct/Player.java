/*
 * Holds one player's first and last name, id and jersey number, mapped between public fields and a
 * JSONObject tagged 5755. init checks the "_t" tag and copies each key; toJSON writes them back
 * with the tag.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public String firstName;
    public Integer id;
    public Integer jersey;
    public String lastName;
    public boolean noCheck = false;

    
    public Player() {
        super();

        _T = 5755;
        _CL = "D\\Hokejs2022__Player";
    }

    
    public Player(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5755;
        _CL = "D\\Hokejs2022__Player";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public Player(JSONObject jo) throws Exception {
        super();

        _T = 5755;
        _CL = "D\\Hokejs2022__Player";

        init(jo);
    }

    
    /**
     * Returns null for a null object, one without "_t", or one tagged with another number; only a
     * matching tag is parsed, with checking on.
     */
    public static Player cast(JSONObject jo) throws Exception {
        Player player = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5755) {
                return null;
            }
            player = new Player(jo);
        }
        return player;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (jo.has("firstName") && !jo.isNull("firstName")) {
            firstName = jo.optString("firstName", null);
        }
        // optInt gives 0 when the key is missing, null or not numeric, so id and jersey are never
        // null after init.
        id = jo.optInt("id");
        jersey = jo.optInt("jersey");
        if (jo.has("lastName") && !jo.isNull("lastName")) {
            lastName = jo.optString("lastName", null);
        }
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("firstName", firstName);
        jo.put("id", id);
        jo.put("jersey", jersey);
        // A null name leaves its key out of the output, because org.json removes a key put with
        // null.
        jo.put("lastName", lastName);

        return jo;
    }
}

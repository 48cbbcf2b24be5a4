/*
 * Saves a whole lineup for one game. gameId and the lineup map go into the body, with the map
 * written as a nested object whose keys are the integer keys as strings, and the reply becomes a
 * Status in re.
 */
package lv.zentabex.api.d.hokejs2016;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveLineup extends ApiMethod<Status> {

    /**
     * Spēles id
     */
    public Integer gameId;

    /**
     * Starts empty, so an unfilled map is sent as "lineup":{}. A null key would make toString
     * throw NullPointerException inside toJSON.
     */
    public Map<Integer, Integer> lineup = new HashMap<>();

    public SaveLineup() {
        super();
        this._T = 1827;
        this._CL = "D\\Hokejs2016__SaveLineup";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        jo.put("gameId", gameId);
        JSONObject jlineup = new JSONObject();
        for (Map.Entry<Integer, Integer> x : lineup.entrySet()) {
            // An entry 4→17 is written as "4":17. A null value removes that key from jlineup
            // through org.json's put instead of storing JSON null.
            jlineup.put(x.getKey().toString(), x.getValue());
        }
        jo.put("lineup", jlineup);
        return jo;
    }
}

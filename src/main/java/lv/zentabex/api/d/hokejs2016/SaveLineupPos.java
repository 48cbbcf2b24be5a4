/*
 * Sends three integers, gameId, jersey and pos, with type code 1826, and parses the reply into a
 * Status in re. Compared with SaveLineup it sends a single pair of values rather than a whole map.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveLineupPos extends ApiMethod<Status> {

    /**
     * Spēles id
     */
    public Integer gameId;
    /**
     * Spēlētāja formas numurs, ko novietot uz pozīcijas
     */
    public Integer jersey;
    /**
     * Pozīcija, uz kuras novietot spēlētāju
     */
    public Integer pos;

    public SaveLineupPos() {
        super();
        this._T = 1826;
        this._CL = "D\\Hokejs2016__SaveLineupPos";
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
        // Any of the three fields left null is simply absent from the body, since org.json's put
        // removes null mappings. Nothing here checks that all three are set.
        jo.put("gameId", gameId);
        jo.put("jersey", jersey);
        jo.put("pos", pos);
        return jo;
    }
}

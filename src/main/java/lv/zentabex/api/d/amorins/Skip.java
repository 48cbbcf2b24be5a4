/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and fid, and _re parses the given JSON
 * into a Player in re, the same result type as Vote and Previous.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

//Izlaiž citu spēlētāju
public class Skip extends ApiMethod<Player> {
    public Integer fid;

    public Skip() {
        this._T = 3706;
        this._CL = "D\\Amorins__Skip";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Leaving fid null drops the "fid" key, because put removes null values.
        obj.put("fid", fid);
        return obj;
    }
}

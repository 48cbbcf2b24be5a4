/*
 * Sends a request with no parameters beyond the code from _T under "_t", and parses the reply into
 * a Player assigned to re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {
    
    public Previous() {
        _T = 5437;
        _CL = "D\\Cepumi__Previous";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Player(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    /**
     * Only "_t" is added on top of super.toJSON(), so the base fields carry all other request
     * content.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}

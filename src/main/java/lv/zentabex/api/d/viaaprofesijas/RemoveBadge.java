/*
 * Sends a remove flag under type code 711 and keeps no result, since _re sets re to null.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveBadge extends ApiMethod<ApiStruct> {
    public Boolean remove;

    public RemoveBadge() {
        this._T = 711;
        this._CL = "D\\Viaaprofesijas__RemoveBadge";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // With remove null the key is dropped, so the body holds only the "_t" tag and the
        // superclass's fields; false is sent as false.
        json.put("remove", remove);
        return json;
    }
}

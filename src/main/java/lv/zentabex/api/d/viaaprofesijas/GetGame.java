/*
 * Request under type code 685 with no fields of its own; the reply is parsed into a GetGameRe held
 * in re.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {

    public GetGame() {
        this._T = 685;
        this._CL = "D\\Viaaprofesijas__GetGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re is replaced only after GetGameRe has been built without throwing.
        re = new GetGameRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Adds the "_t" tag to whatever the superclass put into the body.
        json.put("_t", this._T);
        return json;
    }
}

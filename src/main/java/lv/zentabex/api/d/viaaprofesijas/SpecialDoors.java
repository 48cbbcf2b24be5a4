/*
 * Request under type code 648 with no fields of its own; the reply is parsed into a Status.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialDoors extends ApiMethod<Status> {

    public SpecialDoors() {
        this._T = 648;
        this._CL = "D\\Viaaprofesijas__SpecialDoors";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the Status constructor throws, re is not assigned and the exception leaves _re.
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // "_t" is the only key added to the superclass's body.
        json.put("_t", this._T);
        return json;
    }
}

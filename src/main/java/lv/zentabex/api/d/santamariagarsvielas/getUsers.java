/*
 * Sends a parameterless request of type 1523 and turns the reply into a getUsersRe, whose own tag
 * is 1522.
 */
package lv.zentabex.api.d.santamariagarsvielas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.santamariagarsvielas.struct.getUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getUsers  extends ApiMethod<getUsersRe> {

    public getUsers () {
        this._T = 1523;
        this._CL = "D\\Santamariagarsvielas__getUsers";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getUsersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // A reply whose _t is present and not 1522 makes this constructor throw; an untagged reply
        // is accepted, and a missing users becomes 0.
        re = new getUsersRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);

        return jSon;
    }
}

/*
 * Request with three integer inputs: loser, points and uid are written with _t over the base body,
 * and _re parses the JSON passed to it into an UpdateUserRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.UpdateUserRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Atjaunina lietotāja punktus un zaudētāju.
*/
public class UpdateUser extends ApiMethod<UpdateUserRe> {

    public Integer loser;

    public Integer points;

    public Integer uid;

    public UpdateUser() {
        _T = 2289;
        _CL = "D\\Kugukaujas__UpdateUser";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new UpdateUserRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UpdateUserRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // All three are boxed, so any left null is dropped from the body instead of being sent as
        // zero.
        object.put("loser", loser);
        object.put("points", points);
        object.put("uid", uid);
        return object;
    }
}

/*
 * Defines a request with type code 4225 that sends an integer type. It parses the reply with the
 * Status from the base struct package, not the Status defined beside the fight and steal requests.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendToFriends extends ApiMethod<Status> {

    /**
     * Written under the key "type"; null leaves it out.
     */
    public Integer type;

    public SendToFriends() {
        this._T = 4225;
        this._CL = "D\\Pikosanas__SendToFriends";
    }


    @Override
    public void _re(JSONObject src) throws Exception {
        this.re = new Status(src);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject   json = super.toJSON();

        json.put("_t" , _T);
        json.put("type",type);

        return json;
    }

}

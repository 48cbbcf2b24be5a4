/*
 * Builds the JSON body for an unblock request from the public profile fields, which toJSON reads
 * only when called, and _re turns the reply into a RequestUnblockRe held in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.RequestUnblockRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUnblock extends ApiMethod<RequestUnblockRe> {

    public String birthday;
    public String name;
    @Nullable
    public Integer picTmpId;
    public Integer sex;
    public String surname;

    {
        this._T = 5920;
        this._CL = "Users__RequestUnblock";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new RequestUnblockRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RequestUnblockRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("birthday", birthday);
        json.put("name", name);
        // A null picTmpId, as with any null field here, leaves its key out of the JSON, because
        // org.json's put removes the mapping for a null value.
        json.put("picTmpId", picTmpId);
        json.put("sex", sex);
        json.put("surname", surname);
        return json;
    }
}

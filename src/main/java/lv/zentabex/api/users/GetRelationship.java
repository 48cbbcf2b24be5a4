/*
 * Request for the Users__GetRelationship call. It sends an optional uid after the call id and
 * parses the reply into a GetRelationshipRe in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetRelationshipRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRelationship extends ApiMethod<GetRelationshipRe> {
    {
        _T = 1910;
        _CL = "Users__GetRelationship";
    }
    //<editor-fold desc="Fields">
    /**  Person id (optional) */
    @Nullable
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // GetRelationshipRe does all of the reply parsing, and any failure surfaces as the thrown
        // exception.
        re = new GetRelationshipRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRelationshipRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Set after the superclass fields, so 1910 is the value sent.
        json.put("_t", _T);

        // When uid is unset, the key is omitted, because put ignores null values by removing the
        // key.
        json.put("uid", uid);
        return json;
    }
}

/*
 * Request of type 4512 that sends id and pg and reads the reply as a GetUserListRe, the same
 * result type GetUserList uses.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.GetUserListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecipientList extends ApiMethod<GetUserListRe> {

    public Integer id;
    public Integer pg;

    public GetRecipientList(){
        _T = 4512;
        _CL = "D\\Vainags__GetRecipientList";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetUserListRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUserListRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // Either value left null is omitted, since put with null removes the key. For example, id
        // 7 with pg null sends "_t" 4512 and "id" 7 only, beside the superclass fields.
        jsonObject.put("id", id);
        jsonObject.put("pg", pg);

        return jsonObject;

    }
}

/*
 * Asks for a MailList: toJSON sends pg with the optional count and uid, and _re turns the reply
 * into re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.MailList;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachMails extends ApiMethod<MailList> {

    public Integer pg;
    @Nullable
    public Integer count, uid;

    public AttachMails() {
        _T = 192;
        _CL = "Msg__AttachMails";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new MailList(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MailList> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null count or uid is left out of the body, since org.json removes a key whose value is
        // null.
        json.put("count", count);
        json.put("pg", pg);
        json.put("uid", uid);
        return json;
    }

}

/*
 * A request that uploads a list of SyncContactItem entries as a JSON array under "contacts" with
 * type code 2131, and parses the reply into a SyncContactsRe.
 */
package lv.zentabex.api.mobile;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.SyncContactItem;
import lv.zentabex.api.mobile.struct.SyncContactsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncContacts extends ApiMethod<SyncContactsRe> {

    /**
     * The list starts empty, so a request with no contacts still sends an empty array rather than
     * omitting the key.
     */
    public List<SyncContactItem> contacts = new ArrayList<>();

    {
        _T = 2131;
        _CL = "Mobile__SyncContacts";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        re = new SyncContactsRe(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SyncContactsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        JSONArray contactsArr = new JSONArray();
        // Items are serialised in list order through their own toJSON.
        for( SyncContactItem tmp: contacts ) {
            contactsArr.put(tmp.toJSON());
        }
        obj.put("contacts", contactsArr);
        return obj;
    }
}

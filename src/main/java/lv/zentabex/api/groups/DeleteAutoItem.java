/*
 * Sends one item id under type code 1885 and parses the reply into a Status. The constructor fixes
 * _T and _CL, so toJSON only has to copy id next to _t. A null id drops the key rather than being
 * sent as JSON null, because org.json's put removes keys given null.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAutoItem extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Item unique identifier
     **/
    public Integer id;

    public DeleteAutoItem() {
        this._T = 1885;
        this._CL = "Groups__DeleteAutoItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("id", this.id);
        return data;
    }

}

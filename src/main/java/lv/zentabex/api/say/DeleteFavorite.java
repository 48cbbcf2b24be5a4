/*
 * Request for the Say__DeleteFavorite call, carrying a single post id. The constructor fixes the
 * type code _T and the label _CL. toJSON extends the parent's JSON with "_t" and "pid", and _re
 * parses the reply into a Status kept in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFavorite extends ApiMethod<Status> {

    public Long pid;

    public DeleteFavorite() {
        _T = 838;
        _CL = "Say__DeleteFavorite";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // If pid is null, org.json's put removes the key, so the request goes out with no pid
        // rather than a JSON null.
        json.put("pid", pid);

        return json;
    }


}

/*
 * Sends fid and an optional src under method type 2446 and parses the reply into a Player.
 */
package lv.zentabex.api.d.kirbitis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

    public Integer fid;
    @Nullable
    public String src;

    public Skip() {
        _T = 2446;
        _CL = "D\\Kirbitis__Skip";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Player(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);
        // fid is boxed too, so, like the annotated src below, a null value leaves its key out of
        // the request.
        json.put("fid",fid);
        json.put("src",src);

        return json;
    }

}

/*
 * Sends a vote for fid, with an optional pid and text, and turns the reply into a Game through
 * _re. toJSON copies the three values straight into the request JSON after the type tag.
 */
package lv.zentabex.api.d.apligo;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.apligo.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Game> {

    public Integer fid;
    @Nullable
    public Integer pid;
    @Nullable
    public String text;

    public Vote() {
        _T = 2030;
        _CL = "D\\Apligo__Vote";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Game(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        // Any of these three left null is dropped from the JSON by org.json's put, so pid and text
        // can simply stay unset.
        jsonObject.put("fid", fid);
        jsonObject.put("pid", pid);
        jsonObject.put("text", text);
        return jsonObject;
    }
}

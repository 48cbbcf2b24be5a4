/*
 * Models a call that sends an optional fid and yields a Game. toJSON adds _T under "_t" and fid to
 * the base JSON, and _re parses the JSON object it receives into a Game held in re.
 */
package lv.zentabex.api.d.spigulo;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<Game> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Game(data);
    }

    public GetGame() {
        _T = 2091;
        _CL = "D\\Spigulo__GetGame";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> listener) {
        this.successListener=listener;
    }



    //parameters
    @Nullable
    public Integer fid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // A null fid is left out of the JSON, since JSONObject.put with a null value removes the
        // key.
        json.put("fid", fid);

        return json;
    }
}

/*
 * Models a call that sends fid and yields a Game. toJSON writes _T under "_t" and fid onto the
 * base JSON, and _re parses the JSON object it receives into a Game held in re.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Game> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Game(data);
    }

    public Skip() {
        _T = 2099;
        _CL = "D\\Spigulo__Skip";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> listener) {
        this.successListener=listener;
    }



    //parameters
    public Integer fid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();


        // A null fid removes the key instead of writing JSON null.
        json.put("_t", _T);json.put("fid", fid);

        return json;
    }
}

/*
 * Models a call that sends fid and text and yields a Game. toJSON appends _T under "_t" and both
 * parameters to the base JSON, and _re parses the JSON object it receives into a Game held in re.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Game> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Game(data);
    }

    public Vote() {
        _T = 2092;
        _CL = "D\\Spigulo__Vote";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> listener) {
        this.successListener=listener;
    }



    //parameters
    public Integer fid;public String text;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Either parameter left null is omitted, because put with null removes the key.
        json.put("fid", fid);json.put("text", text);

        return json;
    }
}

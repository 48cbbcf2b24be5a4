/*
 * Parameterless request answered with a Game. _re builds that Game from the reply JSON and stores
 * it in re, and toJSON carries only the type tag.
 */
package lv.zentabex.api.d.apligo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.apligo.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipUser extends ApiMethod<Game> {

    public SkipUser() {
        _T = 2040;
        _CL = "D\\Apligo__SkipUser";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Game(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        // The listener is stored in the inherited successListener field. Its type parameter
        // matches the Game that _re places in re.
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        return jsonObject;
    }
}

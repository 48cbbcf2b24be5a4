/*
 * A request with type code 719 that sends the caller's follow flag. _re turns the reply into
 * StartGameRe, which exposes the gameid the reply carries.
 */
package lv.zentabex.api.d.laibutuskaidrs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.laibutuskaidrs.struct.StartGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<StartGameRe> {

	public Boolean follow;

    public StartGame() {
         _T = 719;
         _CL = "D\\Laibutuskaidrs__StartGame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new StartGameRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StartGameRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		// A null Boolean removes the key instead of writing JSON null, so an unset follow is
		// simply absent from the request.
		r.put("follow", follow);
        return r;
    }
}

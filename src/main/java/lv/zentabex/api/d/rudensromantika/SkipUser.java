/*
 * Issues a call with no parameters of its own beyond "_t" and the base request, and reads the
 * reply into a PlayRe, the same result type Play and Vote give their listeners.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipUser extends ApiMethod<PlayRe> {
    public SkipUser() {
        _T = 775;
        _CL = "D\\Rudensromantika__SkipUser";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> listener) {
        successListener = listener;
    }

    /**
     * If the PlayRe constructor throws, the assignment is skipped, re keeps its old value and the
     * exception leaves _re.
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new PlayRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}

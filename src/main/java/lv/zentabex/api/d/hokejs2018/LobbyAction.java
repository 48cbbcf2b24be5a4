/*
 * Sends a single string, action, with its "_t" code, and parses the JSON given to _re into a Lobby
 * kept in re.
 */
package lv.zentabex.api.d.hokejs2018;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.Lobby;

import org.json.JSONException;
import org.json.JSONObject;

public class LobbyAction extends ApiMethod<Lobby>{

    /**
     * SOURCE retention makes the compiler discard this annotation, so it leaves no trace in the
     * class file and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {}
    /**
     * Two fixed strings that can be assigned to action; nothing in this class checks that action
     * equals either of them.
     */
    public  static final String ACTION_LOOKING = "looking";
    public  static final String ACTION_FOUND = "found";

    public LobbyAction() { _T=3848; _CL="D\\Hokejs2018__LobbyAction"; }

    /**
     * Put under "action" verbatim; if left null, the key is omitted from the request.
     */
    public String action;

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Lobby(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Lobby> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("action", action);
        return result;
    }
}

/*
 * Sends a parameterless request and parses the reply into a Player struct. The result type is the
 * same one that GetPlayer and Skip deliver.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class Previous extends ApiMethod<Player> {
    //region Constructors
    {
        _T = 5528;
        _CL = "D\\Zvaigzne__Previous";
    }

    /**
    * @api
    */
    public Previous() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each reply replaces re. A parse failure throws before the assignment.
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only the superclass content and the type code are sent.
        json.put("_t", this._T);
        return json;
    }
}

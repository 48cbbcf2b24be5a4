/*
 * Request of type 5126 that sends f and fid and turns the reply into a Player structure stored in
 * re. Its fields and reply type match Vote except that it has no type value.
 */
package lv.zentabex.api.d.iepriecini;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip
        extends ApiMethod<Player> {
    /**
     * Only f is marked nullable, yet fid is boxed too and may also be left unset.
     */
    @Nullable
    public String f;
    public Integer fid;

    public Skip() {
        this._T = 5126;
        this._CL = "D\\Iepriecini__Skip";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Player(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);
        // Null values for f or fid are dropped from the object rather than sent as JSON null.
        r.put("f", f);
        r.put("fid", fid);

        return r;
    }
}

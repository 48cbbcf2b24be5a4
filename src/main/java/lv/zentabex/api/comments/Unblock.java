/*
 * Reuses every field, reply parser and listener of Block, changing only the call code and label it
 * sends.
 */
package lv.zentabex.api.comments;

import org.json.JSONException;
import org.json.JSONObject;

public class Unblock extends Block {
    /**
     * Block's constructor runs first, so these assignments replace its code and label.
     */
    public Unblock() {
        this._T = 3687;
        this._CL = "Comments__Unblock";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        // Re-putting "_t" overwrites whatever value the parent's toJSON wrote, so the body carries
        // this class's code.
        res.put("_t", this._T);
        return res;
    }
}

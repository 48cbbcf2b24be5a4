/*
 * Builds the Users__Get request under type code 25 from a set of user ids, sent as a "uids" array,
 * and turns the reply into a GetRe.
 */
package lv.zentabex.api.users;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {
    /**
     * Because this is a HashSet, an id added twice is sent once, and the array order follows hash
     * iteration rather than insertion order.
     */
    public Set<Integer> uids = new HashSet();

    public Get() {
        this._T = 25;
        this._CL = "Users__Get";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // An empty set still sends "uids" as an empty array.
        JSONArray array = new JSONArray();
        Iterator it = this.uids.iterator();
        while (it.hasNext()) {
            array.put((Integer) it.next());
        }
        json.put("uids", array);
        return json;
    }
}

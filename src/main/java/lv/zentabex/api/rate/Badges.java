/*
 * Sends a request with no parameters of its own and parses the reply into a BadgesRe, which is
 * kept in re. The listener set through setOnSuccessListener is typed to the same BadgesRe class.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.BadgesRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class Badges extends ApiMethod<BadgesRe> {
    public Badges() {
        _T = 3263;
        _CL = "Rate__Badges";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new BadgesRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BadgesRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        // The parent body is built first and "_t" is added last, so _T from the constructor wins
        // over any parent "_t".
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        return j;
    }
}

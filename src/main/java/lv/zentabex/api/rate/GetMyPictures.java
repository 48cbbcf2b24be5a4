/*
 * Issues a request with no parameters of its own and converts the reply into MyPictures, stored in
 * re. The listener registered through setOnSuccessListener is typed to MyPictures.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.MyPictures;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetMyPictures extends ApiMethod<MyPictures> {
    public GetMyPictures() {
        _T = 344;
        _CL = "Rate__GetMyPictures";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new MyPictures(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MyPictures> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        // The "_t" value comes from _T set in the constructor and replaces any "_t" the parent
        // body may hold.
        j.put("_t", _T);
        return j;
    }
}

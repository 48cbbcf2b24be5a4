/*
 * Requests the screenshots of the app given by id: the constructor sets _T and _CL, toJSON adds _t
 * and id to the super.toJSON result, and _re parses the reply into a GetScreenshotsRe kept in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.GetScreenshotsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež aplikācijas ekrānuzņēmumus.
 */
public class GetScreenshots extends ApiMethod<GetScreenshotsRe> {
    public Integer id;

    public GetScreenshots() {
        this._T = 1417;
        this._CL = "App__GetScreenshots";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // If the GetScreenshotsRe constructor throws, the exception passes up and re keeps its
        // earlier value.
        this.re = new GetScreenshotsRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetScreenshotsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        return json;
    }
}

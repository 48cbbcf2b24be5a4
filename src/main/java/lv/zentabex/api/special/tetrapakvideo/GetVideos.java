/*
 * Builds a request carrying pg, pp and type and parses the reply into Videos, held in re.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.Videos;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideos extends ApiMethod<Videos> {
    public Integer pg;
    public Integer pp;
    public String type;

    public GetVideos() {
        _T = 2536;
        _CL = "Special\\Tetrapakvideo__GetVideos";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Videos(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Videos> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each field is sent as it stands; one left null is removed by put instead of being sent
        // as JSON null, so unset fields are simply absent from the request.
        json.put("pg", pg);
        json.put("pp", pp);
        json.put("type", type);
        return json;
    }

}

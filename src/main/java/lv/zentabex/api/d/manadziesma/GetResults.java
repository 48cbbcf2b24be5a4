/*
 * Request of type 952 that sends only "_t". _re turns the reply data into a GetResultsRe, and the
 * stored listener is typed to receive it.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.manadziesma.struct.GetResultsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetResults extends ApiMethod<GetResultsRe> {

    public GetResults() {
        _T = 952;
        _CL = "D\\Manadziesma__GetResults";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Exceptions from the GetResultsRe constructor pass out of _re.
        this.re = new GetResultsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetResultsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }
}

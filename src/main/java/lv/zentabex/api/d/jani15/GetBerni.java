/*
 * Builds the GetBerni request, which takes no parameters so its JSON carries only the type code as
 * "_t", and parses the reply into a GetBerniRe held in re.
 */
package lv.zentabex.api.d.jani15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani15.struct.GetBerniRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API method D\Jani15__GetBerni
 */
public class GetBerni extends ApiMethod<GetBerniRe> {

    /**
     * Default constructor
     */
    public GetBerni() {
        super();

        this._T = 309;
        this._CL = "D\\Jani15__GetBerni";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetBerniRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBerniRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        // The code set in the constructor is added to whatever the base JSON holds, so changing _T
        // changes what is sent.
        obj.put("_t", this._T);

        return obj;
    }
}

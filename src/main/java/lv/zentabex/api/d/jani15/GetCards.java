/*
 * Builds the GetCards request, which takes no parameters so its JSON carries only the type code as
 * "_t", and parses each reply into a GetCardsRe stored in re.
 */
package lv.zentabex.api.d.jani15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani15.struct.GetCardsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API method D\Jani15__GetCards
 */
public class GetCards extends ApiMethod<GetCardsRe> {

    /**
     * Default constructor
     */
    public GetCards() {
        super();

        this._T = 247;
        this._CL = "D\\Jani15__GetCards";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Each reply replaces the previous result, and any exception thrown while parsing passes
        // straight to the caller.
        this.re = new GetCardsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);

        return obj;
    }
}

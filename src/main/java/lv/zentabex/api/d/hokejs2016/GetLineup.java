/*
 * Parameterless request whose toJSON writes the base body plus "_t" 1806. _re builds a Lineup from
 * the reply and stores it in re.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.Lineup;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLineup extends ApiMethod<Lineup> {


    public GetLineup() {
        super();
        // Apart from the result type, the _T and _CL values set here are all that separate this
        // request from the other parameterless ones in the package.
        this._T = 1806;
        this._CL = "D\\Hokejs2016__GetLineup";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Lineup(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Lineup> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}

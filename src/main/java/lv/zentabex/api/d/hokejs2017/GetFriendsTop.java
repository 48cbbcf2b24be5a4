/*
 * Describes the request for one page of the friends Top. The constructor fixes the type code 3034.
 * toJSON adds "_t" and the page number pg to the base fields. _re parses the reply into a Top
 * object and stores it in re.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Get Top for friends
 */
public class GetFriendsTop extends ApiMethod<lv.zentabex.api.d.hokejs2017.struct.Top> {

    /**
     * Page
     */
    public Integer pg;

    public GetFriendsTop()
    {
        super();
        this._T = 3034;
        this._CL = "D\\Hokejs2017__GetFriendsTop";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        this.re = new lv.zentabex.api.d.hokejs2017.struct.Top(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.d.hokejs2017.struct.Top> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // org.json's put removes the key when the value is null, so an unset pg is left out of the
        // request rather than sent as null.
        json.put("pg", this.pg);
        return json;
    }

}
